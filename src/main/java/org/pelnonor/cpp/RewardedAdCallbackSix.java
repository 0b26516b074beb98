package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Closing the ad and failing to show it are handled alike: slotOneAdTier goes back to 1, the
 * native state is reset, and slot one is reloaded.
 */
class RewardedAdCallbackSix extends RewardedAdCallback {

    final ShowRewardVideoRunnable context;

    RewardedAdCallbackSix(ShowRewardVideoRunnable context) {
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
