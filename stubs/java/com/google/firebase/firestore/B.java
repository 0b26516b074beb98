// Stand-in for Cloud Firestore's QuerySnapshot under its obfuscated name B: a() is getDocumentChanges().
package com.google.firebase.firestore;

import java.util.List;

public class B {

    private final List<d_2> changes;

    B(List<d_2> changes) {
        this.changes = changes;
    }

    public List<d_2> a() {
        return changes;
    }
}
