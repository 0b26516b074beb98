// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks: the deep link an app was opened with,
// and a builder for links to share.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /**
     * The deep link an intent was opened with: the link parameter of its data Uri when it has one
     * (a dynamic link), else the Uri itself (null when it has none); completes on the main thread.
     */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri opened = intent == null ? null : intent.getData();
        String deepLink = opened == null ? null : opened.getQueryParameter("link");
        PendingDynamicLinkData data = new PendingDynamicLinkData(deepLink == null ? opened : Uri.parse(deepLink));
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(data));
        return source.getTask();
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
