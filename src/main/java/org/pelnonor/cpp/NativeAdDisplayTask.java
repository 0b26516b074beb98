/*
 * Shows the activity's loaded native ad: it records visibleHeight on the activity, inflates the
 * ad_unified layout, fills it through populateNativeAd and adds it over the content, centred. With
 * no ad loaded it starts a load and returns, so nothing is shown on that run.
 */
package org.pelnonor.cpp;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.pelnonor.catarmypk.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdDisplayTask implements Runnable {
    final AppActivity activity;
    final int visibleHeight;

    NativeAdDisplayTask(AppActivity activity, int visibleHeight) {
        this.activity = activity;
        this.visibleHeight = visibleHeight;
    }

    @Override
    public void run() {
        if (activity.nativeAd == null) {
            activity.loadNativeAd();
            return;
        }
        activity.visibleHeight = visibleHeight;
        activity.nativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateNativeAd(activity.nativeAd, activity.nativeAdView);
        // The width 596, height 530 and bottom margin 60 each go through convertPixelGameToUi
        // before use.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                activity.convertPixelGameToUi(596),
                activity.convertPixelGameToUi(530),
                Gravity.CENTER);
        params.bottomMargin = activity.convertPixelGameToUi(60);
        AppActivity.instance.addContentView(activity.nativeAdView, params);
    }
}
