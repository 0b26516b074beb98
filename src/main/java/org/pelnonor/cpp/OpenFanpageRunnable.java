package org.pelnonor.cpp;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Opens the game's fan page in a browser, as OpenRedditRunnable opens the community page.
 */
class OpenFanpageRunnable implements Runnable
{
	OpenFanpageRunnable(AppActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleFanpage/"));

		try
		{
			Cocos2dxActivity.getContext().startActivity(intent);
		}
		catch(Exception e)
		{
			Log.e("CAT ARMY", e.getMessage());
		}
	}

	final AppActivity activity;
}
