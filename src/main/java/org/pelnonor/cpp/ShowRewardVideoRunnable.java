package org.pelnonor.cpp;

import android.util.Log;

/**
 * Shows the rewarded ad for one slot, or starts loading it when none is ready. Slot constants are
 * compared in order and the first match wins; an unknown slot does nothing.
 */
class ShowRewardVideoRunnable implements Runnable {
    final AppActivity activity;
    private final int slotId;

    ShowRewardVideoRunnable(AppActivity activity, int slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void run() {

        // Slot one chooses among three ad objects by activity.slotOneLoadedTier: 1 uses rewardedAdSix, 2
        // rewardedAdSeven, 3 rewardedAdOne.
        if (slotId == AppActivity.adSlotOne) {

            if (activity.adLoadedOne) {

                // In each tier a null or unloaded ad is passed over and no load starts here. A
                // slotOneLoadedTier outside 1 to 3 shows nothing.
                if (activity.slotOneLoadedTier == 1) {

                    if (activity.rewardedAdSix != null && activity.rewardedAdSix.isLoaded()) {
                        RewardedAdCallbackSix callback = new RewardedAdCallbackSix(this);

                        Log.d("CAT ARMY", "show reward video top tier");
                        activity.rewardedAdSix.show(AppActivity.instance, callback);
                    }
                    return;
                }
                else if (activity.slotOneLoadedTier == 2) {

                    if (activity.rewardedAdSeven != null && activity.rewardedAdSeven.isLoaded()) {
                        RewardedAdCallbackSeven callback = new RewardedAdCallbackSeven(this);
                        Log.d("CAT ARMY", "show reward video second tier");
                        activity.rewardedAdSeven.show(AppActivity.instance, callback);
                    }
                    return;
                }
                else if (activity.slotOneLoadedTier == 3) {

                    if (activity.rewardedAdOne != null && activity.rewardedAdOne.isLoaded()) {
                        RewardedAdCallbackOne callback = new RewardedAdCallbackOne(this);

                        Log.d("CAT ARMY", "show reward video second tier");
                        activity.rewardedAdOne.show(AppActivity.instance, callback);
                    }
                    return;
                }

            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");

                // The slot and counter are set before loadAdForSlot, so that call sees slot one
                // current with a zero counter.
                activity.slotOneAdTier = 1;
                activity.counterOne = 0;
                activity.loadAdForSlot(AppActivity.adSlotOne);
            }

        }
        else if (slotId == AppActivity.adSlotTwo) {
            if (activity.rewardedAdTwo != null && activity.rewardedAdTwo.isLoaded()) {
                RewardedAdCallbackTwo callback = new RewardedAdCallbackTwo(this);
                activity.rewardedAdTwo.show(AppActivity.instance, callback);
            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");

                // Other slots follow the same reset-then-load order, each with its own counter;
                // only slot one also sets slotOneAdTier.
                activity.counterTwo = 0;
                activity.loadAdForSlot(AppActivity.adSlotTwo);
            }
        }
        else if (slotId == AppActivity.adSlotThree) {
            if (activity.rewardedAdThree != null && activity.rewardedAdThree.isLoaded()) {
                RewardedAdCallbackThree callback = new RewardedAdCallbackThree(this);
                activity.rewardedAdThree.show(AppActivity.instance, callback);
            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");

                activity.counterThree = 0;
                activity.loadAdForSlot(AppActivity.adSlotThree);
            }
        }
        else if (slotId == AppActivity.adSlotFour) {
            if (activity.rewardedAdFour != null && activity.rewardedAdFour.isLoaded()) {
                RewardedAdCallbackFour callback = new RewardedAdCallbackFour(this);
                activity.rewardedAdFour.show(AppActivity.instance, callback);
            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");

                activity.counterFour = 0;
                activity.loadAdForSlot(AppActivity.adSlotFour);
            }
        }
        else if (slotId == AppActivity.adSlotFive) {
            if (activity.rewardedAdFive != null && activity.rewardedAdFive.isLoaded()) {
                RewardedAdCallbackFive callback = new RewardedAdCallbackFive(this);
                activity.rewardedAdFive.show(AppActivity.instance, callback);
            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.");

                activity.counterFive = 0;
                activity.loadAdForSlot(AppActivity.adSlotFive);
            }
        }


    }
}
