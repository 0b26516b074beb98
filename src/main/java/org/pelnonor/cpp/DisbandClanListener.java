/*
 * Reports the outcome of a clan disband call to native code as one integer. That integer is the
 * result's "errorCode" entry, or 0 when the entry is absent. A FirebaseFunctionsException failure
 * sends error 11 instead.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class DisbandClanListener implements OnCompleteListener<Object> {
    private final DisbandClanRunnable owner;

    DisbandClanListener(DisbandClanRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {


        if (!task.isSuccessful()) {

            Exception e = task.getException();
            // A failure with any other exception type ends without a native callback.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();

                PlatformHelper.nativeErrorCallFunction(11);
            }

        } else {

            Map<String, Object> result = (Map<String, Object>) task.getResult();


            int errorCode = 0;

            if (result.containsKey(("errorCode"))) {

                // The value is read via toString, so an Integer 3 or the string "3" both give 3;
                // non-numeric text throws NumberFormatException.
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }


            PlatformHelper.nativeCompleteDisbandClan(errorCode);
        }
    }
}
