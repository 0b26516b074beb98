package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends the arena leaderboard reply to native code as JSON text.
 */
final class ArenaLeaderBoardCallback implements OnCompleteListener<Object> {
    ArenaLeaderBoardCallback(AppActivity activity) {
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
            // Notify error
            // Code 11 is sent for every failure here, not only for FirebaseFunctionsException.
            int callFunctionErrorCode = 11;
            PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
        } else {
            // Function completed succesfully
            // result holds the function's reply
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(result);
            // The JSON is built from the whole map, so errorCode, if present, travels inside it.
            String resultJson = json.toString();

            // Parse the error code
            if(result.containsKey("errorCode")){
                Integer.parseInt(result.get("errorCode").toString());
            }

            PlatformHelper.nativeCompleteGetArenaLeaderBoard(resultJson);
        }
    }

    final AppActivity activity;
}
