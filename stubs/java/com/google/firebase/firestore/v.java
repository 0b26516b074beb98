// Stand-in for Cloud Firestore's ListenerRegistration under its obfuscated name v: remove() stops the listener.
package com.google.firebase.firestore;

public interface v {
    void remove();
}
