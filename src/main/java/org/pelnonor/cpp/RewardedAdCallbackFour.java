package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackFour extends RewardedAdCallback {

    final ShowRewardVideoRunnable owner;

    RewardedAdCallbackFour(ShowRewardVideoRunnable owner) {this.owner = owner;}

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdClosed() {
        // Close and failed show share one path: reset the native state for slot four, then reload
        // it. slotOneAdTier is left as is.
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotFour);
        owner.activity.loadAdForSlot(AppActivity.adSlotFour);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // The reward is granted only here, never on close.
        PlatformHelper.nativeRewarded(AppActivity.adSlotFour);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotFour);
        owner.activity.loadAdForSlot(AppActivity.adSlotFour);
    }
}
