/*
 * Forwards the outcome of a clan search task to native code. A failure whose exception is a
 * FirebaseFunctionsException reports error 11 through nativeErrorCallFunction, and any other
 * failure reports nothing. On success the whole result map is converted by JsonConverter and its
 * string form is passed to nativeCompleteSearchClan.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class ClanSearchCallback implements OnCompleteListener<Object> {
    final SearchClanRunnable owner;

    ClanSearchCallback(SearchClanRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            // Task completed successfully
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            // No key is read here; the full map is sent as JSON text.
            PlatformHelper.nativeCompleteSearchClan(JsonConverter.toJsonObject(result).toString());
        }
    }
}
