package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Passes on only the payload from a() of the Functions call result, so the next stage sees a plain
 * Object.
 */
class FunctionResultUnwrapper6 implements Continuation<com.google.firebase.functions.p, Object> {
    final AppActivity activity;

    FunctionResultUnwrapper6(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(@NonNull Task<com.google.firebase.functions.p> task) throws Exception {
        // This continuation runs on either success or failure, but if the task
        // has failed then getResult() will throw an Exception which will be
        // propagated down.
        Object result = task.getResult().a();
        return result;
    }
}
