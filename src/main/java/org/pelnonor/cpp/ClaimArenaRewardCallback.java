/*
 * Forwards the result of an arena reward claim cloud function call to native code. On success,
 * nativeCompleteClaimArenaReward receives the result map's errorCode, defaulting to 0, and the
 * full map as JSON text. Any failure reports error code 11 through nativeErrorCallFunction
 * instead.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class ClaimArenaRewardCallback implements OnCompleteListener<Object> {
    final AppActivity activity;

    ClaimArenaRewardCallback(AppActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            Map result = (Map) task.getResult();
            // The value is parsed through toString, so a stored Long 2 or String "2" both yield 2.
            // A missing key yields 0.
            int errorCode = result.containsKey("errorCode") ? Integer.parseInt(result.get("errorCode").toString()) : 0;
            PlatformHelper.nativeCompleteClaimArenaReward(errorCode, JsonConverter.toJsonObject(result).toString());
            return;
        }
        Exception e = task.getException();
        if (e instanceof FirebaseFunctionsException) {
            FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
            ffe.getCode();
            ffe.getDetails();
        }
        // Runs for every unsuccessful task, whatever the exception type.
        PlatformHelper.nativeErrorCallFunction(11);
    }
}
