// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: keeps the custom keys it is given.
package com.google.firebase.crashlytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, Object> customKeys = new LinkedHashMap<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, float value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    /** The custom keys with their values as given (Float or String). */
    public synchronized Map<String, Object> getCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    /** Forgets the custom keys. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.customKeys.clear();
        }
    }
}
