/*
 * Completion listener created by a TokenChangeCallback; it reads the task's success flag but takes
 * no action on either outcome.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SuccessCheckListener implements OnCompleteListener<Void> {
    SuccessCheckListener(TokenChangeCallback owner)
    {
    	this.owner = owner;
    }
    
    @Override
    public void onComplete(@NonNull Task<Void> task) 
    {
        task.isSuccessful();
    }
    
    final TokenChangeCallback owner;
}
