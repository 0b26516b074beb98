/*
 * A completion listener for a void task. It keeps its FirstRunCallback owner and does nothing when
 * the task finishes.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SignOutListener implements OnCompleteListener<Void> {
    SignOutListener(FirstRunCallback owner)
    {
    	this.owner = owner;
    }
    
    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
    
    final FirstRunCallback owner;
}
