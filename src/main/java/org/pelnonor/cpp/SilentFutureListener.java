package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SilentFutureListener implements OnCompleteListener<Void> 
{
    SilentFutureListener(ListenerOwner owner)
    {
    	this.owner = owner;
    }
    
    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
    
    final ListenerOwner owner;
}
