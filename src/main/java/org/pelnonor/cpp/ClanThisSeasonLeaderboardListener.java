/*
 * Reports the current-season clan leaderboard call to native code. A success is re-encoded as a
 * JSON string, a Functions failure becomes error 11, and any other failure sends nothing.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class ClanThisSeasonLeaderboardListener implements OnCompleteListener<Object> {
    final GetLeaderboardClanThisSeasonRunnable owner;
    ClanThisSeasonLeaderboardListener(GetLeaderboardClanThisSeasonRunnable owner) { this.owner = owner; }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            // Only Functions failures report error 11 to native code.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                // The code and details are read and then dropped, so native code only ever gets
                // the fixed 11.
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            // A successful result must be a Map or the cast throws. It is turned into JSON text
            // for the native side.
            String encodedJson = JsonConverter.toJsonObject((Map) task.getResult()).toString();
            PlatformHelper.nativeCompleteGetLeaderboardClanThisSeason(encodedJson);
        }
    }
}
