/*
 * Defers an arena reward claim of the captured reward type to ArenaApi until run.
 */
package org.pelnonor.cpp;

class ClaimArenaRewardRunnable implements Runnable {
    final AppActivity activity;
    final int typeReward;

    ClaimArenaRewardRunnable(AppActivity activity, int typeReward) {
        this.activity=activity;
        this.typeReward = typeReward;
    }

    @Override
    public void run() {
        // Uses the static instance, and typeReward passes through unchanged.
        ArenaApi.requestClaimReward(AppActivity.instance, this.typeReward);
    }
}
