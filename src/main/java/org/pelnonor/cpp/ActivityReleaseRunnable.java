package org.pelnonor.cpp;

class ActivityReleaseRunnable implements Runnable {
    final AppActivity activity;

    ActivityReleaseRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the static AppActivity.instance, not the activity field.
        ArenaApi.requestLeaderBoard(AppActivity.instance);
    }
}
