/*
 * Background callback that blanks the stored token in the private PrefsFile preferences; its
 * finishing step is empty.
 */
package org.pelnonor.cpp;

import android.content.Context;
import android.content.SharedPreferences;

import org.pelnonor.cpp.async.Callback;

class ClearTokenCallback implements Callback
{
	ClearTokenCallback(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	
	@Override
	public void runInBackground() 
	{
		SharedPreferences sharedPref = activity.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
		
		String tokenPrefKey = AppActivity.decodeLegacyString("token");
		// commit writes synchronously, which suits a background thread. The key keeps an empty
		// value rather than being removed.
		sharedPref.edit().putString(tokenPrefKey, "").commit();
	}

	@Override
	public void onFinished() 
	{
	}
	
	final AppActivity activity;
}
