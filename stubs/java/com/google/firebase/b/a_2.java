// Stand-in for Firebase Dynamic Links' DynamicLink.Builder under its obfuscated name a_2:
// a(Uri) is setLongLink, a() is buildShortDynamicLink (the built link is the long link itself).
package com.google.firebase.b;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class a_2 {

    private Uri longLink;

    a_2() {
    }

    public a_2 a(Uri longLink) {
        this.longLink = longLink;
        return this;
    }

    /** Completes on the main thread with the link; fails when no long link was given. */
    public Task<d_2> a() {
        Uri link = longLink;
        TaskCompletionSource<d_2> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (link == null) {
                source.setException(new IllegalStateException("No long link set"));
            } else {
                source.setResult(new d_2(link));
            }
        });
        return source.getTask();
    }
}
