/*
 * Stores a float custom key in Crashlytics when run, so the value is attached to later crash
 * reports.
 */
package org.pelnonor.cpp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sets a number key of the crash reports.
 */
class CrashlyticsSetFloatRunnable implements Runnable {
    final AppActivity activity;
    final String key;
    final float value;
    CrashlyticsSetFloatRunnable(AppActivity activity, String key, float value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }
    @Override
    public void run() {
        // Setting a key that already exists overwrites its earlier value.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
