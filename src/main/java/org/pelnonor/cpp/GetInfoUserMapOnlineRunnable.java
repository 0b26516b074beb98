/*
 * Requests map-online info for the signed-in user's uid and hands the outcome to
 * MapOnlineInfoListener. Offline it sends error 12; online with no user it sends 13.
 */
package org.pelnonor.cpp;

class GetInfoUserMapOnlineRunnable implements Runnable {
    final AppActivity activity;

    GetInfoUserMapOnlineRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            // The null check on the line above guards this getUid() call.
            this.activity.getMapOnlineInfo(this.activity.currentUser.getUid()).addOnCompleteListener(new MapOnlineInfoListener(this));
        } else if (!this.activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (this.activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
