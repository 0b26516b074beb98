/*
 * Relays the outcome of a season reward claim to native code. Every failed task reports error 11,
 * whatever its exception type. A successful result passes its "errorCode" to
 * nativeCompleteClaimSeasonReward, or 1 when that key is missing.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class SeasonRewardClaimListener implements OnCompleteListener<Object> {

    final AppActivity activity;

    SeasonRewardClaimListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException functionsException = (FirebaseFunctionsException) exception;
                functionsException.getCode();
                functionsException.getDetails();
            }

            PlatformHelper.nativeErrorCallFunction(11);
        } else {
            Map result = (Map) task.getResult();
            // The code is parsed from its string form, so "2" and 2 both give 2.
            if (result.containsKey("errorCode")) {
                PlatformHelper.nativeCompleteClaimSeasonReward(
                        Integer.parseInt(result.get("errorCode").toString()));
            } else {
                // A missing errorCode defaults to 1, whereas ClanRewardClaimListener defaults to
                // 0.
                PlatformHelper.nativeCompleteClaimSeasonReward(1);
            }
        }

    }
}
