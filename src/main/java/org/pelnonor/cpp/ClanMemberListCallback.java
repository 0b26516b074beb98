package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

/**
 * Returns the clan member list to native code as JSON text, or code 11 when the callable function
 * fails.
 */
class ClanMemberListCallback implements OnCompleteListener<Object> {
    ClanMemberListCallback(ClanMemberListRunnable owner) {}

    public void onComplete(@NonNull Task<Object> clanMemberListTask ) {
        if (!clanMemberListTask.isSuccessful()) {

            Exception e = clanMemberListTask.getException();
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
            Map<Object, Object> messageMap = (Map<Object, Object>) clanMemberListTask.getResult();

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(messageMap);
            // The whole reply map is serialized, so every field the server returns reaches native
            // code.
            String loadSaveData = json.toString();
            PlatformHelper.nativeCompleteGetListMemberClanUser(loadSaveData);
        }
    }
}
