package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Always yields an empty string. Since getResult() is never called, a failed call does not throw
 * here.
 */
class EmptyStringContinuation implements Continuation<com.google.firebase.functions.p, String> {
    final AppActivity activity;

    EmptyStringContinuation(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public String then(@NonNull Task<com.google.firebase.functions.p> task) throws Exception {
        String result = "";
        return result;
    }
}
