/*
 * Unwraps the finished arena-result post to its payload; stateless, and getResult throws when the
 * post failed, so the error passes on.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

final class PostArenaResultBattleContinuation implements Continuation<HttpsCallableResult, Object> {
	@Override
	public Object then(@NonNull Task<HttpsCallableResult> task) throws Exception {
		return task.getResult().getData();
    }
}
