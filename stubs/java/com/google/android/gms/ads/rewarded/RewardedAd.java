// Stand-in for the Google Mobile Ads rewarded ad (com.google.android.gms.ads.rewarded.RewardedAd).
// A load fills unless AdRequest.failLoads(..) is in force; showing a loaded ad opens it, grants the
// reward and closes it, and uses the ad up. Callers show only a loaded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    /** The ad-unit id is taken as given, empty included. */
    public RewardedAd(Context context, String adUnitId) {
    }

    /** Posts onRewardedAdLoaded() (the ad is then loaded) or onRewardedAdFailedToLoad(code). */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        final Integer failCode = AdRequest.loadFailure();
        mainHandler.post(() -> {
            if (failCode != null) {
                callback.onRewardedAdFailedToLoad(failCode);
            } else {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Posts opened, reward earned and closed, in that order; the ad is used up at once. */
    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        mainHandler.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }
}
