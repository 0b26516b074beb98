/*
 * Continuation for the claimSeasonReward call that returns the callable result's data; if the call
 * failed, getResult throws and the chained task fails too.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

final class ClaimSeasonRewardMapper implements Continuation<HttpsCallableResult, Object> {

    ClaimSeasonRewardMapper() {
    }


    @Override
    public Object then(
            @NonNull Task<HttpsCallableResult> task) throws Exception {
        return task.getResult().getData();
    }
}
