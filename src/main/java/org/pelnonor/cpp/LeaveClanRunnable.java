/*
 * Starts the leave-clan cloud call for the signed-in user and attaches LeaveClanCallback to it. If
 * the preconditions fail, it reports error code 12 or 13 to native code instead.
 */
package org.pelnonor.cpp;

class LeaveClanRunnable implements Runnable {
    final AppActivity activity;
    final String idClan;

    LeaveClanRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    @Override
    public void run() {
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            // The user id is passed first and the clan id second, in the order leaveClan takes
            // them.
            this.activity.leaveClan(this.activity.currentUser.getUid(), this.idClan).addOnCompleteListener(new LeaveClanCallback(this));
        } else if (!this.activity.isNetworkAvailable()) {
            // No network is checked before a missing user, so 12 takes precedence over 13.
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (this.activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
