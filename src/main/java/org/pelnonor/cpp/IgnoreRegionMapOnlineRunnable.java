/*
 * Asks the server to ignore a region for the signed-in user, sending the uid and regionId.
 */
package org.pelnonor.cpp;

class IgnoreRegionMapOnlineRunnable implements Runnable {
    IgnoreRegionMapOnlineRunnable(AppActivity activity, String regionId) {
        this.activity = activity;
        this.regionId = regionId;
    }
    
    @Override
    public void run() {
        // Offline or signed out, nothing is sent and no error is reported to native code.
        if(activity.isNetworkAvailable() && activity.currentUser != null)
        {
        	activity.ignoreRegionMapOnline(activity.currentUser.getUid(), regionId).addOnCompleteListener(new SilentCompleteListener(this));
        }
    }
    
    final AppActivity activity;
    final String regionId;
}
