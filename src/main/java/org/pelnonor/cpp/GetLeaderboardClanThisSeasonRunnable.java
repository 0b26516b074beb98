/*
 * Requests this season's clan leaderboard and passes the outcome to
 * ClanThisSeasonLeaderboardListener. Without network it reports 12; online without a signed-in
 * user it reports 13.
 */
package org.pelnonor.cpp;

/**
 * Requests the clan leaderboard of this season, with the same checks as GetLeaderboardClanLastSeasonRunnable.
 */
class GetLeaderboardClanThisSeasonRunnable implements Runnable {
    final AppActivity activity;

    GetLeaderboardClanThisSeasonRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchLeaderboardClanThisSeason().addOnCompleteListener(new ClanThisSeasonLeaderboardListener(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            // This is reached only when the second network check passes and currentUser is null.
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
