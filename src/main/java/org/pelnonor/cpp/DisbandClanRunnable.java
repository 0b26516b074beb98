package org.pelnonor.cpp;

/**
 * Calls disbandClan with the user value and clan id; DisbandClanListener sends the integer
 * outcome to native code.
 */
class DisbandClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String idClan;

    DisbandClanRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.disbandClan(activity.currentUser.getUid(), idClan).addOnCompleteListener(new DisbandClanListener(this)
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
