/*
 * Delivers the checkSeasonReward outcome to native code. On success the result map is sent as JSON
 * text, and on failure error 11 is reported.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class CheckSeasonRewardListener implements OnCompleteListener<Object> {

    private final AppActivity activity;

    CheckSeasonRewardListener(AppActivity activity) {
        super();
        this.activity = activity;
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

            // Error 11 is sent for every failed task, whatever the exception type.
            PlatformHelper.nativeErrorCallFunction(11);

        } else {

            // The map is the data that CheckSeasonRewardMapper unwrapped from the callable result.
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            PlatformHelper.nativeCompleteCheckSeasonReward(JsonConverter.toJsonObject(result).toString());

        }
    }
}
