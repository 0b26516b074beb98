package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Shows the help panel after a win; nothing is sent to native code either way.
 */
class PostResultMapOnlineListener implements OnCompleteListener<Object> {
    final PostResultMapOnlineRunnable parent;

    PostResultMapOnlineListener(PostResultMapOnlineRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        // Failures of any type are swallowed here.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }


        } else {
            Object result = task.getResult();
            boolean isWin = false;
            Map<String, Object> mapResultCheck = (Map<String, Object>) result;
            // A missing "isWin" key counts as no win. parseBoolean gives true only for "true" in
            // any case, so "1" or "yes" also mean no win.
            if (mapResultCheck.containsKey("isWin"))
            {
                String value = mapResultCheck.get("isWin").toString();
                isWin = Boolean.parseBoolean(value);
            }
            if(isWin)
            {
                parent.activity.getInfoUserMapOnline();
            }
        }
    }
}
