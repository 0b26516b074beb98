/*
 * Passes the result of a server call that lists arena enemies to native code. A failed task sends
 * the fixed value 11 to PlatformHelper.nativeErrorCallFunction. A successful result map is turned
 * into a JSON string for nativeCompleteGetArenaListEnemy.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class ArenaListEnemyCallback implements OnCompleteListener<Object>
{
	ArenaListEnemyCallback(AppActivity activity) {
        this.activity = activity;
    }
	
    public void onComplete(@NonNull Task<Object> task) {
    	String resultJson = "";
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            
            PlatformHelper.nativeErrorCallFunction(11);
        }
        else
        {
        	Map<String, Object> result = (Map<String, Object>) task.getResult();
        	resultJson = (JsonConverter.toJsonObject(result)).toString();
        	if( result.containsKey("errorCode") ){
        		Integer.parseInt(result.get("errorCode").toString());
        	}
        		
        	// No separate error code is passed, unlike the battle callbacks; native code gets any
        	// errorCode only inside the converted result.
        	PlatformHelper.nativeCompleteGetArenaListEnemy(resultJson);
        }
       
    }
    
    final AppActivity activity;
}
