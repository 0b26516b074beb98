package org.pelnonor.cpp;

class CheckArenaRewardRunnable implements Runnable {
    final AppActivity activity;

    CheckArenaRewardRunnable(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public void run() {
        ArenaApi.requestCheckReward(AppActivity.instance);
    }
}
