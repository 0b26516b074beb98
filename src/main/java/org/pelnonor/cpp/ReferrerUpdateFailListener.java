/*
 * Handles a failed document write by logging the exception as a warning; no native callback
 * follows.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class ReferrerUpdateFailListener implements OnFailureListener {
    final ReferrerUpdateListener owner;

    ReferrerUpdateFailListener(ReferrerUpdateListener owner) {
        this.owner=owner;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("CAT ARMY", "Error writing document", e);
    }
}
