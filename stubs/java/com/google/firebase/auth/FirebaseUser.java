// Stand-in for Firebase Auth's FirebaseUser (plain name); extends the obfuscated l, so y() is the uid either way.
package com.google.firebase.auth;

public class FirebaseUser extends l {

    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    @Override
    public String y() {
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
