/*
 * Reports a notify-reward call to native code through the single callback
 * nativeCompleteNotifyRewardMapOnline, used for both success and Functions failures.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Sends the notify-reward reply to native code as JSON text; a Functions failure sends "{}".
 */
class NotifyRewardMapOnlineListener implements OnCompleteListener<Object> {
    NotifyRewardMapOnlineListener(NotifyRewardMapOnlineRunnable owner) {}

    public void onComplete(@NonNull Task<Object> task) {
        // Failures of any other exception type produce no callback.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                // An empty JSON object stands for the failure, so native code cannot tell it apart
                // from an empty reply.
                PlatformHelper.nativeCompleteNotifyRewardMapOnline("{}");
            }
        } else {
            // The unchecked cast assumes the payload is a Map.
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();
            PlatformHelper.nativeCompleteNotifyRewardMapOnline(JsonConverter.toJsonObject(result).toString());
        }
    }
}
