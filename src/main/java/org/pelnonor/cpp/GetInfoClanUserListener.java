/*
 * Delivers the result of a task for its owner ClanUserInfoTask to native code. A failure whose
 * exception is a FirebaseFunctionsException reports error 11, and any other failure reports
 * nothing. On success it sends the result's errorCode, 0 when absent, together with the whole
 * result map as JSON text through nativeCompleteGetInfoClanUser.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class GetInfoClanUserListener implements OnCompleteListener<Object> {
    final ClanUserInfoTask owner;

    GetInfoClanUserListener(ClanUserInfoTask owner) {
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
            // Task completed successfully
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            int errorCode = 0;

            if (result.containsKey("errorCode"))
            {
                // Parsed from the value's string form, so 2 and "2" both give 2; the key also
                // stays in the JSON passed below.
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }
            PlatformHelper.nativeCompleteGetInfoClanUser(errorCode, JsonConverter.toJsonObject(result).toString());
        }
    }
}
