// Stand-in for Firebase Auth's FirebaseUser under its obfuscated name l: y() is getUid().
package com.google.firebase.auth;

public abstract class l {

    l() {
    }

    /** The user's id. */
    public abstract String y();
}
