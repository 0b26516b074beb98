/*
 * Forwards to ArenaApi.requestEnemyList with the static AppActivity.instance and skips any network
 * or sign-in check.
 */
package org.pelnonor.cpp;

class GetArenaListEnemyRunnable implements Runnable {
    final AppActivity activity;

    GetArenaListEnemyRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArenaApi.requestEnemyList(AppActivity.instance);
    }
}
