/*
 * Delegates the this-season leaderboard request to SeasonFunctions, passing the static
 * AppActivity.instance instead of the stored activity.
 */
package org.pelnonor.cpp;

class GetLeaderboardThisSeasonRunnable implements Runnable {
    final AppActivity activity;

    GetLeaderboardThisSeasonRunnable(AppActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        SeasonFunctions.getLeaderboardThisSeason(AppActivity.instance);
    }
}
