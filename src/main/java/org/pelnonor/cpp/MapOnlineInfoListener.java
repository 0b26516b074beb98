/*
 * Sends the map-online user info result to native code as the JSON of the returned map, with no
 * error code. A failed task reports error code 11 only when its exception is a
 * FirebaseFunctionsException; any other failure returns without notifying native code.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class MapOnlineInfoListener implements OnCompleteListener<Object> {
    final GetInfoUserMapOnlineRunnable owner;

    MapOnlineInfoListener(GetInfoUserMapOnlineRunnable owner) {
        this.owner = owner;
    }

    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            final Map result = (Map) task.getResult();
            PlatformHelper.nativeCompleteGetInfoUserMapOnline(JsonConverter.toJsonObject(result).toString());
        } else {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
            return;
        }
    }
}
