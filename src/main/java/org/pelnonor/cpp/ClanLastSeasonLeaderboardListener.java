/*
 * Forwards last season's clan leaderboard, fetched by GetLeaderboardClanLastSeasonRunnable, to
 * PlatformHelper as JSON text. A FirebaseFunctionsException failure reports error 11.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class ClanLastSeasonLeaderboardListener implements OnCompleteListener<Object> {
    final GetLeaderboardClanLastSeasonRunnable owner;
    ClanLastSeasonLeaderboardListener(GetLeaderboardClanLastSeasonRunnable owner) { this.owner = owner; }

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
        } else {
            // Unlike the other clan listeners, no errorCode is pulled out here. The entire result
            // map is encoded as one JSON object, and any errorCode stays inside that text.
            String encodedJson = JsonConverter.toJsonObject((Map) task.getResult()).toString();
            PlatformHelper.nativeCompleteGetLeaderboardClanLastSeason(encodedJson);
        }
    }
}
