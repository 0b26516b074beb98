/*
 * Logs a failure, with its exception, as a warning under the tag "CAT ARMY"; the failure is not
 * passed on to native code or the activity.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class DynamicLinkFailureLogger implements OnFailureListener {
    final AppActivity activity;

    DynamicLinkFailureLogger(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("CAT ARMY", "getDynamicLink:onFailure", e);
    }
}
