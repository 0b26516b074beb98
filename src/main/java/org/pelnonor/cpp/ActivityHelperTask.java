package org.pelnonor.cpp;

class ActivityHelperTask implements Runnable {
    final AppActivity activity;

    ActivityHelperTask(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Wraps checkSignInState so it can be passed wherever a Runnable is taken.
     */
    @Override
    public void run() {
        activity.checkSignInState();
    }
}
