/*
 * Claims the map-online reward for the signed-in user's uid with the map and region ids, and
 * ClaimRewardCallback handles completion. When offline or signed out the claim is skipped
 * silently, with no native error.
 */
package org.pelnonor.cpp;

class ClaimRewardMapOnlineRunnable implements Runnable {
    ClaimRewardMapOnlineRunnable(AppActivity activity, String mapId, String regionId)
        {this.activity = activity; this.mapId = mapId; this.regionId = regionId;}
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.claimRewardMapOnline(uid, mapId, regionId).addOnCompleteListener(new ClaimRewardCallback(this));
        }
    }
    final AppActivity activity;
    final String mapId;
    final String regionId;
}
