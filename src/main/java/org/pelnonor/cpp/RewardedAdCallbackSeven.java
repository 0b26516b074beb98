package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackSeven extends RewardedAdCallback {

    final ShowRewardVideoRunnable context;

    RewardedAdCallbackSeven(ShowRewardVideoRunnable context) {
        this.context = context;
    }

    @Override
    public void onRewardedAdClosed() {
        context.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotOne);
        context.activity.loadAdForSlot(AppActivity.adSlotOne);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        context.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotOne);
        context.activity.loadAdForSlot(AppActivity.adSlotOne);
    }

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem item) {
        PlatformHelper.nativeRewarded(AppActivity.adSlotOne);
    }
}
