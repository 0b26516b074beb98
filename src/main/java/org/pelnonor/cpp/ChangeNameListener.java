/*
 * Turns the change-name call's outcome into a single boolean for PlatformHelper. Any failed task,
 * whatever its exception type, reports false. A success reports the server's result flag, or true
 * when that flag is absent.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class ChangeNameListener implements OnCompleteListener<Object> {

    final ChangeNameRunnable owner;

    ChangeNameListener(ChangeNameRunnable owner) {this.owner = owner;}

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            PlatformHelper.nativeResultChangeName(false);
        }
        else {
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            if (result.containsKey("result")) {
                // Boolean.parseBoolean gives true only for the text "true", ignoring case, so a
                // value like "yes" or 1 reports false.
                boolean nameChanged = Boolean.parseBoolean(result.get("result").toString());
                PlatformHelper.nativeResultChangeName(nameChanged);
            }
            else {
                PlatformHelper.nativeResultChangeName(true);
            }
        }
    }
}
