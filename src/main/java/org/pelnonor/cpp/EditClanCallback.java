package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Reports the edit-clan outcome: code 11 on a function error, otherwise the server's errorCode.
 */
class EditClanCallback implements OnCompleteListener<Object> {
    EditClanCallback(EditClanRunnable owner) {}

    public void onComplete(@NonNull Task<Object> taskEditClan ) {
        if (!taskEditClan.isSuccessful()) {

            Exception e = taskEditClan.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                int callFunctionErrorCode = 11;
                PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
            }
        } else {
            Map<Object, Object> messageMap = (Map<Object, Object>) taskEditClan.getResult();
            int errorCode = 0;
            if(messageMap.containsKey("errorCode")){
                // toString then parseInt accepts any boxed integer type, so Long 3 becomes "3" and
                // then 3. A missing key leaves 0.
                errorCode = Integer.parseInt(messageMap.get("errorCode").toString());
            }

            PlatformHelper.nativeCompleteEditClan(errorCode);
        }
    }
}
