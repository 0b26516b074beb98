package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackThree extends RewardedAdCallback {

    final ShowRewardVideoRunnable owner;

    RewardedAdCallbackThree(ShowRewardVideoRunnable owner) {this.owner = owner;}

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdClosed() {
        // Close and failed show share one path: reset the native state for slot three, then reload
        // it. slotOneAdTier is left as is.
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotThree);
        owner.activity.loadAdForSlot(AppActivity.adSlotThree);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // The reward is granted only here, never on close.
        PlatformHelper.nativeRewarded(AppActivity.adSlotThree);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotThree);
        owner.activity.loadAdForSlot(AppActivity.adSlotThree);
    }
}
