package org.pelnonor.cpp;

/**
 * Cancels a member assignment for the signed-in user with the captured argument, completed by
 * CancelAssignMemberClanListener.
 */
class CancelAssignMemberClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String argument;

    CancelAssignMemberClanRunnable(AppActivity activity, String argument) {
        this.activity = activity;
        this.argument = argument;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.cancelAssignMember(activity.currentUser.getUid(), argument).addOnCompleteListener(new CancelAssignMemberClanListener(this));


        } else {

            // Network is checked first, so with neither network nor user only 12 is reported.
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }
}
