package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class CallableResultUnwrapperB implements Continuation<com.google.firebase.functions.p, Object> {

    @Override
    public Object then(@NonNull Task<com.google.firebase.functions.p> task) throws Exception {
        // getResult throws when the call failed, so the continued task fails too.
        return task.getResult().a();
    }
}
