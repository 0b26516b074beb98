package org.pelnonor.cpp;

class PlatformNoArgRunnable implements Runnable {
    final AppActivity activity;

    PlatformNoArgRunnable(AppActivity appActivity) {
        this.activity = appActivity;
    }

    @Override
    public void run() {
        ArenaApi.requestCheckReward(AppActivity.instance);
    }
}
