/*
 * Reports the result of a clan skill upgrade to native code. On success it passes an error code
 * and the result map as JSON. A Firebase Functions failure sends error code 11.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class UpgradeSkillClanListener implements OnCompleteListener<Object> {
    UpgradeSkillClanListener(UpgradeSkillClanRunnable owner)
    {
    	this.owner = owner;
    }
    public void onComplete(@NonNull Task<Object> task) 
    {
        if (task.isSuccessful()) 
        {

            // Task completed successfully
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            String resultData = JsonConverter.toJsonObject(result).toString();
            // This stays 0 unless the server returns errorCode. "5" and 5 both parse to 5, and
            // non-numeric text throws.
            int errorCode = 0;

            if (result.containsKey("errorCode")) 
            {
            	errorCode = Integer.parseInt(result.get("errorCode").toString()); 
            }

            PlatformHelper.nativeCompleteUpgradeSkillClan(errorCode, resultData);
        }
        else if (!task.isSuccessful())
        {
        	
        	//Check application exception
        	Exception e = task.getException();
        	if (e instanceof FirebaseFunctionsException) 
        	{
        		FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
        		ffe.getCode();
        		ffe.getDetails();

        		// Reached only for a Firebase Functions failure; the return ends the handler here.
        		PlatformHelper.nativeErrorCallFunction(11);
                return;
        	}
        }
    }
    
    final UpgradeSkillClanRunnable owner;
}
