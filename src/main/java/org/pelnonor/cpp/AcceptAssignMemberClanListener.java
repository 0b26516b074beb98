/*
 * Forwards the outcome of a task for its parent AcceptAssignMemberClanRunnable to native code. A
 * failure whose exception is a FirebaseFunctionsException reports error 11 through
 * nativeErrorCallFunction, and any other failure reports nothing. On success the result's
 * errorCode and authResponse go to nativeCompleteAcceptAssignMemberClan.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class AcceptAssignMemberClanListener implements OnCompleteListener<Object> {
    final AcceptAssignMemberClanRunnable parent;

    AcceptAssignMemberClanListener(AcceptAssignMemberClanRunnable parent) {
        this.parent = parent;
    }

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
            // Task completed successfully
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            // Absent keys keep these defaults, so an empty result map sends 0 and an empty string.
            int errorCode = 0;
            String authResponse = "";
            if (result.containsKey("errorCode"))
            {
                // Parsed from the value's string form, so 4 and "4" both give 4.
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }
            if (result.containsKey("authResponse"))
            {
                authResponse = result.get("authResponse").toString();

            }
            PlatformHelper.nativeCompleteAcceptAssignMemberClan(errorCode, authResponse);
        }
    }
}
