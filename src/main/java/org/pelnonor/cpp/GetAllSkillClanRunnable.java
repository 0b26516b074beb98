package org.pelnonor.cpp;

/**
 * Requests all clan skills for the clan id; a signed-in user is required even though the user
 * value is not sent.
 */
class GetAllSkillClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String idClan;

    GetAllSkillClanRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchAllSkillClan(idClan).addOnCompleteListener(new AllSkillClanListener(this) );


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
