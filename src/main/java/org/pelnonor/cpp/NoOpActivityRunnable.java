/*
 * A Runnable whose run method does nothing; the stored activity is not read.
 */
package org.pelnonor.cpp;

class NoOpActivityRunnable implements Runnable {

    final AppActivity activity;

    NoOpActivityRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
