package org.pelnonor.cpp;

import android.util.Log;

import com.pelnonor.catarmypk.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import org.pelnonor.cpp.async.BackgroundTask;

class AppInitRunnable implements Runnable 
{
    AppInitRunnable(AppActivity activity) 
	{ 
		this.activity = activity;
	}
	
	@Override
	public void run() 
	{
		// Only one init ever
		if(activity.isResumed)
		{
			return;
		}

		activity.isResumed = true;

		//Firebase init
		com.google.firebase.d_2.a(AppActivity.instance);
		activity.analytics = FirebaseAnalytics.getInstance(AppActivity.instance);

		//Native ad request
		activity.loadNativeAd();

		activity.fetchInviteInfo();
     
		//Firebase Auth
		
		try {
			activity.currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().a();
		} catch (Exception ex) {
			activity.currentUser = null;
		}
		
		if (activity.currentUser != null)
		{
			PlatformHelper.nativeCompleteCheckLogin(true);
		}
		else 
		{
			PlatformHelper.nativeCompleteCheckLogin(false);
		}

		activity.sessionHolder = new a.c.b_2(AppActivity.instance);
		activity.billingClient = new a.c.a.j(AppActivity.instance, activity.sessionHolder.a());

		if (activity.getIntent().getExtras() != null)
		{
			for (String key : activity.getIntent().getExtras().keySet())
			{
				Object value = activity.getIntent().getExtras().get(key);
				Log.d("MainActivity: ", "Key: " + key + " Value: " + value);
			}
		}

		// Get Remote Config instance.
		activity.remoteConfig = com.google.firebase.remoteconfig.g_2.d();

		// Apply Remote Config settings.
		com.google.firebase.remoteconfig.i.a_2 aBuilder = new com.google.firebase.remoteconfig.i.a_2();
		aBuilder.a(3600L);
		com.google.firebase.remoteconfig.i remoteConfigSettings = aBuilder.a();
		activity.remoteConfig.a(remoteConfigSettings);

		// Set the in-app default Remote Config parameter values.
		activity.remoteConfig.a(R.xml.remote_config_defaults);
		activity.remoteConfig.c().addOnCompleteListener(new RemoteConfigFetchListener(this));

		final BackgroundTask backgroundTask = new BackgroundTask();
		backgroundTask.callback = new FetchTaskHandler(this);
		backgroundTask.execute();
	}
	
	final AppActivity activity;
}
