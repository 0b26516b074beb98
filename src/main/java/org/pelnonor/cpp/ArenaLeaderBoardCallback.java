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
    ArenaLeaderBoardCallback(AppActivity caller) {
        this.caller = caller;
    }

    public void onComplete(@NonNull Task<Object> taskCallEnterTheArena ) {
        if (!taskCallEnterTheArena.isSuccessful()) {

            Exception e = taskCallEnterTheArena.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            // Notify error
            AppActivity activity =  caller;
            // Code 11 is sent for every failure here, not only for FirebaseFunctionsException.
            int callFunctionErrorCode = 11;
            PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
        } else {
            // Function completed succesfully
            // Message is the rsulyt of the function
            Map<Object, Object> messageMap = (Map<Object, Object>) taskCallEnterTheArena.getResult();

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(messageMap);
            // The JSON is built from the whole map, so errorCode, if present, travels inside it.
            String loadSaveData = json.toString();

            // Parse the error code
            if(messageMap.containsKey("errorCode")){
                Integer.parseInt(messageMap.get("errorCode").toString());
            }

            PlatformHelper.nativeCompleteGetArenaLeaderBoard(loadSaveData);
        }
    }

    final AppActivity caller;
}
