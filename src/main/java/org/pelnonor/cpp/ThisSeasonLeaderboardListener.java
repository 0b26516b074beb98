/*
 * Handles the completion of an asynchronous Firebase Functions task for the current-season
 * leaderboard and hands the outcome to native code: on success the result map becomes a JSON
 * string for the completion callback, and a FirebaseFunctionsException failure reports error code
 * 11.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class ThisSeasonLeaderboardListener implements OnCompleteListener<Object> {

    final AppActivity activity;

    ThisSeasonLeaderboardListener(AppActivity activity) {this.activity = activity;}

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
        }
        else {
            // The cast requires the function to return a JSON object; any other result type throws
            // ClassCastException here.
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            PlatformHelper.nativeCompleteGetLeaderboardThisSeason(JsonConverter.toJsonObject(result).toString());
        }
    }
}
