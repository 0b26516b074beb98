/*
 * Unwraps a finished callable function call into its plain data object, so the chained task yields
 * that data to whichever listener is attached.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

final class CheckSeasonRewardMapper implements Continuation<HttpsCallableResult, Object> {

    CheckSeasonRewardMapper() {

    }

    @Override
    public Object then(
            @NonNull Task<HttpsCallableResult> task) throws Exception {

        return task.getResult().getData();
    }
}
