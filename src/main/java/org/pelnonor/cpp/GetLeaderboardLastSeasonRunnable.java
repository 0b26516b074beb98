/*
 * Delegates the last-season leaderboard request to SeasonFunctions, passing the static
 * AppActivity.instance instead of the stored activity.
 */
package org.pelnonor.cpp;

class GetLeaderboardLastSeasonRunnable implements Runnable 
{
    GetLeaderboardLastSeasonRunnable(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		SeasonFunctions.getLeaderboardLastSeason(AppActivity.instance);
	}
	
	final AppActivity activity;
}
