/*
 * Starts the event check when the network is available, with CheckEventNoelListener attached;
 * without a network it does nothing.
 */
package org.pelnonor.cpp;

class CheckEventNoelRunnable implements Runnable 
{
	CheckEventNoelRunnable(AppActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		if(activity.isNetworkAvailable())
		{
			activity.fetchEventNoel()
			.addOnCompleteListener(new CheckEventNoelListener(this));
		}
	}
	
	final AppActivity activity;
}
