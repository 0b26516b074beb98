// Stand-in for Cloud Firestore's DocumentSnapshot under its obfuscated name j: a() is exists(), b() is getData().
package com.google.firebase.firestore;

import java.util.Map;

public class j {

    private final String path;
    private final Map<String, Object> data;

    j(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** Whether the document exists. */
    public boolean a() {
        return data != null;
    }

    /** A fresh mutable copy of the document's fields, or null when it does not exist. */
    public Map<String, Object> b() {
        return data == null ? null : Values.copyMap(data);
    }

    String path() {
        return path;
    }

    Map<String, Object> data() {
        return data;
    }
}
