/*
 * Receives the outcome of a rules call and passes it to native code through PlatformHelper.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Forwards the clan rules reply to native code as JSON text, or reports error 11 on a Functions
 * exception.
 */
class RulesListener implements OnCompleteListener<Object> {
    final GetRulesRunnable owner;

    RulesListener(GetRulesRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        // Failures not of type FirebaseFunctionsException send nothing, so native code gets
        // neither rules nor an error code.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            // The payload must be a Map for the raw cast, and it reaches nativeCompleteGetRules as
            // a JSON object string.
            PlatformHelper.nativeCompleteGetRules(JsonConverter.toJsonObject((Map) task.getResult()).toString());
        }
    }
}
