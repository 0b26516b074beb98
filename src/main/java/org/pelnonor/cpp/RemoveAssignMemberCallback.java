/*
 * Forwards the completion of a task for its parent RemoveAssignMemberRunnable to native code. A
 * failure whose exception is a FirebaseFunctionsException reports error 11, and any other failure
 * reports nothing. On success it passes the result's errorCode, 0 when absent, together with the
 * parent's auth value to nativeCompleteRemoveAssignMember.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class RemoveAssignMemberCallback implements OnCompleteListener<Object> {
    final RemoveAssignMemberRunnable parent;

    RemoveAssignMemberCallback(RemoveAssignMemberRunnable parent) {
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
            int errorCode = 0;
            if (result.containsKey("errorCode"))
            {
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }

            // The second argument is the parent's auth field, not a value taken from the result.
            PlatformHelper.nativeCompleteRemoveAssignMember(errorCode, parent.auth);
        }
    }
}
