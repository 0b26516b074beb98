/*
 * As a Continuation, then() hands the payload on as the next task's value, and a failed call shows
 * up as the exception thrown by getResult().
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

/*
* Maps a callable function's result to its data.
* */
final class CheckArenaRewardContinuation implements Continuation<HttpsCallableResult, Object> {
    CheckArenaRewardContinuation() {
    }

    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
