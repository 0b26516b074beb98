/*
 * Reduces a completed Functions call to its getData() payload for the next task. On failure,
 * getResult() throws, so the error travels down the chain instead of a value.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class CheckMapOnlineContinuation implements Continuation<HttpsCallableResult, Object> {

    private final AppActivity activity;

    CheckMapOnlineContinuation(AppActivity activity) {

        this.activity = activity;
    }

    @Override
    public Object then(
            @NonNull Task<HttpsCallableResult> task) throws Exception {

        return task.getResult().getData();
    }
}
