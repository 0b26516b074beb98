package org.pelnonor.cpp;

class FlagReplayRunnable implements Runnable 
{
    FlagReplayRunnable(RewardedAdLoadListener owner) { this.owner = owner; }

	@Override
	public void run() 
	{
    	owner.activity.loadAdForSlot(owner.adType);
	}
	
	final RewardedAdLoadListener owner;
}
