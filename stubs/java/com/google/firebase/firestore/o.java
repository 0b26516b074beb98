// Stand-in for Cloud Firestore's FirebaseFirestore under its obfuscated name o: d() is getInstance(), a(String) is collection(String).
package com.google.firebase.firestore;

public abstract class o {

    o() {
    }

    /** The Firestore singleton (the same object as FirebaseFirestore.getInstance()). */
    public static o d() {
        return FirebaseFirestore.getInstance();
    }

    /** A top-level collection (or a collection path such as "a/b/c"). */
    public CollectionReference a(String collectionPath) {
        return new CollectionReference((FirebaseFirestore) this, FirebaseFirestore.checkPath(collectionPath));
    }
}
