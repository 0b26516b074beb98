package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Handles the result of sending a clan message; failures of any type send nothing to native code.
 */
class LeaveMapOnlineListener implements OnCompleteListener<Object> {
    final LeaveMapOnlineRunnable parent;

    LeaveMapOnlineListener(LeaveMapOnlineRunnable parent) {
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

            }
        } else
        {
            Object result = task.getResult();
            Map<String, Object> mapResultCheck = (Map<String, Object>) result;
            boolean isWin = false;
            // A missing "complete" key leaves the flag false; only "true", in any case, sets it.
            if (mapResultCheck.containsKey("complete"))
            {
                String getch = mapResultCheck.get("complete").toString();
                isWin = Boolean.parseBoolean(getch);
            }
        }
    }
}
