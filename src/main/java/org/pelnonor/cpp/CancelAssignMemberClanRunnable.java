/*
 * Both checks must pass before getUid() is read, so a null currentUser is never dereferenced. When
 * a check fails, native code gets code 12 for no network or 13 for no user.
 */
package org.pelnonor.cpp;

/**
 * Cancels a member assignment for the signed-in user with the captured clan id, completed by
 * CancelAssignMemberClanListener.
 */
class CancelAssignMemberClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String idClan;

    CancelAssignMemberClanRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.cancelAssignMember(activity.currentUser.getUid(), idClan).addOnCompleteListener(new CancelAssignMemberClanListener(this));


        } else {

            // The network test comes first, so with no network and no user only 12 is reported.
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }
}
