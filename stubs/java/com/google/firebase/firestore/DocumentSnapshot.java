// Stand-in for Cloud Firestore's DocumentSnapshot: one document as read, or a missing one.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    /** Whether the document exists. */
    public boolean exists() {
        return data != null;
    }

    /** A fresh mutable copy of the document's fields, or null when it does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : Values.copyMap(data);
    }

    String path() {
        return path;
    }

    Map<String, Object> data() {
        return data;
    }
}
