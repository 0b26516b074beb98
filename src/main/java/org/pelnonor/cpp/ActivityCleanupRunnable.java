package org.pelnonor.cpp;

class ActivityCleanupRunnable implements Runnable {
    final AppActivity activity;

    ActivityCleanupRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the static AppActivity.instance, not the activity field.
        ArenaApi.requestEnemyList(AppActivity.instance);
    }
}
