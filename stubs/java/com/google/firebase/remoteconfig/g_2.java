// Stand-in for Remote Config's FirebaseRemoteConfig under its obfuscated name g_2: d() is getInstance(),
// a(i) setConfigSettings, a(int) setDefaults from an XML resource, c() fetchAndActivate, a(String) getBoolean.
// Values come from the defaults and from setValue(key, value), which the host or a test calls.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class g_2 {

    private static final g_2 INSTANCE = new g_2();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    private g_2() {
    }

    public static g_2 d() {
        return INSTANCE;
    }

    /** Takes the settings; the stand-in has no fetch interval to apply them to. */
    public void a(i settings) {
    }

    /**
     * Reads the defaults from an XML resource (defaultsMap/entry/key,value) through the context
     * kept by com.google.firebase.d_2.a(Context), which must have been called first.
     */
    public void a(int xmlResId) {
        Context context = com.google.firebase.d_2.getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("com.google.firebase.d_2.a(Context) must be called before reading defaults");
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
    public Task<Boolean> c() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(true));
        return source.getTask();
    }

    /** The value as a boolean ("true", "1", "yes", "on", "t", "y" in any case); false when absent. */
    public synchronized boolean a(String key) {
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
