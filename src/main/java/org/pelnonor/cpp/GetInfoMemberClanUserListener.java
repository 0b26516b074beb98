package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends clan member info to native code with errorCode passed separately. errorCode also stays
 * inside the JSON text.
 */
class GetInfoMemberClanUserListener implements OnCompleteListener<Object> {
    GetInfoMemberClanUserListener(GetInfoMemberClanUserRunnable owner) {}

    public void onComplete(@NonNull Task<Object> taskClanInfo ) {
        if (!taskClanInfo.isSuccessful()) {

            Exception e = taskClanInfo.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                int callFunctionErrorCode = 11;
                PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
            }
        } else {
            // Function completed succesfully
            // Message is the rsulyt of the function
            Map<Object, Object> messageMap = (Map<Object, Object>) taskClanInfo.getResult();
            int errorCode = 0;
            if(messageMap.containsKey("errorCode")){
                // A missing errorCode leaves 0. For example, Long 2 becomes "2" and then 2.
                errorCode = Integer.parseInt(messageMap.get("errorCode").toString());
            }

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(messageMap);
            String loadSaveData = json.toString();
            PlatformHelper.nativeCompleteGetInfoMemberClanUser(errorCode, loadSaveData);
        }
    }
}
