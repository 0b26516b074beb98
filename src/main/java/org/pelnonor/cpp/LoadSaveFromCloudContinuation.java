/*
 * Unwraps a finished cloud-save load to its payload; the constructor drops the activity, so the
 * continuation is stateless, and a failed task throws from getResult.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

class LoadSaveFromCloudContinuation implements Continuation<HttpsCallableResult, Object> {
    LoadSaveFromCloudContinuation(AppActivity activity) {
    }

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
