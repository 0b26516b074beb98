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
		NativeRequestDispatcher.checkSeasonReward(AppActivity.instance);
	}
	
	final AppActivity activity;
}
