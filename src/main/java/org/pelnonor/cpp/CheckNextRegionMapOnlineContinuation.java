/*
 * Maps a completed Functions call to its raw data. If the call failed, getResult() throws and the
 * failure moves down the task chain.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class CheckNextRegionMapOnlineContinuation implements Continuation<HttpsCallableResult, Object> {
    CheckNextRegionMapOnlineContinuation(AppActivity activity) {
    }

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
