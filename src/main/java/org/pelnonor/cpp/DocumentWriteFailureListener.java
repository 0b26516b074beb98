/*
 * Logs a warning with the exception attached when a document write fails, so the failure surfaces
 * only in the log.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class DocumentWriteFailureListener implements OnFailureListener {
    final GiftInviterListener owner;

    DocumentWriteFailureListener(GiftInviterListener owner) {
        this.owner = owner;
    }

    public void onFailure(@NonNull Exception e) {
        Log.w("CAT ARMY", "Error writing document", e);
    }
}
