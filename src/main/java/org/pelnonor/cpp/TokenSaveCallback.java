/*
 * Reacts to the completion of a cloud function call made for a token. On success, it stores the
 * token locally by running SaveTokenAction in a BackgroundTask. On any failure, it runs
 * ClearTokenAction the same way, so the stored copy is kept only after a successful call.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.pelnonor.cpp.async.BackgroundTask;

class TokenSaveCallback implements OnCompleteListener<Object> {
    final AppActivity activity;
    final String token;

    TokenSaveCallback(AppActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            // getResult is called only after isSuccessful, where it returns instead of throwing.
            task.getResult();
            BackgroundTask saveTask = new BackgroundTask();
            // Each outcome gets its own BackgroundTask, with its callback assigned before execute.
            saveTask.callback = new SaveTokenAction(this);
            saveTask.execute();
            return;
        }
        Exception e = task.getException();
        // The type check changes nothing below, and the clear runs for every failure.
        if (e instanceof FirebaseFunctionsException) {
            FirebaseFunctionsException functionsException = (FirebaseFunctionsException) e;
            functionsException.getCode();
            functionsException.getDetails();
        }
        // The token could not be registered, so the stored copy is cleared
        BackgroundTask clearTask = new BackgroundTask();
        clearTask.callback = new ClearTokenAction(this);
        clearTask.execute();
    }
}
