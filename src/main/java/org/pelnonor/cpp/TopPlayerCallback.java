package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Hands leaderboard data to native code through PlatformHelper.nativeTopPlayer as a JSON string. A
 * successful result map is converted with JsonConverter.
 */
class TopPlayerCallback implements OnCompleteListener<Object> {
    TopPlayerCallback(GetLeaderboardRunnable owner) {
    	this.owner = owner;
    }
	
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            // Even on failure native code gets a call, with the empty object "{}", so a
            // leaderboard request always receives an answer it can parse.
            PlatformHelper.nativeTopPlayer("{}");
        }
        else
        {
        	Map<String, Object> result = (Map<String, Object>) task.getResult();
        	PlatformHelper.nativeTopPlayer(JsonConverter.toJsonObject(result).toString());
        }     
    }
    
    final GetLeaderboardRunnable owner;
}
