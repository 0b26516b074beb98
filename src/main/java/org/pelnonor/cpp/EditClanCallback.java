/*
 * Reports the result of a clan edit to native code. A successful reply gives its errorCode to
 * nativeCompleteEditClan, or 0 when the key is absent. A FirebaseFunctionsException failure sends
 * code 11 instead.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class EditClanCallback implements OnCompleteListener<Object> {
    EditClanCallback(EditClanRunnable owner) {}

    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {

            Exception e = task.getException();
            // Failures of other exception types send nothing.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();
            int errorCode = 0;
            if(result.containsKey("errorCode")){
                // The value is read through toString, so the number 2 and the text "2" both give
                // 2.
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }

            PlatformHelper.nativeCompleteEditClan(errorCode);
        }
    }
}
