/*
 * Starts a clan member kick through AppActivity.kickMemberClan and attaches KickMemberCallback to
 * handle the reply. It does this only when the network is available and a user is signed in.
 */
package org.pelnonor.cpp;

class KickMemberRunnable implements Runnable {
    final AppActivity activity;
    final String idClan;
    final String auth;

    KickMemberRunnable(AppActivity activity, String idClan, String auth) {
        this.activity = activity;
        this.idClan = idClan;
        this.auth = auth;
    }

    @Override
    public void run() {
        // The network check comes first, so with no network and no user, only 12 is reported. 13
        // is reported only when the network is up.
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            this.activity.kickMemberClan(this.idClan, this.auth, this.activity.currentUser.getUid()).addOnCompleteListener(new KickMemberCallback(this));
        } else if (!this.activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (this.activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
