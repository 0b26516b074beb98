/*
 * Requests a leaderboard of the given type for the signed-in user's uid and hands the outcome to
 * TopPlayerCallback.
 */
package org.pelnonor.cpp;

class GetLeaderboardRunnable implements Runnable {
    final AppActivity activity;

    final String type;

    GetLeaderboardRunnable(AppActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // Offline, or with no current user, run() returns without reporting anything to native
        // code.
        if (!this.activity.isNetworkAvailable()) {
            return;
        }
        if (this.activity.currentUser != null) {
            this.activity.getLeaderboard(this.activity.currentUser.getUid(),
                    type).addOnCompleteListener(new TopPlayerCallback(this));
        }
    }
}
