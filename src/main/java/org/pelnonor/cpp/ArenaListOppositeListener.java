/*
 * Handles completion of the arena opponent-list request. A successful result map is converted to
 * JSON and sent to native code, and any failure sends error code 11 instead.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class ArenaListOppositeListener implements OnCompleteListener<Object> 
{
    ArenaListOppositeListener(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	@Override
	public void onComplete(@NonNull com.google.android.gms.tasks.Task<Object> task) 
	{
		if (task.isSuccessful()) 
		{
			// Task completed successfully
			Map<String, Object> result = (Map<String, Object>) task.getResult();
				
			String resultJson = JsonConverter.toJsonObject(result).toString();
			
			int errorCode = 0;

			if (result.containsKey("errorCode")) 
			{
				// The value is parsed from its string form, so 3 and "3" both give 3.
				errorCode = Integer.parseInt(result.get("errorCode").toString()); 
			}
			
			PlatformHelper.nativeCompleteGetArenaListOppositePlayer(resultJson);
		} 
		else 
		{
			//Check application exception
			Exception e = task.getException();
			if (e instanceof FirebaseFunctionsException) 
			{
				FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
				ffe.getCode();
				ffe.getDetails();
			}
			PlatformHelper.nativeErrorCallFunction(11);
		}
	}
	
	final AppActivity activity;
}
