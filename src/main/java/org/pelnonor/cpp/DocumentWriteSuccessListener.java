/*
 * Logs a debug message once a document write succeeds; the Void result carries no data, so nothing
 * is passed on.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class DocumentWriteSuccessListener implements OnSuccessListener<Void> {
    final GiftInviterListener owner;

    DocumentWriteSuccessListener(GiftInviterListener owner) {
        this.owner = owner;
    }

    public void onSuccess(Void aVoid) {
        Log.d("CAT ARMY", "DocumentSnapshot successfully written!");
    }
}
