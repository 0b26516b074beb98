// Stand-in for FirebaseUI Auth's IdpResponse under its obfuscated name j: a(Intent) is fromResultIntent.
package com.firebase.ui.auth;

import android.content.Intent;

public class j {

    private j() {
    }

    /** The response carried by a sign-in result Intent, or null when there is none. */
    public static j a(Intent resultIntent) {
        return resultIntent == null ? null : new j();
    }
}
