package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Sends the user's clan info to native code as a status code plus JSON text.
 */
class GetInfoClanUserListener implements OnCompleteListener<Object> {
    final ClanUserInfoTask parent;

    GetInfoClanUserListener(ClanUserInfoTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        // Only FirebaseFunctionsException failures report code 11; others send nothing.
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
            Object result = task.getResult();
            Map<String, Object> mapResultCheck = (Map<String, Object>) result;
            // Stays 0 when "errorCode" is absent.
            int guidStatusCode = 0;

            if (mapResultCheck.containsKey("errorCode"))
            {
                String getch = mapResultCheck.get("errorCode").toString();
                guidStatusCode = Integer.parseInt(getch);
            }
            // The JSON still contains "errorCode" alongside the extracted status.
            PlatformHelper.nativeCompleteGetInfoClanUser(guidStatusCode, JsonConverter.toJsonObject(mapResultCheck).toString());
        }
    }
}
