package org.pelnonor.cpp;

import android.os.Bundle;

class SendBundleTask implements Runnable {
    final AppActivity activity;
    final String action;
    final String bundleKey;
    final String callbackName;

    SendBundleTask(AppActivity activity, String action, String bundleKey, String callbackName) {
        this.activity = activity;
        this.action = action;
        this.bundleKey = bundleKey;
        this.callbackName = callbackName;
    }

    @Override
    public void run() {
        // For "auth", the value logged under bundleKey is the user's y(). With no user, nothing is
        // logged.
        if (action.equals("auth")) {
            Bundle bundle = new Bundle();
            com.google.firebase.auth.l user = activity.currentUser;
            if (user != null) {
                String uid = user.y();
                bundle.putString(bundleKey, uid);
                if (activity.analytics != null) {
                    activity.analytics.a(callbackName, bundle);
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(bundleKey, action);
            if (activity.analytics != null) {
                activity.analytics.a(callbackName, bundle);
            }
        }
    }
}
