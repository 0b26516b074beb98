/*
 * Reports the clan chat call to native code. A successful reply sends its errorCode, or 0 when
 * that key is absent, and a Functions failure sends 11.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class SendClanMessageListener implements OnCompleteListener<Object> {
    final SendClanMessageRunnable owner;

    SendClanMessageListener(SendClanMessageRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            Map result = (Map) task.getResult();
            // The errorCode is parsed from its text, so both 5 and "5" give 5. A value that is not
            // numeric throws NumberFormatException.
            PlatformHelper.nativeCompleteSendClanMessage(result.containsKey("errorCode") ? Integer.parseInt(result.get("errorCode").toString()) : 0);
            return;
        }
        Exception e = task.getException();
        if (e instanceof FirebaseFunctionsException) {
            FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
            ffe.getCode();
            ffe.getDetails();
            PlatformHelper.nativeErrorCallFunction(11);
        }
    }
}
