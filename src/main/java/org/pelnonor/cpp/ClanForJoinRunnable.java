/*
 * Starts the joinable-clan request only when the device is online and a user is signed in, and
 * hands completion to ClanForJoinListener; otherwise it reports a native error code.
 */
package org.pelnonor.cpp;

/**
 * Requests joinable clans from startAt, endAt and direction; a signed-in user is required though
 * its value is not passed.
 */
class ClanForJoinRunnable implements Runnable {
    private final AppActivity activity;
    private final String startAt;
    private final String endAt;
    private final int direction;

    ClanForJoinRunnable(AppActivity activity,  String startAt, String endAt, int direction) {
        this.activity = activity;
        this.startAt = startAt;
        this.endAt = endAt;
        this.direction = direction;
    }

    public void run() {
        // Both conditions are checked before the call, so the remote request never starts offline
        // or signed out.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {

            activity
                    .getClanListForJoin(
                            startAt,
                            endAt,
                            direction
                    ).addOnCompleteListener(new ClanForJoinListener(this)
            );


        } else {

            // When both checks fail, network error 12 wins; 13 is sent only for a signed-out user
            // on a working network.
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }
}
