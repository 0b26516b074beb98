package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackOne extends RewardedAdCallback {

    final ShowRewardVideoRunnable owner;

    RewardedAdCallbackOne(ShowRewardVideoRunnable caller) {owner = caller;}

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdClosed() {
        // Closing and failing to show are handled alike: mark slot 1 as current, reset the native
        // state, then load a fresh ad for slot one.
        owner.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(owner.activity.adSlotOne);
        owner.activity.loadAdForSlot(owner.activity.adSlotOne);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // The reward comes only from this callback, so a close alone rewards nothing.
        PlatformHelper.nativeRewarded(owner.activity.adSlotOne);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        owner.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(owner.activity.adSlotOne);
        owner.activity.loadAdForSlot(owner.activity.adSlotOne);
    }
}
