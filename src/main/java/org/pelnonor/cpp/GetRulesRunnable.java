package org.pelnonor.cpp;

/**
 * Requests the rules of the given clan; a signed-in user is required though the user value is not
 * sent.
 */
class GetRulesRunnable implements Runnable {
    final AppActivity activity;
    final String idClan;

    GetRulesRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.getClanRules(idClan).addOnCompleteListener(new RulesListener(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
