package org.pelnonor.cpp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

class OpenStoreRunnable implements Runnable {

    final AppActivity activity;

    OpenStoreRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StringBuilder builder = new StringBuilder();
        builder.append("market://details?id=");
        // The package name is appended after the "id=" prefix, so the URI names the running app
        // itself.
        Uri uri = Uri.parse(builder.toString() + activity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("CAT ARMY", e.getMessage());
        }

    }
}
