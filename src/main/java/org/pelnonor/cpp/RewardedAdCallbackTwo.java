package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackTwo extends RewardedAdCallback {

    final ShowRewardVideoRunnable owner;

    RewardedAdCallbackTwo(ShowRewardVideoRunnable owner) {this.owner = owner;}

    @Override
    public void onRewardedAdOpened() {

    }

    @Override
    public void onRewardedAdClosed() {
        // Close and failed show are handled alike for slot two: native reset first, then reload.
        // Unlike slot one, slotOneAdTier is left unchanged.
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotTwo);
        owner.activity.loadAdForSlot(AppActivity.adSlotTwo);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        PlatformHelper.nativeRewarded(AppActivity.adSlotTwo);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotTwo);
        owner.activity.loadAdForSlot(AppActivity.adSlotTwo);
    }
}
