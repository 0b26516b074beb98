// Stand-in for the Google Mobile Ads rewarded-ad load callback (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public RewardedAdLoadCallback() {
    }

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
