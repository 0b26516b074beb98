/*
 * Continuation that turns a completed task into an empty string whatever its outcome; the task's
 * result and exception are never read, so a failed task also yields an empty string.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class EmptyStringContinuation implements Continuation<HttpsCallableResult, String> {
    final AppActivity activity;

    EmptyStringContinuation(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public String then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        String result = "";
        return result;
    }
}
