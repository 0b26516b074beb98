package org.pelnonor.cpp;

/**
 * Requests the clan leaderboard of the last season. The call sends no user value, but like the
 * other clan calls it needs the network and a signed-in user.
 */
class GetLeaderboardClanLastSeasonRunnable implements Runnable {
    final AppActivity activity;

    GetLeaderboardClanLastSeasonRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchLeaderboardClanLastSeason().addOnCompleteListener(new ClanLastSeasonLeaderboardListener(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
