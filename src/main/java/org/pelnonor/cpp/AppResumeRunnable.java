package org.pelnonor.cpp;

class AppResumeRunnable implements Runnable 
{
    AppResumeRunnable(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		NativeRequestDispatcher.getLeaderboardLastSeason(AppActivity.instance);
	}
	
	final AppActivity activity;
}
