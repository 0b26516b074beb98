/*
 * Unwraps the finished user-info call to its payload for the next stage; a failed call makes
 * getResult throw, so the failure moves on instead.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class GetUserInfoContinuation implements Continuation<HttpsCallableResult, Object> {
    final AppActivity activity;
    GetUserInfoContinuation(AppActivity activity) {this.activity = activity;}

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
