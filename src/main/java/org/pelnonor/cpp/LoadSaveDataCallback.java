/*
 * Loads the player's cloud save and routes the reply to native code. A reply that holds a "result"
 * key is a status message, which reports either too much loading or a failed load. A reply without
 * that key is the save itself and goes as JSON text to nativeCompleteLoadSaveDataCloud. Every
 * failed task, of any exception type, calls nativeFailLoadSaveDataCloud.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

class LoadSaveDataCallback implements OnCompleteListener<Object> {
    LoadSaveDataCallback(LoadSaveDataRunnable owner) {}

    public void onComplete(@NonNull Task<Object> taskCallLoad) {
        if (!taskCallLoad.isSuccessful()) {

            Exception e = taskCallLoad.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            // This runs for every failure type, outside the instanceof check.
            PlatformHelper.nativeFailLoadSaveDataCloud();

        } else {
            // Function completed succesfully
            // messageMap holds the function's reply
            Map<Object, Object> messageMap = (Map<Object, Object>) taskCallLoad.getResult();

            // Save data is told apart from a status reply only by the absence of "result".
            if(messageMap.containsKey("result")){

                if(messageMap.containsKey("isLoadTooMuch")){
                    boolean isLoadTooMuch  =  Boolean.parseBoolean(messageMap.get("isLoadTooMuch").toString());
                    // A false isLoadTooMuch falls through to the same result check as a reply
                    // without that key.
                    if(isLoadTooMuch){
                        PlatformHelper.nativeLoadTooMuch(isLoadTooMuch);
                    }
                    else{
                        boolean result = Boolean.parseBoolean(messageMap.get("result").toString());
                        // A status reply whose result is true sends no native callback.
                        if(!result)
                        {
                            PlatformHelper.nativeFailLoadSaveDataCloud();
                        }
                    }
                }
                else{
                    boolean result = Boolean.parseBoolean(messageMap.get("result").toString());
                    if(!result)
                    {
                        PlatformHelper.nativeFailLoadSaveDataCloud();
                    }
                }
            }else{
                // Message is actuall the player save data

                //Try to convert it to JSOn object
                JSONObject json = JsonConverter.toJsonObject(messageMap);
                String loadSaveData = json.toString();
                PlatformHelper.nativeCompleteLoadSaveDataCloud(loadSaveData);
            }
        }
    }
}
