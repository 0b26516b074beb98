/*
 * Defers a season reward claim to SeasonFunctions until the runnable is run.
 */
package org.pelnonor.cpp;

class ClaimSeasonRewardRunnable implements Runnable 
{
    ClaimSeasonRewardRunnable(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		// Passes the static instance, not the stored activity.
		SeasonFunctions.claimSeasonReward(AppActivity.instance);
	}
	
	final AppActivity activity;
}
