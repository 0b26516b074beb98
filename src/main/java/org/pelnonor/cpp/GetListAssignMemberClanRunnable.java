package org.pelnonor.cpp;

/**
 * Requests the clan's list of member assignments from idClan, startAt and direction; a signed-in user is required
 * though its value is not passed.
 */
class GetListAssignMemberClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String idClan;
    private final String startAt;
    private final int direction;

    GetListAssignMemberClanRunnable(AppActivity activity,  String idClan, String startAt, int direction) {
        this.activity = activity;
        this.idClan = idClan;
        this.startAt = startAt;
        this.direction = direction;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {


            activity
            .fetchListAssignMemberClan(
                    idClan,
                    startAt,
                    direction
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
