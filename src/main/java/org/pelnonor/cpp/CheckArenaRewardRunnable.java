/*
 * Defers an arena reward check to ArenaApi until the runnable is run.
 */
package org.pelnonor.cpp;

class CheckArenaRewardRunnable implements Runnable {
    final AppActivity activity;

    CheckArenaRewardRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Passes the static instance, not the stored activity.
        ArenaApi.requestCheckReward(AppActivity.instance);
    }
}
