/*
 * Handles the reply to the clan-message notify call and passes the outcome to native code. A
 * failed call raised as a FirebaseFunctionsException reports error code 11. A successful call
 * passes the reply's errorCode and IsAllowNotify values to nativeCompleteAllowNotifyClanMessage.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class AllowNotifyCallback implements OnCompleteListener<Object> {
    AllowNotifyCallback(AllowNotifyRunnable owner) {}

    public void onComplete(@NonNull Task<Object> taskCallAllowNotify ) {
        if (!taskCallAllowNotify.isSuccessful()) {

            Exception e = taskCallAllowNotify.getException();
            // Only this exception type reports code 11; any other failure returns without a native
            // callback.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                int callFunctionErrorCode = 11;
                PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
            }
        } else {
            // Function completed succesfully
            // messageMap holds the function's reply
            Map<Object, Object> messageMap = (Map<Object, Object>) taskCallAllowNotify.getResult();
            // An absent key leaves its default, so a reply without errorCode or IsAllowNotify
            // reports 0 or false.
            int errorCode = 0;
            if(messageMap.containsKey("errorCode")){
                errorCode = Integer.parseInt(messageMap.get("errorCode").toString());
            }
            boolean isAllowNotify = false;
            if(messageMap.containsKey("IsAllowNotify")){
                // parseBoolean is true only for the text "true" in any letter case, so "yes" or 1
                // gives false.
                isAllowNotify = Boolean.parseBoolean(messageMap.get("IsAllowNotify").toString());
            }
            PlatformHelper.nativeCompleteAllowNotifyClanMessage(errorCode,isAllowNotify);
        }
    }
}
