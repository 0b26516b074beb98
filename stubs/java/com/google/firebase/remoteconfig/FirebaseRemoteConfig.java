// Stand-in for Remote Config's FirebaseRemoteConfig: settings, defaults from an XML resource, fetchAndActivate
// and getBoolean.
// Values come from the defaults and from setValue(key, value), which the host or a test calls.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Takes the settings; the stand-in has no fetch interval to apply them to. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Reads the defaults from an XML resource (defaultsMap/entry/key,value) through the context
     * kept by FirebaseApp.initializeApp(Context), which must have been called first.
     */
    public void setDefaultsAsync(int xmlResId) {
        Context context = FirebaseApp.getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("FirebaseApp.initializeApp(Context) must be called before reading defaults");
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            String element = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    element = parser.getName();
                    if ("entry".equals(element)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(element)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(element)) {
                        value = parser.getText().trim();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    element = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read Remote Config defaults from resource " + xmlResId, e);
        }
        synchronized (this) {
            defaults.putAll(read);
        }
    }

    /** Fetch and activate: completes true on the main thread (values set by setValue are already active). */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(true));
        return source.getTask();
    }

    /** The value as a boolean ("true", "1", "yes", "on", "t", "y" in any case); false when absent. */
    public synchronized boolean getBoolean(String key) {
        String value = values.containsKey(key) ? values.get(key) : defaults.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
            case "t":
            case "y":
                return true;
            default:
                return false;
        }
    }

    /** Sets a value, as if fetched from the server; it wins over the default. */
    public synchronized void setValue(String key, String value) {
        values.put(key, value);
    }

    /** Forgets defaults and values. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.defaults.clear();
            INSTANCE.values.clear();
        }
    }
}
