// Stand-in for FirebaseUI Auth's IdpResponse: fromResultIntent reads a sign-in result Intent.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {

    private IdpResponse() {
    }

    /** The response carried by a sign-in result Intent, or null when there is none. */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        return resultIntent == null ? null : new IdpResponse();
    }
}
