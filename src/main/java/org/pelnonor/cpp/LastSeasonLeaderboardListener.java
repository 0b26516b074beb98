/*
 * Completes the last-season leaderboard request started by
 * SeasonFunctions.getLeaderboardLastSeason and sends the result map to native code as JSON text.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class LastSeasonLeaderboardListener implements OnCompleteListener<Object> {

    private final AppActivity activity;

    LastSeasonLeaderboardListener(AppActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onComplete(@NonNull Task<Object> task) {

        if (!task.isSuccessful()) {

            Exception e = task.getException();
            // Only a FirebaseFunctionsException failure reports error 11; other failures send
            // nothing.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);

            }

        } else {
            // The map is the data unwrapped by the continuation chained onto the callable call.
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            PlatformHelper.nativeCompleteGetLeaderboardLastSeason(JsonConverter.toJsonObject(result).toString());

        }
    }
}
