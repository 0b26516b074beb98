// Stand-in for Firebase Cloud Functions' FirebaseFunctions: the entry point to the game's callable functions.
// The server is not here: each call is recorded and answered by a handler the host or a test registered by name.
package com.google.firebase.functions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseFunctions {

    /** Answers calls to one function name. The returned value becomes the result's data. */
    public interface Handler {
        Object handle(Map<String, Object> data) throws Exception;
    }

    /** One received call: the function name and its data (null for call() without data). */
    public static final class Call {
        public final String name;
        public final Map<String, Object> data;

        Call(String name, Map<String, Object> data) {
            this.name = name;
            this.data = data;
        }
    }

    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<Call> calls = new ArrayList<>();

    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    /** Registers the handler that answers calls to {@code name}. */
    public synchronized void setHandler(String name, Handler handler) {
        handlers.put(name, handler);
    }

    /** The calls received so far, in order. */
    public synchronized List<Call> getCalls() {
        return Collections.unmodifiableList(new ArrayList<>(calls));
    }

    /** Forgets all handlers and recorded calls. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.handlers.clear();
            INSTANCE.calls.clear();
        }
    }

    synchronized Handler record(String name, Map<String, Object> data) {
        calls.add(new Call(name, data));
        return handlers.get(name);
    }

    /** JSONObject and Map become Map, JSONArray and List become List, JSONObject.NULL becomes null; recursively. */
    public static Object convert(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, convert(object.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.opt(i)));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), convert(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item));
            }
            return list;
        }
        return value;
    }
}
