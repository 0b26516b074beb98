/*
 * Unwraps the finished season-score post to its payload as a plain Object; a failed post makes
 * getResult throw instead.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

final class PostSeasonScoreContinuation implements Continuation<HttpsCallableResult, Object> {

    @Override
    public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
