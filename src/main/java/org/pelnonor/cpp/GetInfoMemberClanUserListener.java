/*
 * Turns the reply to a clan member info call into two values for
 * nativeCompleteGetInfoMemberClanUser: the errorCode field, defaulting to 0, and the whole reply
 * as JSON text. A failed call raised as a FirebaseFunctionsException sends code 11 instead.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

class GetInfoMemberClanUserListener implements OnCompleteListener<Object> {
    GetInfoMemberClanUserListener(GetInfoMemberClanUserRunnable owner) {}

    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {

            Exception e = task.getException();
            // Other failure types reach no native callback.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            // Function completed succesfully
            // result holds the function's reply
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();
            int errorCode = 0;
            if(result.containsKey("errorCode")){
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(result);
            // The errorCode key stays inside the JSON text as well as being passed as the first
            // argument.
            PlatformHelper.nativeCompleteGetInfoMemberClanUser(errorCode, json.toString());
        }
    }
}
