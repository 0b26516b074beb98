// Stand-in for Firebase Analytics' FirebaseAnalytics: keeps the user properties and events it is given
// for the host and tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<String> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Sets a user property; a null value clears it. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    /** Logs an event, kept as "name" and its parameters as a JSON object with the bundle's keys sorted. */
    @SuppressWarnings("deprecation")
    public synchronized void logEvent(String name, Bundle params) {
        Map<String, Object> contents = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                contents.put(key, params.get(key));
            }
        }
        events.add(name + " " + new JSONObject(contents));
    }

    /** Logged events in order, each "name {json}", e.g. "login {"method":"auth"}". */
    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** User properties by name. */
    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    /** Forgets events and user properties. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.events.clear();
            INSTANCE.userProperties.clear();
        }
    }
}
