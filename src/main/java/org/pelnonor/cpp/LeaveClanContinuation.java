/*
 * Turns the result of a Functions call into its bare getData() payload for whichever listener is
 * chained after it.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class LeaveClanContinuation implements Continuation<HttpsCallableResult, Object> {
    final AppActivity activity;

    LeaveClanContinuation(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        // On a failed task, getResult rethrows, so no payload is returned and the failure carries
        // on.
        return task.getResult().getData();
    }
}
