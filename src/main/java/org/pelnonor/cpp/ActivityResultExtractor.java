package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.p;

class ActivityResultExtractor implements Continuation<p, Object> {
    
    ActivityResultExtractor(AppActivity activity) {
    	this.activity = activity;
    }

    public Object then(@NonNull Task<p> task) throws Exception {
        // getResult() rethrows the error of a failed task, so the chained task fails with it
        // instead of returning a value.
        p value = task.getResult();
        Object result = value.a();
        return result;
    }
    
    final AppActivity activity;
}
