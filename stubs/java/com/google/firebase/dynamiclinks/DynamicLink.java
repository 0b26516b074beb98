// Stand-in for Firebase Dynamic Links' DynamicLink: its Builder takes a long link, and
// buildShortDynamicLink() gives it back as the built link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DynamicLink {

    private DynamicLink() {
    }

    public static class Builder {

        private Uri longLink;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        /** Completes on the main thread with the link; fails when no long link was given. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri link = longLink;
            TaskCompletionSource<ShortDynamicLink> source = new TaskCompletionSource<>();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (link == null) {
                    source.setException(new IllegalStateException("No long link set"));
                } else {
                    source.setResult(new ShortDynamicLink(link));
                }
            });
            return source.getTask();
        }
    }
}
