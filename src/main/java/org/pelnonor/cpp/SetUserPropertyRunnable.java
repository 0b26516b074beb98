package org.pelnonor.cpp;

class SetUserPropertyRunnable implements Runnable {
    final AppActivity activity;
    final String first;
    final String second;

    SetUserPropertyRunnable(AppActivity activity, String first, String second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Before analytics exists, both strings are dropped rather than queued.
        if (activity.analytics != null) {
            activity.analytics.setUserProperty(first, second);
        }
    }
}
