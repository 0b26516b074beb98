package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.p;

final class PlainRewardExtractor implements Continuation<p, Object> {
	@Override
	public Object then(@NonNull Task<p> task) throws Exception {
		// getResult() rethrows a failed task's error, so the chained task fails too.
		p value = task.getResult();
        Object result = value.a();
        return result;
    }
}
