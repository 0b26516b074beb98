/*
 * Wraps the activity's checkSignInState() in a Runnable and makes no checks of its own.
 */
package org.pelnonor.cpp;

class CheckSignInAuthRunnable implements Runnable {
    final AppActivity activity;

    CheckSignInAuthRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkSignInState();
    }
}
