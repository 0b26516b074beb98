package org.pelnonor.cpp;

class AppSetupRunnable implements Runnable 
{
    AppSetupRunnable(AppActivity activity) 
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
