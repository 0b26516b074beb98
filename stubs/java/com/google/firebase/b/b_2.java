// Stand-in for Firebase Dynamic Links' FirebaseDynamicLinks under its obfuscated name b_2:
// b() is getInstance(), a(Intent) is getDynamicLink(Intent), a() is createDynamicLink().
package com.google.firebase.b;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 b() {
        return INSTANCE;
    }

    /**
     * The deep link an intent was opened with: the link parameter of its data Uri when it has one
     * (a dynamic link), else the Uri itself (null when it has none); completes on the main thread.
     */
    public Task<c_2> a(Intent intent) {
        Uri opened = intent == null ? null : intent.getData();
        String deepLink = opened == null ? null : opened.getQueryParameter("link");
        c_2 data = new c_2(deepLink == null ? opened : Uri.parse(deepLink));
        TaskCompletionSource<c_2> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(data));
        return source.getTask();
    }

    /** A link builder. */
    public a_2 a() {
        return new a_2();
    }
}
