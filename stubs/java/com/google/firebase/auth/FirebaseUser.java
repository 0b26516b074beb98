// Stand-in for Firebase Auth's FirebaseUser: the signed-in user's uid and email.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    /** The user's id. */
    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** Null: signIn(uid, email) gives no display name. */
    public String getDisplayName() {
        return null;
    }
}
