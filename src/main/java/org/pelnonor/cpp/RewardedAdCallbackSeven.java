/*
 * Reacts to show events of a slot-one rewarded ad. A close or a show failure puts slotOneAdTier
 * back to 1, resets native reward state and reloads slot one, while an earned reward is reported
 * to native code.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RewardedAdCallbackSeven extends RewardedAdCallback {

    final ShowRewardVideoRunnable owner;

    RewardedAdCallbackSeven(ShowRewardVideoRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedAdClosed() {
        owner.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotOne);
        owner.activity.loadAdForSlot(AppActivity.adSlotOne);
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        // errorCode is ignored; every show failure takes the same path as a close.
        owner.activity.slotOneAdTier = 1;
        PlatformHelper.nativeResetRewardVideo(AppActivity.adSlotOne);
        owner.activity.loadAdForSlot(AppActivity.adSlotOne);
    }

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem reward) {
        // The reward is reported with slot one's id; no reset or reload happens here.
        PlatformHelper.nativeRewarded(AppActivity.adSlotOne);
    }
}
