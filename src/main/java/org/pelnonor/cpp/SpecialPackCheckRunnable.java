package org.pelnonor.cpp;

class SpecialPackCheckRunnable implements Runnable 
{
	SpecialPackCheckRunnable(AppActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.checkSpecialPackEvent().addOnCompleteListener(new SpecialPackListener(this));
	}

	final AppActivity activity;
}
