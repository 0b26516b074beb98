/*
 * Reloads the owning RewardedAdLoadListener's slot, reading its activity and slotId when run.
 */
package org.pelnonor.cpp;

class ReloadRewardedAdRunnable implements Runnable 
{
    ReloadRewardedAdRunnable(RewardedAdLoadListener owner) { this.owner = owner; }

	@Override
	public void run() 
	{
    	owner.activity.loadAdForSlot(owner.slotId);
	}
	
	final RewardedAdLoadListener owner;
}
