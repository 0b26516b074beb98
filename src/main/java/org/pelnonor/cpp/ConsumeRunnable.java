/*
 * When online, sets the activity's isDebugMode and calls onFinished() on sessionHolder if it is
 * non-null. When offline it returns with both left unchanged.
 */
package org.pelnonor.cpp;

class ConsumeRunnable implements Runnable {

    final AppActivity activity;

    ConsumeRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isNetworkAvailable()) {
            return;
        }

        activity.isDebugMode = true;
        if (activity.sessionHolder != null) {
            activity.sessionHolder.onFinished();
        }

    }
}
