/*
 * Passes the result of a server call that starts an arena battle to native code. A failed task is
 * reported through PlatformHelper.nativeErrorCallFunction with the fixed value 11. A successful
 * result map is turned into a JSON string and sent, with its errorCode, to
 * nativeCompleteStartArenaBattle.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class ArenaBattleCallback implements OnCompleteListener<Object>
{
	ArenaBattleCallback(AppActivity activity) {
        this.activity = activity;
    }
	
    public void onComplete(@NonNull Task<Object> task) {
    	int errorCode = 0;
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
        	// The result is cast to a map, so any other result type throws ClassCastException
        	// here.
        	Map<String, Object> result = (Map<String, Object>) task.getResult();
        	resultJson = (JsonConverter.toJsonObject(result)).toString();
        	// errorCode stays 0 when the key is absent; a stored 3 or "3" parses to 3 through
        	// toString.
        	if( result.containsKey("errorCode") ){
        		errorCode = Integer.parseInt(result.get("errorCode").toString());
        	}
        		
        	PlatformHelper.nativeCompleteStartArenaBattle(errorCode,resultJson);
        }
       
    }
    
    final AppActivity activity;
}
