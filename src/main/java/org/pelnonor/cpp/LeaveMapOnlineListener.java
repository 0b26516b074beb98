/*
 * Inspects the completion of a task for its owner LeaveMapOnlineRunnable: a
 * FirebaseFunctionsException on failure, or the "complete" entry of the result map on success.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Handles the result of leaving the map; nothing is sent to native code either way.
 */
class LeaveMapOnlineListener implements OnCompleteListener<Object> {
    final LeaveMapOnlineRunnable owner;

    LeaveMapOnlineListener(LeaveMapOnlineRunnable owner) {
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
        } else
        {
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            // False is the default when the result has no "complete" key.
            boolean isComplete = false;
            if (result.containsKey("complete"))
            {
                String value = result.get("complete").toString();
                // Boolean.parseBoolean gives true only for the text "true" in any letter case, so
                // a value such as "yes" or 1 leaves isComplete false.
                isComplete = Boolean.parseBoolean(value);
            }
        }
    }
}
