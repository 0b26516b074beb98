package org.pelnonor.cpp;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseUser;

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
        // For "auth", the value logged under bundleKey is the user's uid. With no user, nothing is
        // logged.
        if (action.equals("auth")) {
            Bundle bundle = new Bundle();
            FirebaseUser user = activity.currentUser;
            if (user != null) {
                String uid = user.getUid();
                bundle.putString(bundleKey, uid);
                if (activity.analytics != null) {
                    activity.analytics.logEvent(callbackName, bundle);
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(bundleKey, action);
            if (activity.analytics != null) {
                activity.analytics.logEvent(callbackName, bundle);
            }
        }
    }
}
