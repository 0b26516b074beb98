/*
 * Reports to native code whether the activity holds a native ad, starting a load and reporting
 * false when it holds none.
 */
package org.pelnonor.cpp;

class AdAvailabilityReporter implements Runnable {
    final AppActivity activity;

    AdAvailabilityReporter(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.nativeAd == null) {
            activity.loadNativeAd();
            PlatformHelper.nativeHasNativeAds(false);
        } else {
            PlatformHelper.nativeHasNativeAds(true);
        }
    }
}
