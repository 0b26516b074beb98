/*
 * A Runnable with an empty run method; its activity field is never used.
 */
package org.pelnonor.cpp;

class NoOpRunnable implements Runnable {

    final AppActivity activity;

    NoOpRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
