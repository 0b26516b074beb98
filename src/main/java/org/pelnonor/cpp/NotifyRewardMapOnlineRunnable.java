/*
 * Notifies the server of a map-online reward for regionId with the current uid; when offline or
 * signed out it silently does nothing.
 */
package org.pelnonor.cpp;

class NotifyRewardMapOnlineRunnable implements Runnable {
    NotifyRewardMapOnlineRunnable(AppActivity activity, String regionId)
        {this.activity = activity; this.regionId = regionId;}
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            // NotifyRewardMapOnlineListener receives this runnable and its fields.
            activity.notifyRewardMapOnline(uid, regionId).addOnCompleteListener(new NotifyRewardMapOnlineListener(this));
        }
    }
    final AppActivity activity;
    final String regionId;
}
