package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class SilentCompleteListener2 implements OnCompleteListener<Void> {
    SilentCompleteListener2(FetchTaskHandler owner)
    {
    	this.owner = owner;
    }
    
    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
    
    final FetchTaskHandler owner;
}
