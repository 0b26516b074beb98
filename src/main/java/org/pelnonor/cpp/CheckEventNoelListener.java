/*
 * Passes the outcome of the event check started by CheckEventNoelRunnable to native code. On
 * success it reads four fields from the result map and forwards them. A Firebase Functions failure
 * reports the event as disabled.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class CheckEventNoelListener implements OnCompleteListener<Object> {
    CheckEventNoelListener(CheckEventNoelRunnable owner)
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

        		// The reported values are: disabled, zero remaining time, zero expiry time and a
        		// zeroed date string.
        		PlatformHelper.nativeCompleteCheckEventNoel(false, 0, 0, "00-00-0000");
			}
       }
       else
       {
    	   Map<String, Object> result = (Map<String, Object>) task.getResult();
    	   // All four keys must be present, because calling toString on a missing key's null value
    	   // throws. parseBoolean gives true only for the text "true", in any letter case.
    	   boolean isEnable = Boolean.parseBoolean(result.get("isEnable").toString());
    	   int remainTimeNoel = Integer.parseInt(result.get("remainTimeNoel").toString());
    	   int timeExpired = Integer.parseInt(result.get("timeExpired").toString());

		   String dateExpired = result.get("dateExpired").toString();
    	   
    	   PlatformHelper.nativeCompleteCheckEventNoel(isEnable, remainTimeNoel, timeExpired, dateExpired);
       }
    }
    final CheckEventNoelRunnable owner;
}
