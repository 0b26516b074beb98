/*
 * Defers a season reward check to SeasonFunctions until the runnable is run.
 */
package org.pelnonor.cpp;

class CheckSeasonRewardRunnable implements Runnable 
{
    CheckSeasonRewardRunnable(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		// Passes the static instance, not the stored activity.
		SeasonFunctions.checkSeasonReward(AppActivity.instance);
	}
	
	final AppActivity activity;
}
