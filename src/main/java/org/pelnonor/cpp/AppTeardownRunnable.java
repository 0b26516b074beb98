package org.pelnonor.cpp;

class AppTeardownRunnable implements Runnable 
{
    AppTeardownRunnable(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		NativeRequestDispatcher.claimSeasonReward(AppActivity.instance);
	}
	
	final AppActivity activity;
}
