/*
 * Performs one-time platform setup for the shared AppActivity and writes every result into its
 * fields. It starts Firebase and analytics, requests a native ad and fetches invite info. It then
 * reads the signed-in user, reports the login state to native code, builds the session and billing
 * objects and logs any launch extras. Finally it configures Remote Config and starts a background
 * task.
 */
package org.pelnonor.cpp;

import android.util.Log;

import com.pelnonor.catarmypk.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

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
		if(activity.isPlatformInitialized)
		{
			return;
		}

		activity.isPlatformInitialized = true;

		//Firebase init
		FirebaseApp.initializeApp(AppActivity.instance);
		// Analytics is obtained only after initializeApp has set up the default Firebase app.
		activity.analytics = FirebaseAnalytics.getInstance(AppActivity.instance);

		//Native ad request
		activity.loadNativeAd();

		activity.fetchInviteInfo();
     
		//Firebase Auth
		
		try {
			// Any failure reading the user counts as signed out, so native code receives exactly
			// one login result.
			activity.currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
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
		// The second object is built from a value of the first, so they must be created in this
		// order.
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
		activity.remoteConfig = FirebaseRemoteConfig.getInstance();

		// Apply Remote Config settings.
		FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
		// Values are fetched from the server at most once every 3600 seconds, which is one hour.
		settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
		FirebaseRemoteConfigSettings remoteConfigSettings = settingsBuilder.build();
		activity.remoteConfig.setConfigSettingsAsync(remoteConfigSettings);

		// Set the in-app default Remote Config parameter values.
		activity.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
		// Defaults are set before the fetch, so keys missing on the server fall back to the
		// bundled XML values.
		activity.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(this));

		final BackgroundTask backgroundTask = new BackgroundTask();
		backgroundTask.callback = new FirstRunCallback(this);
		// This runs last, after the activity fields above have been filled.
		backgroundTask.execute();
	}
	
	final AppActivity activity;
}
