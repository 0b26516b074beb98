// Stand-in for FirebaseUI Auth's AuthUI: getInstance(), the sign-in intent builder and signOut(Context);
// IdpConfig is one sign-in provider, built by one of three provider builders (d_2, c_2, b_3, whose
// providers the code does not show).
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class AuthUI {

    /** Action of the sign-in Intent that SignInIntentBuilder.build() builds. */
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Sign-out: an already completed Task (it does not touch FirebaseAuth). */
    public Task<Void> signOut(Context context) {
        return Tasks.forResult(null);
    }

    /** One sign-in provider. */
    public static class IdpConfig {

        IdpConfig() {
        }

        /** Provider builder #1. */
        public static class d_2 {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        /** Provider builder #2. */
        public static class c_2 {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        /** Provider builder #3. */
        public static class b_3 {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    /** Takes the providers and builds an ordinary Intent. */
    public static class SignInIntentBuilder {

        SignInIntentBuilder() {
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public Intent build() {
            return new Intent(ACTION_SIGN_IN);
        }
    }
}
