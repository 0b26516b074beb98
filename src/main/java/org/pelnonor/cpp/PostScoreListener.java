/*
 * Handles the result of a score submission. A failure reports false to native code. A success
 * either sends a rank-change notice or reports true.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class PostScoreListener implements OnCompleteListener<Object> 
{
    PostScoreListener(PostScoreRunnable owner)
    {
    	this.owner = owner;
    }
    public void onComplete(@NonNull Task<Object> task) 
    {
        if (!task.isSuccessful()) 
        {
        	//Check application exception
        	Exception e = task.getException();
        	if (e instanceof FirebaseFunctionsException) 
        	{
        		FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
        		ffe.getCode();
        		ffe.getDetails();
        	}
        	
        	PlatformHelper.nativePostScoreComplete(false);
        }
        else
        {
        	Map<String, Object> result = (Map<String, Object>) task.getResult();
        	
        	// When NewRank is present, Name and OldRank must be present too, and only the rank
        	// notice is sent. For example, OldRank 12 and NewRank 9 send the name with 12 and 9.
        	if(result.containsKey("NewRank"))
        	{
        		String name = result.get("Name").toString();
        		int oldRank = Integer.parseInt(result.get("OldRank").toString());
        		int newRank = Integer.parseInt(result.get("NewRank").toString());
        		
        		PlatformHelper.nativeNotifyRank(name, oldRank, newRank);
        	}
        	else
        	{
        		PlatformHelper.nativePostScoreComplete(true);
        	}
        }
    }
    final PostScoreRunnable owner;
}
