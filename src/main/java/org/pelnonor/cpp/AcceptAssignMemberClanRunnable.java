/*
 * Runs the accept-assign-member request for a clan with the signed-in user's uid and the auth
 * string, and hands completion to AcceptAssignMemberClanListener.
 */
package org.pelnonor.cpp;

class AcceptAssignMemberClanRunnable implements Runnable {
    final AppActivity activity;
    final String idClan;
    final String auth;

    AcceptAssignMemberClanRunnable(AppActivity activity, String idClan, String auth) {
        this.activity = activity;
        this.idClan = idClan;
        this.auth = auth;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.acceptAssignMemberClan(activity.currentUser.getUid(), idClan, auth)
                    .addOnCompleteListener(new AcceptAssignMemberClanListener(this));
        } else if (!activity.isNetworkAvailable()) {
            // The network is tested first, so with no network and no user only code 12 reaches
            // native code, not 13.
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
