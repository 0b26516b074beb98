package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class DocumentWriteFailureListener implements OnFailureListener {
    final GiftInviterListener writer;

    DocumentWriteFailureListener(GiftInviterListener task) {
        this.writer = task;
    }

    /**
     * Only logs a warning. Nothing is retried or reported to native code.
     */
    public void onFailure(@NonNull Exception e) {
        Log.w("CAT ARMY", "Error writing document", e);
    }
}
