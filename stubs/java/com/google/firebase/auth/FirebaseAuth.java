// Stand-in for Firebase Auth's FirebaseAuth: getCurrentUser() is null until the host signs a user in.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in a user with this uid and email (email may be null); the display name is null. */
    public void signIn(String uid, String email) {
        if (uid == null || uid.isEmpty()) {
            throw new IllegalArgumentException("uid must not be empty");
        }
        currentUser = new FirebaseUser(uid, email);
    }

    public void signOut() {
        currentUser = null;
    }

    /** Back to no user. */
    public static void reset() {
        INSTANCE.currentUser = null;
    }
}
