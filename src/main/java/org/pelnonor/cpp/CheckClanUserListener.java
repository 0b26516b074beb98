/*
 * Final step of the ban-then-clan chain started by BanCheckRunnable. It takes the clan check
 * call's result and passes the parsed errorCode plus the whole result map, encoded as JSON text,
 * to PlatformHelper. A FirebaseFunctionsException failure is reported as error 11.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class CheckClanUserListener implements OnCompleteListener<Object> {

    final BanCheckListener owner;

    CheckClanUserListener(BanCheckListener owner) {this.owner = owner;}

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();

                PlatformHelper.nativeErrorCallFunction(11);
            }
        }
        else {
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            int errorCode = 0;
            if (result.containsKey("errorCode")) {
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }

            // The full map is encoded, errorCode entry included, so the receiver gets every field
            // the server returned.
            String clanData = JsonConverter.toJsonObject(result).toString();

            PlatformHelper.nativeCompleteCheckClanUser(errorCode, clanData);
        }
    }
}
