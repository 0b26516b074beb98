package org.pelnonor.cpp;

class UseArenaCoinRunnable implements Runnable {
    final AppActivity activity;
    final int value;

    UseArenaCoinRunnable(AppActivity activity, int value) {
        this.activity=activity;
        this.value = value;
    }

    @Override
    public void run() {
        ArenaApi.consumeArenaCoin(AppActivity.instance, this.value);
    }
}
