package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackOne extends RewardedAdCallback {

    final ShowRewardVideoRunnable owner;

    RewardedAdCallbackOne(ShowRewardVideoRunnable owner) {this.owner = owner;}

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdClosed() {
        // Closing and failing to show are handled alike: set slot one's ad tier back to 1, reset
        // the native state, then load a fresh ad for slot one.
        owner.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotOne);
        owner.activity.loadAdForSlot(AppActivity.adSlotOne);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // The reward comes only from this callback, so a close alone rewards nothing.
        PlatformHelper.nativeRewarded(AppActivity.adSlotOne);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        owner.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotOne);
        owner.activity.loadAdForSlot(AppActivity.adSlotOne);
    }
}
