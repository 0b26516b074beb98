/*
 * Claims the top-clan reward for the signed-in user's uid and the clan id through
 * ClanRewardClaimListener. Otherwise native code gets 12 when offline, or 13 when online but
 * signed out.
 */
package org.pelnonor.cpp;

class ClaimRewardTopClanRunnable implements Runnable {

    final AppActivity activity;
    final String idClan;

    ClaimRewardTopClanRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.claimTopClanReward(activity.currentUser.getUid(), idClan).addOnCompleteListener(
                    new ClanRewardClaimListener(this));
        }
        else if (!activity.isNetworkAvailable())
            PlatformHelper.nativeErrorCallFunction(12);
        else if (activity.currentUser == null)
            PlatformHelper.nativeErrorCallFunction(13);
    }
}
