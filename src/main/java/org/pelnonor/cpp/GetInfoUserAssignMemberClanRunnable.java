/*
 * Requests assign-member user info for the clan id and auth string. It needs the network and a
 * signed-in user, even though no uid is sent.
 */
package org.pelnonor.cpp;

// Fetch assign member
class GetInfoUserAssignMemberClanRunnable implements Runnable {
    final AppActivity activity;
    final String idClan;
    final String auth;

    GetInfoUserAssignMemberClanRunnable(AppActivity activity, String idClan, String auth) {
        this.activity = activity;
        this.idClan = idClan;
        this.auth = auth;
    }

    @Override
    public void run() {
        // Guard clause: when either check fails, one native error code is reported and the method
        // returns before any request is made. The network test comes first, so 12 wins over 13
        // when both fail.
        if (!this.activity.isNetworkAvailable() || this.activity.currentUser == null) {
            if (!this.activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (this.activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }
            return;
        }

        // The outcome reaches native code only through GetInfoUserAssignMemberClanListener.
        this.activity.getAssignMemberUserInfo(this.idClan, this.auth).addOnCompleteListener(new GetInfoUserAssignMemberClanListener(this));

    }
}
