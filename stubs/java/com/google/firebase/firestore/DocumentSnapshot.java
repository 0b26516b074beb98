// Stand-in for Cloud Firestore's DocumentSnapshot (plain name); extends the obfuscated j, so exists()/a() and getData()/b() agree.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot extends j {

    DocumentSnapshot(String path, Map<String, Object> data) {
        super(path, data);
    }

    public boolean exists() {
        return a();
    }

    public Map<String, Object> getData() {
        return b();
    }
}
