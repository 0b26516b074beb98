/*
 * Sends a JSON object to native code through nativeResultInfoRank for its owner LoadUserRunnable
 * either way: an empty one, "{}", on any failure, or the result map converted by JsonConverter on
 * success.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class RankInfoCallback implements OnCompleteListener<Object> {
    final LoadUserRunnable owner;

    RankInfoCallback(LoadUserRunnable owner) {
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

            }
            // Outside the instanceof check, so every failure, whatever its exception type, still
            // gets a reply.
            PlatformHelper.nativeResultInfoRank("{}");
        } else {
            // Task completed successfully
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            PlatformHelper.nativeResultInfoRank(JsonConverter.toJsonObject(result).toString());
        }
    }
}
