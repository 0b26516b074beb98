package org.pelnonor.cpp;

class LoadRewardVideoRunnable implements Runnable 
{
    LoadRewardVideoRunnable(AppActivity activity, int level) 
	{ 
		this.activity = activity;
		this.level = level;
	}
	
	@Override
	public void run() 
	{
		activity.loadAdForSlot(level);
		
		// Loading the first slot also loads every other slot not yet loading
		if(level == AppActivity.adSlotOne)
		{
			if(!activity.adLoadingTwo)
			{
				activity.loadAdForSlot(AppActivity.adSlotTwo);
			}

			if(!activity.adLoadingThree)
			{
				activity.loadAdForSlot(AppActivity.adSlotThree);
			}

			if(!activity.adLoadingFour)
			{
				activity.loadAdForSlot(AppActivity.adSlotFour);
			}

			if(!activity.adLoadingFive)
			{
				activity.loadAdForSlot(AppActivity.adSlotFive);
			}
		}
	}
	
	final AppActivity activity;
	final int level;
}
