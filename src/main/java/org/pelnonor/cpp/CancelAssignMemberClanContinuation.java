/*
 * Turns a finished Functions call into the data it returned. If the call failed, getResult()
 * throws and the exception passes on to the next stage of the task chain.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class CancelAssignMemberClanContinuation implements Continuation<HttpsCallableResult, Object> {

    final AppActivity activity;

    CancelAssignMemberClanContinuation(AppActivity activity) {this.activity = activity;}

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
