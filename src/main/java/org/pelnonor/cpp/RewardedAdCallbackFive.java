package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackFive extends RewardedAdCallback {

    final ShowRewardVideoRunnable owner;

    RewardedAdCallbackFive(ShowRewardVideoRunnable owner) {this.owner = owner;}

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdClosed() {
        // Close and failed show share one path: reset the native state for slot five, then reload
        // it. slotOneAdTier is left as is.
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotFive);
        owner.activity.loadAdForSlot(AppActivity.adSlotFive);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // The reward is granted only here, never on close.
        PlatformHelper.nativeRewarded(AppActivity.adSlotFive);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotFive);
        owner.activity.loadAdForSlot(AppActivity.adSlotFive);
    }
}
