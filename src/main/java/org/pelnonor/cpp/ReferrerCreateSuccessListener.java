/*
 * On a successful document write, logs it and calls nativeIncreaseReceiverLinkComplete so that
 * native code learns the write finished.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class ReferrerCreateSuccessListener implements OnSuccessListener<Void> {
    final ReferrerUpdateListener owner;

    ReferrerCreateSuccessListener(ReferrerUpdateListener owner) {
        this.owner=owner;
    }

    @Override
    public void onSuccess(Void aVoid) {
        Log.d("CAT ARMY", "DocumentSnapshot successfully written!");
        // Native code receives no payload, only the completion signal.
        PlatformHelper.nativeIncreaseReceiverLinkComplete();
    }
}
