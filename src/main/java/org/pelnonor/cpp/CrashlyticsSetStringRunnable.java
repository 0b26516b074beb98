/*
 * Stores a string custom key in Crashlytics when run, using the key and value captured at
 * construction.
 */
package org.pelnonor.cpp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sets a text key of the crash reports.
 */
class CrashlyticsSetStringRunnable implements Runnable {
    final AppActivity activity;
    final String key;
    final String value;
    CrashlyticsSetStringRunnable(AppActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }
    @Override
    public void run() {
        // Setting the same key again overwrites its earlier value.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
