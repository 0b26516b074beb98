/*
 * Forwards the outcome of an arena reward check to native code. Any failed task reports error code
 * 11 through nativeErrorCallFunction. A successful task's result map becomes a JSON string, which
 * is sent with an errorCode read from the same map.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class ArenaRewardListener implements OnCompleteListener<Object> {
    final AppActivity activity;

    ArenaRewardListener(AppActivity activity) {
        this.activity = activity;

    }

    public void onComplete(@NonNull Task<Object> task) {

        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            PlatformHelper.nativeErrorCallFunction(11);
            return;
        }
        final Map result = (Map) task.getResult();
        String resultJson = JsonConverter.toJsonObject(result).toString();
        // A missing errorCode key yields 0. A value such as "3" or the number 3 is read through
        // toString and parsed to 3.
        final int errorCode = result.containsKey("errorCode") ? Integer.parseInt(result.get("errorCode").toString()) : 0;
        PlatformHelper.nativeCompleteCheckArenaReward(errorCode, resultJson);
    }
}
