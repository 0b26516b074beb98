/*
 * Forwards an arena coin amount to ArenaApi.consumeArenaCoin, using AppActivity.instance rather
 * than the stored activity.
 */
package org.pelnonor.cpp;

class UseArenaCoinRunnable implements Runnable {
    final AppActivity activity;
    final int arenaCoin;

    UseArenaCoinRunnable(AppActivity activity, int arenaCoin) {
        this.activity=activity;
        this.arenaCoin = arenaCoin;
    }

    @Override
    public void run() {
        ArenaApi.consumeArenaCoin(AppActivity.instance, this.arenaCoin);
    }
}
