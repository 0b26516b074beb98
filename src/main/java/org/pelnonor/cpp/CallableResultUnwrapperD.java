package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

class CallableResultUnwrapperD implements Continuation<com.google.firebase.functions.p, Object> {

    final AppActivity activity;

    CallableResultUnwrapperD(AppActivity caller) {
        activity = caller;
    }

    @Override
    public Object then(@NonNull Task<com.google.firebase.functions.p> task) throws Exception {
        // getResult throws when the callable failed, and the continued task then fails with it.
        return task.getResult().a();
    }
}
