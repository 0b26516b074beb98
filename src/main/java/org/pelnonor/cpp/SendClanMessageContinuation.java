/*
 * Unwraps a finished clan-message send to the payload of its result for the next stage.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class SendClanMessageContinuation implements Continuation<HttpsCallableResult, Object> {

    private final AppActivity activity;

    SendClanMessageContinuation(AppActivity activity) {

        this.activity = activity;
    }

    @Override
    public Object then(
            @NonNull Task<HttpsCallableResult> task) throws Exception {

        // On a failed send getResult throws, so that exception is what passes on.
        return task.getResult().getData();
    }
}
