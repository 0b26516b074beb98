package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

final class RefreshArenaListOppositePlayerContinuation implements Continuation<HttpsCallableResult, Object> {
    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        // This continuation runs on either success or failure, but if the task
        // has failed then getResult() will throw an Exception which will be
        // propagated down.
        return task.getResult().getData();
    }
}
