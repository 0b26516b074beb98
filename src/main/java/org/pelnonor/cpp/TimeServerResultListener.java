/*
 * Receives the server time call's result and passes the whole result map to PlatformHelper as JSON
 * text. Failures are not forwarded, so PlatformHelper is called only on success.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class TimeServerResultListener implements OnCompleteListener<Object> {

    final TimeServerRequestRunnable owner;

    TimeServerResultListener(TimeServerRequestRunnable owner) {this.owner = owner;}

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
        }
        else {
            // No fields are checked or parsed here; the map is encoded as it arrives.
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            PlatformHelper.nativeCompleteGetTimeServer(JsonConverter.toJsonObject(result).toString());
        }
    }
}
