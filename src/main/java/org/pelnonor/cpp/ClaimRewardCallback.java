/*
 * Passes the reward-claim reply to nativeCompleteClaimRewardMapOnline as JSON text. On success it
 * sends the whole reply map converted by JsonConverter. When the call failed with a
 * FirebaseFunctionsException it sends the empty object "{}".
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

class ClaimRewardCallback implements OnCompleteListener<Object> {
    ClaimRewardCallback(ClaimRewardMapOnlineRunnable owner) {}

    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            // Failures of any other exception type send no native callback at all.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                // Notify error
                // empty
                String resultJson = "{}";
                PlatformHelper.nativeCompleteClaimRewardMapOnline(resultJson);
            }

        } else {
            // Function completed succesfully
            // result holds the function's reply
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(result);
            // The reply is forwarded as it is; no errorCode is read here, so any error code stays
            // inside the JSON text.
            PlatformHelper.nativeCompleteClaimRewardMapOnline(json.toString());

        }
    }
}
