/*
 * Turns Maps, Collections and arrays, nested to any depth, into org.json values. toJsonObject,
 * toJsonArray and arrayToJson each walk their container and pass every element through wrapValue.
 * wrapValue recurses back into whichever converter matches the element's type.
 */
package org.pelnonor.cpp;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter {
    /**
     * Every key must be a String. A non-String key fails the cast with ClassCastException, and a
     * null key throws NullPointerException. An entry whose put throws JSONException is logged and
     * left out, and a null wrapped value leaves its key absent.
     */
    public static JSONObject toJsonObject(Map<?, ?> map) {
        JSONObject object = new JSONObject();

        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException("key == null");
            }

            try {
                object.put(key, wrapValue(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return object;
    }

    /**
     * The checks run in this order: JSON types are returned as they are, then Collection, array
     * and Map are converted, then boxed primitives and String pass through. For example, a List
     * holding 1 and "a" becomes a JSONArray [1, "a"].
     */
    private static Object wrapValue(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof JSONArray) {
            return value;
        } else if (value instanceof JSONObject) {
            return value;
        } else {
            try {
                if (value instanceof Collection) {
                    return toJsonArray((Collection) value);
                }
                if (value.getClass().isArray()) {
                    return arrayToJson(value);
                }
                if (value instanceof Map) {
                    return toJsonObject((Map) value);
                }
                if (!(value instanceof Boolean) && !(value instanceof Byte) && !(value instanceof Character) && !(
                        value instanceof Double) && !(value instanceof Float) && !(value instanceof Integer) && !(
                        value instanceof Long) && !(value instanceof Short) && !(value instanceof String)) {
                    // Other JDK types are kept as their string form, anything else is dropped
                    if (value.getClass().getPackage().getName().startsWith("java.")) {
                        return value.toString();
                    }
                    return null;
                }
                return value;
            } catch (Exception e) {
                // Any exception during conversion turns the value into null. This includes a class
                // with no package, whose getPackage() returns null.
                return null;
            }
        }
    }

    /**
     * A null collection yields an empty JSONArray, not null.
     */
    public static JSONArray toJsonArray(Collection collection) {
        JSONArray array = new JSONArray();
        if (collection != null) {
            for (Object item : collection) {
                // Elements that wrapValue maps to null are still appended, so the array keeps the
                // collection's length.
                array.put(wrapValue(item));
            }
        }

        return array;
    }

    /**
     * Works on primitive and object arrays alike through reflection. Array.get boxes each element,
     * so an int array holding 1 and 2 becomes [1, 2].
     */
    public static JSONArray arrayToJson(Object source) throws JSONException {
        if (!source.getClass().isArray()) {
            throw new JSONException(
                    "Not a primitive data: " + source.getClass());
        } else {
            int length = Array.getLength(source);
            JSONArray array = new JSONArray();

            for (int i = 0; i < length; ++i) {
                array.put(wrapValue(Array.get(source, i)));
            }

            return array;
        }
    }
}
