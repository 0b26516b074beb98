package org.pelnonor.cpp;

/**
 * Requests a member assignment from the two strings and count; a signed-in user is required though
 * its value is not passed.
 */
class GetListAssignMemberClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String firstString;
    private final String secondString;
    private final int count;

    GetListAssignMemberClanRunnable(AppActivity activity,  String firstString, String secondString, int count) {
        this.activity = activity;
        this.firstString = firstString;
        this.secondString = secondString;
        this.count = count;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {


            activity
            .fetchListAssignMemberClan(
                    firstString,
                    secondString,
                    count
            ).addOnCompleteListener(new GetListAssignMemberClanListener(this)
            );


        } else {

            // Offline is reported as 12 before a missing user is reported as 13.
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }
}
