package org.pelnonor.cpp;

class ClaimArenaRewardRunnable implements Runnable {
    final AppActivity activity;
    final int value;

    ClaimArenaRewardRunnable(AppActivity activity, int value) {
        this.activity=activity;
        this.value = value;
    }

    @Override
    public void run() {
        ArenaApi.requestClaimReward(AppActivity.instance, this.value);
    }
}
