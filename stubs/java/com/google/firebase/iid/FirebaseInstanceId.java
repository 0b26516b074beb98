// Stand-in for Firebase Instance ID's FirebaseInstanceId: getInstanceId() gives the device token,
// generated once at random and kept until reset(), or set by the host or a test with setToken.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Completes on the main thread with the current token. */
    public Task<InstanceIdResult> getInstanceId() {
        InstanceIdResult result;
        synchronized (this) {
            if (token == null) {
                token = UUID.randomUUID().toString();
            }
            result = new InstanceIdResult(token);
        }
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }

    /** Replaces the token; null makes the next getInstanceId() generate a new one. */
    public synchronized void setToken(String token) {
        this.token = token;
    }

    /** Forgets the token. */
    public static void reset() {
        INSTANCE.setToken(null);
    }
}
