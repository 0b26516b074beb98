// Stand-in for the Google Mobile Ads native ad (com.google.android.gms.ads.formats.UnifiedNativeAd).
// A new ad holds placeholder assets; they are public fields so a test can blank one (null).
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {

    public String headline = "Stand-in native ad headline";
    public String callToAction = "Install";
    public String price = "Free";
    public String store = "Stand-in Store";
    public String advertiser = "Stand-in Advertiser";
    public Double starRating = 4.5;
    public Image icon = new Image(new ColorDrawable(Color.GRAY));

    private final VideoController videoController = new VideoController();
    private boolean destroyed;

    public UnifiedNativeAd() {
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    /** A controller with no video content. */
    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The listener a native-ad load hands its new ad to. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    /** An image asset (the icon). */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
