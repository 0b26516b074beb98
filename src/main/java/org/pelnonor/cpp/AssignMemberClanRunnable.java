/*
 * Starts the assign-member call for idClan using the signed-in user's uid, with
 * AssignMemberClanListener handling the reply.
 */
package org.pelnonor.cpp;

class AssignMemberClanRunnable implements Runnable {

    final AppActivity activity;
    final String idClan;

    AssignMemberClanRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    @Override
    public void run() {
        // Network is tested first, so with neither network nor a user only 12 is reported. 13 is
        // sent only when the network is available but no user is signed in.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.assignMemberClan(activity.currentUser.getUid(), idClan).addOnCompleteListener(
                    new AssignMemberClanListener(this));
        }
        else if (!activity.isNetworkAvailable())
            PlatformHelper.nativeErrorCallFunction(12);
        else if (activity.currentUser == null)
            PlatformHelper.nativeErrorCallFunction(13);
    }
}
