/*
 * Holds an auth string and, when run, hands it unchanged to ArenaApi.requestOpponentInfo. No
 * network or signed-in user check is made here.
 */
package org.pelnonor.cpp;

class GetArenaOppositePlayerInfoRunnable implements Runnable {
    final AppActivity activity;
    final String auth;

    GetArenaOppositePlayerInfoRunnable(AppActivity activity, String auth) {
        this.activity = activity;
        this.auth = auth;
    }

    @Override
    public void run() {
        // Uses the static AppActivity.instance, not the activity field.
        ArenaApi.requestOpponentInfo(AppActivity.instance, auth);
        return;
    }
}
