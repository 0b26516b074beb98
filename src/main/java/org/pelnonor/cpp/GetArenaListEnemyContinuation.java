/*
 * Hands on a completed Functions call's getData() payload. A failed call makes getResult() throw,
 * so the failure propagates.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

final class GetArenaListEnemyContinuation implements Continuation<HttpsCallableResult, Object> {
    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
