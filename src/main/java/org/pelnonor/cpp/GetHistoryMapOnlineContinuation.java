/*
 * Turns a completed Functions call into its returned data for the next stage. If the call failed,
 * getResult() throws and the exception moves down the chain.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class GetHistoryMapOnlineContinuation implements Continuation<HttpsCallableResult, Object> {
    final AppActivity activity;
    GetHistoryMapOnlineContinuation(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
