/*
 * Detaches the shown native ad view from its parent, clears the activity's reference and starts
 * loading a fresh ad; with no view shown it does nothing.
 */
package org.pelnonor.cpp;

import android.view.ViewGroup;

class RemoveAdViewTask implements Runnable {
    final AppActivity activity;

    RemoveAdViewTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.nativeAdView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) activity.nativeAdView.getParent();
        parent.removeView(activity.nativeAdView);
        activity.nativeAdView = null;
        activity.loadNativeAd();
    }
}
