/*
 * Unwraps a Functions callable result into its plain getData() payload for the next task in the
 * chain. A failed call makes getResult() throw, which fails that chained task.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

final class GetArenaListOppositePlayerContinuation implements Continuation<HttpsCallableResult, Object> {
    GetArenaListOppositePlayerContinuation() {
    }

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
