/*
 * Stores idClan, startAt, endAt and direction, and when run passes them unchanged to
 * fetchListTopMemberClan, with TopMemberListCallback receiving the outcome. Without network it
 * sends error 12 to native code; online with no current user it sends 13.
 */
package org.pelnonor.cpp;

class GetListTopMemberClanRunnable implements Runnable {
    final AppActivity activity;
    final String idClan;
    final int startAt;
    final int endAt;
    final int direction;

    GetListTopMemberClanRunnable(AppActivity activity,
                             String idClan,
                             int startAt,
                             int endAt,
                             int direction) {
        this.activity = activity;
        this.idClan = idClan;
        this.startAt = startAt;
        this.endAt = endAt;
        this.direction = direction;
    }

    @Override
    public void run() {
        // A signed-in user is required even though only idClan and the three ints are passed, not
        // the user's uid.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            // run() returns right away, and the result is handled only by TopMemberListCallback
            // when the task completes.
            activity.fetchListTopMemberClan(idClan, startAt, endAt, direction)
                    .addOnCompleteListener(new TopMemberListCallback(this));
        } else if (!activity.isNetworkAvailable()) {
            // isNetworkAvailable() is called again here rather than reused, so this branch depends
            // on that second check.
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
