/*
 * Reports the result of a clan pet feeding request to native code. On success it passes an error
 * code and the result map as JSON. A Firebase Functions failure sends error code 11.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class FeedPetClanListener implements OnCompleteListener<Object> {
    FeedPetClanListener(FeedPetClanRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            // Task completed successfully
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            String resultData = JsonConverter.toJsonObject(result).toString();
            // This defaults to 0 when the server omits errorCode; a value such as 2 or "2" becomes
            // 2 through its string form.
            int errorCode = 0;

            if (result.containsKey("errorCode")) 
            {
                errorCode = Integer.parseInt(result.get("errorCode").toString()); 
            }

            PlatformHelper.nativeCompleteFeedPetClan(errorCode, resultData);
        } else {
            //Check application exception
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) 
            {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();

                // Reached only when the failure is a Firebase Functions exception.
                PlatformHelper.nativeErrorCallFunction(11);
            }
        }
    }
    final FeedPetClanRunnable owner;
}
