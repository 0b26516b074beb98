// Stand-in for Cloud Firestore's EventListener: hears a snapshot, or the error of a failed listen.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
