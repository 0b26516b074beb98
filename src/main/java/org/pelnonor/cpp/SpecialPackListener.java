/*
 * Reports to native code whether a special pack event is active. The answer is true only when the
 * call succeeds and the result field reads true.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class SpecialPackListener implements OnCompleteListener<Object> 
{
	SpecialPackListener(SpecialPackCheckRunnable owner)
	{
		this.owner = owner;
	}

	@Override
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

        		// A Firebase Functions failure reports false.
        		PlatformHelper.nativeCompleteCheckSpecialPackEvent(false);
			}
       }
       else
       {
    	   Map<String, Object> result = (Map<String, Object>) task.getResult();

    	   // A missing key counts as no event. parseBoolean accepts "true" in any letter case and
    	   // treats anything else as false.
    	   if(result.containsKey("result"))
    	   {
    		   boolean isSpecialPack = Boolean.parseBoolean(result.get("result").toString());

     		   PlatformHelper.nativeCompleteCheckSpecialPackEvent(isSpecialPack);
    	   }
    	   else
    	   {
    		   PlatformHelper.nativeCompleteCheckSpecialPackEvent(false);
    	   }
       }
    }

	final SpecialPackCheckRunnable owner;
}
