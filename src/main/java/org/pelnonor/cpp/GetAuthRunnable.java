/*
 * Sends the signed-in user's id to native code when the network is up and a user exists; otherwise
 * it reports nothing.
 */
package org.pelnonor.cpp;

class GetAuthRunnable implements Runnable 
{
    GetAuthRunnable(AppActivity activity) { this.activity = activity; }
	
	@Override
	public void run() 
	{
		if(activity.isNetworkAvailable())
		{
			if (activity.currentUser != null)
			{
				PlatformHelper.nativeCompleteGetAuth(activity.currentUser.getUid());
			}
		}
	}
	
	final AppActivity activity;
}
