/*
 * Logs each ad load failure with its integer error code under the "CAT ARMY" tag; other ad events
 * keep AdListener's default behaviour.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class ActivityAdListener extends AdListener {
    private final AppActivity activity;

    ActivityAdListener(AppActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onAdFailedToLoad(int errorCode) {
        Log.d("CAT ARMY", "errorCode: " + errorCode);
    }
}
