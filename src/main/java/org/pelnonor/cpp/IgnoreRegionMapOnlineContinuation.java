/*
 * Unwraps the finished ignore-region call to the payload of its result as a plain Object.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class IgnoreRegionMapOnlineContinuation implements Continuation<HttpsCallableResult, Object> {
    
    IgnoreRegionMapOnlineContinuation(AppActivity activity) {
    	this.activity = activity;
    }

    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        // getResult throws on a failed task, so failures propagate rather than a value.
        return task.getResult().getData();
    }

    final AppActivity activity;
}
