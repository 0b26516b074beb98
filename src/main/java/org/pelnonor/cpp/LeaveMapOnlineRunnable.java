/*
 * Leaves an online map for the signed-in user, sending uid, mapId and regionId; offline or signed
 * out it returns without a call or error code.
 */
package org.pelnonor.cpp;

import com.google.firebase.auth.FirebaseUser;

class LeaveMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String mapId; final String regionId;
    LeaveMapOnlineRunnable(AppActivity activity, String mapId, String regionId) {
        this.activity = activity;
        this.mapId = mapId; this.regionId = regionId;
    }

    @Override
    public void run() {
        if (!activity.isNetworkAvailable()) {return;}
        // The user is read once into a local, so the null check and getUid use the same value.
        FirebaseUser user = activity.currentUser;
        if (user == null) {return;}
        // LeaveMapOnlineListener receives this task and handles completion.
        activity.leaveMapOnline(user.getUid(), mapId, regionId).addOnCompleteListener(new LeaveMapOnlineListener(this));
    }
}
