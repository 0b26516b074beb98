package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends the claim-reward reply to native code as JSON text.
 */
class ClaimRewardCallback implements OnCompleteListener<Object> {
    ClaimRewardCallback(ClaimRewardMapOnlineRunnable owner) {}

    public void onComplete(@NonNull Task<Object> taskCallClaim) {
        if (!taskCallClaim.isSuccessful()) {
            Exception e = taskCallClaim.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                // Notify error
                // empty
                String loadSaveData = "{}";
                PlatformHelper.nativeCompleteClaimRewardMapOnline(loadSaveData);
            }

        } else {
            // Function completed succesfully
            // Message is the rsulyt of the function
            Map<Object, Object> messageMap = (Map<Object, Object>) taskCallClaim.getResult();

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(messageMap);
            String loadSaveData = json.toString();
            PlatformHelper.nativeCompleteClaimRewardMapOnline(loadSaveData);

        }
    }
}
