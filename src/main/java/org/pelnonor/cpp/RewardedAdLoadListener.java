/*
 * Receives the result of loading a rewarded ad for one of five slots. On success it tells native
 * code an ad is ready, marks the slot loaded and resets that slot's retry counter. On failure it
 * resets native state, marks the slot not loaded, advances slot one's tier and retries after 3000
 * ms through ReloadRewardedAdRunnable. Retries stop once the slot's counter exceeds
 * activity.maxCount.
 */
package org.pelnonor.cpp;

import android.os.Handler;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedAdLoadListener extends RewardedAdLoadCallback {

    final AppActivity activity;

    final int slotId;

    /**
     * The tier this load was attempted with; it is read only for slot one.
     */
    final int tier;

    RewardedAdLoadListener(AppActivity activity, int slotId, int tier) {
        this.activity = activity;
        this.slotId = slotId;
        this.tier = tier;
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        // A slotId matching none of the five slots skips every branch and is retried with no
        // limit.
        PlatformHelper.nativeResetRewardVideo(slotId);
        // Only slot one moves slotOneAdTier on failure: 1 becomes 2, 2 becomes 3, and 3 stays 3.
        if (slotId == AppActivity.adSlotOne) {
            activity.adLoadedOne = false;
            if (activity.slotOneAdTier == 1) {
                activity.slotOneAdTier = 2;
            } else if (activity.slotOneAdTier == 2) {
                activity.slotOneAdTier = 3;
            }

            // With maxCount 3 and the counter starting at 0, successive failures raise it to 1, 2,
            // 3 and 4, each followed by a retry. The fifth failure sees 4 > 3 and stops, so the
            // slot gets four retries in all.
            if (activity.counterOne > activity.maxCount) {
                return;
            }

            ++activity.counterOne;
        } else if (slotId == AppActivity.adSlotTwo) {
            activity.adLoadedTwo = false;
            if (activity.counterTwo > activity.maxCount) {
                return;
            }

            ++activity.counterTwo;
        } else if (slotId == AppActivity.adSlotThree) {
            activity.adLoadedThree = false;
            if (activity.counterThree > activity.maxCount) {
                return;
            }

            ++activity.counterThree;
        } else if (slotId == AppActivity.adSlotFour) {
            activity.adLoadedFour = false;
            if (activity.counterFour > activity.maxCount) {
                return;
            }

            ++activity.counterFour;
        } else if (slotId == AppActivity.adSlotFive) {
            activity.adLoadedFive = false;
            if (activity.counterFive > activity.maxCount) {
                return;
            }

            ++activity.counterFive;
        }

        // Retry loading after a short delay
        (new Handler()).postDelayed(new ReloadRewardedAdRunnable(this), 3000L);
    }

    @Override
    public void onRewardedAdLoaded() {
        // Native code is told before the flags are set, and this happens even for a slotId that
        // matches no slot.
        PlatformHelper.nativeHasRewardVideo(true, slotId);
        if (slotId == AppActivity.adSlotOne) {
            // Slot one also records tier in slotOneLoadedTier. Resetting the counter gives the next run
            // of failures its full retry budget.
            activity.slotOneLoadedTier = tier;
            activity.adLoadedOne = true;
            activity.counterOne = 0;
        } else if (slotId == AppActivity.adSlotTwo) {
            activity.adLoadedTwo = true;
            activity.counterTwo = 0;
        } else if (slotId == AppActivity.adSlotThree) {
            activity.adLoadedThree = true;
            activity.counterThree = 0;
        } else if (slotId == AppActivity.adSlotFour) {
            activity.adLoadedFour = true;
            activity.counterFour = 0;
        } else if (slotId == AppActivity.adSlotFive) {
            activity.adLoadedFive = true;
            activity.counterFive = 0;
        }

    }
}
