/*
 * Completion listener for a task started by a TokenChangeCallback; it ignores the outcome and only
 * keeps a reference to its owner.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SilentFutureListener implements OnCompleteListener<Void> 
{
    SilentFutureListener(TokenChangeCallback owner)
    {
    	this.owner = owner;
    }
    
    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
    
    final TokenChangeCallback owner;
}
