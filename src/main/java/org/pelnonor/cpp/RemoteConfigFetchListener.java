/*
 * Logs whether the startup Remote Config fetch-and-activate succeeded; it changes no state.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RemoteConfigFetchListener implements OnCompleteListener<Boolean> 
{
	RemoteConfigFetchListener(AppInitRunnable owner)
	{
		this.owner = owner;	
	}
	
	@Override
    public void onComplete(@NonNull com.google.android.gms.tasks.Task<Boolean> task) {
      if (task.isSuccessful()) {
        // True means newly fetched values were activated, and false means the active values were
        // already current.
        boolean updated = task.getResult();
        Log.d("CAT ARMY", "Config params updated: " + updated);
        Log.d("CAT ARMY", "Fetch and activate succeeded");
      } else {
    	  Log.d("CAT ARMY", "Fetch failed");
      }
    }
	
    final AppInitRunnable owner;
}
