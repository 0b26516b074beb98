/*
 * Takes the instance ID result, logs its token and hands the token to a BackgroundTask.
 * TokenChangeCallback then compares and stores it off the main path.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import org.pelnonor.cpp.async.BackgroundTask;

class TokenReceivedListener implements OnSuccessListener<InstanceIdResult> {

    final FirstRunCallback owner;

    TokenReceivedListener(FirstRunCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        String token = result.getToken();
        Log.d("deviceToken: ", token);
        BackgroundTask task = new BackgroundTask();
        // The callback must be set before execute, since the task runs whatever callback it holds
        // when started.
        task.callback = new TokenChangeCallback(this, token);
        task.execute();
    }
}
