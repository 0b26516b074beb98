/*
 * After a document write succeeds, logs a debug line and signals native code through
 * nativeIncreaseReceiverLinkComplete.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class ReferrerUpdateSuccessListener implements OnSuccessListener<Void> {
    final ReferrerUpdateListener owner;

    ReferrerUpdateSuccessListener(ReferrerUpdateListener owner) {
        this.owner=owner;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("CAT ARMY", "DocumentSnapshot successfully written!");
        // The signal carries no arguments.
        PlatformHelper.nativeIncreaseReceiverLinkComplete();
    }
}
