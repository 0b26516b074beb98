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

    public void onComplete(@NonNull Task<Object> taskCallNotify) {
        if (!taskCallNotify.isSuccessful()) {
            Exception e = taskCallNotify.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeCompleteNotifyRewardMapOnline("{}");
            }
        } else {
            Map<Object, Object> messageMap = (Map<Object, Object>) taskCallNotify.getResult();
            PlatformHelper.nativeCompleteNotifyRewardMapOnline(JsonConverter.toJsonObject(messageMap).toString());
        }
    }
}
