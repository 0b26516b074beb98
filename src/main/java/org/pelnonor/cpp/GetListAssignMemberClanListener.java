/*
 * Passes the assign-member clan list result to native code as JSON text, and reports error 11 when
 * the call fails.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

class GetListAssignMemberClanListener implements OnCompleteListener<Object> {
    private final GetListAssignMemberClanRunnable owner;

    GetListAssignMemberClanListener(GetListAssignMemberClanRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {

        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            // Error 11 is sent for any failed task, whatever its exception type.
            PlatformHelper.nativeErrorCallFunction(11);
        } else {

            // A successful result must be a string-keyed map; JsonConverter turns it into a
            // JSONObject, and its text form is handed over.
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            JSONObject json = JsonConverter.toJsonObject(result);
            String encodedJson = json.toString();

            PlatformHelper.nativeCompleteGetListAssignMemberClan(encodedJson);
        }
    }
}
