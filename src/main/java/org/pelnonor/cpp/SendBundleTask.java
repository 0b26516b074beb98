/*
 * Logs one event named eventName through the activity's analytics, with a bundle holding a single
 * string under bundleKey. Any eventValue other than "auth" is logged as given, and nothing is
 * logged when analytics is null.
 */
package org.pelnonor.cpp;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseUser;

class SendBundleTask implements Runnable {
    final AppActivity activity;
    final String eventValue;
    final String bundleKey;
    final String eventName;

    SendBundleTask(AppActivity activity, String eventValue, String bundleKey, String eventName) {
        this.activity = activity;
        this.eventValue = eventValue;
        this.bundleKey = bundleKey;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        // For "auth", the value logged under bundleKey is the user's uid. With no user, nothing is
        // logged.
        if (eventValue.equals("auth")) {
            Bundle bundle = new Bundle();
            FirebaseUser user = activity.currentUser;
            if (user != null) {
                String uid = user.getUid();
                bundle.putString(bundleKey, uid);
                if (activity.analytics != null) {
                    activity.analytics.logEvent(eventName, bundle);
                }
            }
        } else {
            // For example eventValue "level5", bundleKey "stage" and eventName "play" log event
            // play with stage set to level5.
            Bundle bundle = new Bundle();
            bundle.putString(bundleKey, eventValue);
            if (activity.analytics != null) {
                activity.analytics.logEvent(eventName, bundle);
            }
        }
    }
}
