/*
 * Receives the completion of the setClanRules call started by SetRulesRunnable. It sends at most
 * one native callback per completion.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Reports the set-rules outcome: code 11 on a function error, otherwise the server's errorCode.
 */
class SetRulesListener implements OnCompleteListener<Object> {
    /**
     * The owner is not kept, so the result depends only on the task.
     */
    SetRulesListener(SetRulesRunnable owner) {}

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
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();
            // Defaults to 0, so a reply without "errorCode" reports 0, while {"errorCode": 3}
            // reports 3.
            int errorCode = 0;
            if (result.containsKey("errorCode")) {
                // Parses the value's text, so an Integer and a numeric string both work. Any other
                // text throws NumberFormatException.
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }
            PlatformHelper.nativeCompleteSetRules(errorCode);
        }
    }
}
