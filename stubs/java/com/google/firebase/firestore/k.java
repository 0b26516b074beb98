// Stand-in for Cloud Firestore's EventListener under its obfuscated name k: a(value, error) is onEvent.
package com.google.firebase.firestore;

public interface k<T> {
    void a(T value, FirebaseFirestoreException error);
}
