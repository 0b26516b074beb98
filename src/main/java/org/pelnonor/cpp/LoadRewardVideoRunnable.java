/*
 * When run, asks the activity to load a rewarded ad for the slot it was built with.
 */
package org.pelnonor.cpp;

class LoadRewardVideoRunnable implements Runnable 
{
    LoadRewardVideoRunnable(AppActivity activity, int slotId) 
	{ 
		this.activity = activity;
		this.slotId = slotId;
	}
	
	@Override
	public void run() 
	{
		// The requested slot is loaded whatever its state; only the extra slots below are gated.
		activity.loadAdForSlot(slotId);
		
		// Loading the first slot also loads every other slot not yet loading
		if(slotId == AppActivity.adSlotOne)
		{
			// Each extra slot is skipped only when its adLoaded flag is already true.
			if(!activity.adLoadedTwo)
			{
				activity.loadAdForSlot(AppActivity.adSlotTwo);
			}

			if(!activity.adLoadedThree)
			{
				activity.loadAdForSlot(AppActivity.adSlotThree);
			}

			if(!activity.adLoadedFour)
			{
				activity.loadAdForSlot(AppActivity.adSlotFour);
			}

			if(!activity.adLoadedFive)
			{
				activity.loadAdForSlot(AppActivity.adSlotFive);
			}
		}
	}
	
	final AppActivity activity;
	final int slotId;
}
