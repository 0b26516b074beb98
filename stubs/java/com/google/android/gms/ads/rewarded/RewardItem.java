// Stand-in for the Google Mobile Ads reward item (com.google.android.gms.ads.rewarded.RewardItem),
// handed to RewardedAdCallback.onUserEarnedReward; the code reads nothing from it.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    public RewardItem() {
    }
}
