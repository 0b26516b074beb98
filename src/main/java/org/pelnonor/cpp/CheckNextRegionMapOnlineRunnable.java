/*
 * Requests the next-region map-online state for the signed-in user's uid and the region id, and
 * RegionCheckCallback receives completion. Offline or signed out, nothing is sent or reported.
 */
package org.pelnonor.cpp;

class CheckNextRegionMapOnlineRunnable implements Runnable {
    CheckNextRegionMapOnlineRunnable(AppActivity activity, String regionId) {
        this.activity = activity;
        this.regionId = regionId;
    }
    
    @Override
    public void run() {
        if(activity.isNetworkAvailable() && activity.currentUser != null)
        {
        	activity.checkNextRegionMapOnline(activity.currentUser.getUid(), regionId).addOnCompleteListener(new RegionCheckCallback(this));
        }
    }
    
    final AppActivity activity;
    final String regionId;
}
