// Helper of the Cloud Firestore stand-in: stores values as Firestore does (whole numbers as Long,
// decimals as Double, nested maps and lists normalised the same way) and copies them.
package com.google.firebase.firestore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Normalises values written to the in-memory store, deep-copies them on read and compares numbers
 * for range queries.
 */
final class Values {

    private Values() {
    }

    static Map<String, Object> normaliseMap(Map<?, ?> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException("Field names must be strings: " + entry.getKey());
            }
            result.put((String) entry.getKey(), normalise(entry.getValue()));
        }
        return result;
    }

    static Object normalise(Object value) {
        if (value instanceof Float || value instanceof Double || value instanceof BigDecimal) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            return normaliseMap((Map<?, ?>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(normalise(item));
            }
            return list;
        }
        return value;
    }

    /** A deep, mutable copy of stored (already normalised) data. */
    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value;
    }

    /** Compares numbers as numbers; null when the two cannot be compared. */
    static Integer compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            if ((left instanceof Long || left instanceof Integer) && (right instanceof Long || right instanceof Integer)) {
                return Long.compare(((Number) left).longValue(), ((Number) right).longValue());
            }
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        // Strings and other non-numbers give null here, so a range bound on them matches no
        // document, whereas Firestore compares same-type values such as strings.
        return null;
    }
}
