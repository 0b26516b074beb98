// Stand-in for the Google Mobile Ads ad listener (com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads;

public abstract class AdListener {

    public AdListener() {
    }

    /** Called on the main thread when a load fails; does nothing unless overridden. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
