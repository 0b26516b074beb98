/*
 * Extracts the payload of a completed Functions call for the next task. If the call failed,
 * getResult() throws and that failure propagates down the chain.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class GetInfoUserMapOnlineContinuation implements Continuation<HttpsCallableResult, Object> {
    final AppActivity activity;

    GetInfoUserMapOnlineContinuation(AppActivity activity) {
        this.activity = activity;
    }

    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }

}
