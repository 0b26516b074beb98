/*
 * Completes the user-info call started by GetUserInfoRunnable. A Functions failure sends 11. A
 * successful map reply sends its errorCode and the whole map as JSON.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Sends the user's info to native code as a status code plus JSON text.
 */
class UserInfoListener implements OnCompleteListener<Object> {
    final GetUserInfoRunnable owner;

    UserInfoListener(GetUserInfoRunnable owner) {
        this.owner = owner;
    }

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
        } else {
            // The reply must be a map, or this cast throws ClassCastException.
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            // Stays 0 when "errorCode" is absent.
            int errorCode = result.containsKey("errorCode") ? Integer.parseInt(result.get("errorCode").toString()) : 0;
            // The whole map, including the errorCode key, goes to JsonConverter.toJsonObject. For
            // example, {"errorCode": 2, "name": "a"} sends 2 along with the full object.
            PlatformHelper.nativeCompleteGetUserInfo(errorCode, JsonConverter.toJsonObject(result).toString());
        }
    }
}
