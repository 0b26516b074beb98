package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

/**
 * Completion listener that drops the outcome of a function call. On failure it reads the
 * exception's code and details when it is a FirebaseFunctionsException, and on success it reads
 * the result. In neither case does it call native code or report anything.
 */
class SilentCompleteListener implements OnCompleteListener<Object>{
	SilentCompleteListener(IgnoreRegionMapOnlineRunnable owner) {
        this.owner = owner;
    }
	
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
        }
        else
        {
        	task.getResult();
        }
       
    }
    
    final IgnoreRegionMapOnlineRunnable owner;
}
