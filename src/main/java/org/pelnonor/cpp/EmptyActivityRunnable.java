package org.pelnonor.cpp;

class EmptyActivityRunnable implements Runnable {

    final AppActivity activity;

    EmptyActivityRunnable(AppActivity caller) {activity = caller;}

    /**
     * Running this does nothing, so posting it has no side effect.
     */
    @Override
    public void run() {

    }
}
