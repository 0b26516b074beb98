/*
 * Sends a map-online check for the signed-in user's uid with the map and region ids, and
 * CheckMapOnlineListener gets the outcome. When offline or signed out it returns with no native
 * error.
 */
package org.pelnonor.cpp;

class CheckMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String mapId;
    final String regionId;

    CheckMapOnlineRunnable(AppActivity activity, String mapId, String regionId) {
        this.activity = activity;
        this.mapId = mapId;
        this.regionId = regionId;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.checkMapOnline(activity.currentUser.getUid(), mapId, regionId)
                    .addOnCompleteListener(new CheckMapOnlineListener(this));
        }
    }
}
