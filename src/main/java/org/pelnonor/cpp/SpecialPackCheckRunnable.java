/*
 * Requests the special pack event status and passes the result to SpecialPackListener, without a
 * network or user check.
 */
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
		activity.fetchSpecialPackEvent().addOnCompleteListener(new SpecialPackListener(this));
	}

	final AppActivity activity;
}
