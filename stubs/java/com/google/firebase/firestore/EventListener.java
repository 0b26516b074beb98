// Stand-in for Cloud Firestore's EventListener (plain name); it is a k, whose a() forwards to onEvent().
package com.google.firebase.firestore;

public interface EventListener<T> extends k<T> {
    void onEvent(T value, FirebaseFirestoreException error);

    @Override
    default void a(T value, FirebaseFirestoreException error) {
        onEvent(value, error);
    }
}
