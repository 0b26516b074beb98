/*
 * Requests the signed-in user's clan info for idClan, passing the result to
 * GetInfoClanUserListener, or reports error 12 without network or 13 without a user.
 */
package org.pelnonor.cpp;

class ClanUserInfoTask implements Runnable {
    final AppActivity activity;
    final String idClan;

    ClanUserInfoTask(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.getClanUserInfo(activity.currentUser.getUid(), idClan)
                    .addOnCompleteListener(new GetInfoClanUserListener(this));
        } else if (!activity.isNetworkAvailable()) {
            // Network is tested first, so with neither network nor user only 12 is reported.
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
