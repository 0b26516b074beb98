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
		NativeRequestDispatcher.getLeaderboardLastSeason(AppActivity.instance);
	}
	
	final AppActivity activity;
}
