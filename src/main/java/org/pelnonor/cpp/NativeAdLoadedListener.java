/*
 * Stores each newly loaded unified native ad in the activity's nativeAd field, which then holds
 * only the latest one.
 */
package org.pelnonor.cpp;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final AppActivity activity;

    NativeAdLoadedListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy the previously held native ad before keeping the new one.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }

        // Because the assignment comes after destroy, no reference to the old ad remains.
        activity.nativeAd = unifiedNativeAd;

    }
}
