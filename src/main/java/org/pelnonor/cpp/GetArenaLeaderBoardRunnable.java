/*
 * Forwards to ArenaApi.requestLeaderBoard with the static AppActivity.instance, not the stored
 * activity, and checks nothing first.
 */
package org.pelnonor.cpp;

class GetArenaLeaderBoardRunnable implements Runnable {
    final AppActivity activity;

    GetArenaLeaderBoardRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArenaApi.requestLeaderBoard(AppActivity.instance);
    }
}
