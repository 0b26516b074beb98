// Stand-in for FirebaseUI Auth's AuthUI under its obfuscated name f_2: d() is getInstance(), a() gives the
// sign-in intent builder (c_2), b(Context) is signOut; b_2 is IdpConfig with its provider builders.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class f_2 {

    /** Action of the sign-in Intent that c_2.a() builds. */
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";

    private static final f_2 INSTANCE = new f_2();

    private f_2() {
    }

    public static f_2 d() {
        return INSTANCE;
    }

    /** A sign-in intent builder. */
    public c_2 a() {
        return new c_2();
    }

    /** Sign-out: an already completed Task (it does not touch FirebaseAuth). */
    public Task<Void> b(Context context) {
        return Tasks.forResult(null);
    }

    /** IdpConfig: one sign-in provider. */
    public static class b_2 {

        b_2() {
        }

        /** Provider builder #1. */
        public static class d_2 {
            public b_2 a() {
                return new b_2();
            }
        }

        /** Provider builder #2. */
        public static class c_2 {
            public b_2 a() {
                return new b_2();
            }
        }

        /** Provider builder #3. */
        public static class b_3 {
            public b_2 a() {
                return new b_2();
            }
        }
    }

    /** Sign-in intent builder: a(List) takes the providers, a() builds an ordinary Intent. */
    public static class c_2 {

        c_2() {
        }

        public c_2 a(List<b_2> providers) {
            return this;
        }

        public Intent a() {
            return new Intent(ACTION_SIGN_IN);
        }
    }
}
