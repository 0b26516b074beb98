/*
 * Delivers the result of the assign-member user info call to native code. On success the result
 * map is converted to JSON and sent together with its errorCode value. On failure, native code
 * receives error code 11 only when the exception is a FirebaseFunctionsException; any other
 * failure returns without a callback.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

/*
* Passes the assign-member user info result on to native code.
* */
class GetInfoUserAssignMemberClanListener implements OnCompleteListener<Object> {
    final GetInfoUserAssignMemberClanRunnable owner;

    GetInfoUserAssignMemberClanListener(GetInfoUserAssignMemberClanRunnable owner) {
        this.owner = owner;
    }

    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            final Map result = (Map) task.getResult();
            // An absent key gives 0. Otherwise the value's toString is parsed, so a non-numeric
            // value throws NumberFormatException before native code is called.
            final int errorCode = result.containsKey("errorCode") ? Integer.parseInt(result.get("errorCode").toString()) : 0;
            JSONObject jsonObject = JsonConverter.toJsonObject(result);
            PlatformHelper.nativeCompleteGetInfoUserAssignMemberClan(errorCode, jsonObject.toString());
        } else {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
            return;
        }
    }
}
