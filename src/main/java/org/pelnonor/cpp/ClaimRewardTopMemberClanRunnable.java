/*
 * Claims the top-member reward for the signed-in user's uid and clan id, and
 * ClaimTopMemberRewardListener handles completion. If a check fails, native code gets 12 when
 * offline, or 13 when online with no user.
 */
package org.pelnonor.cpp;

class ClaimRewardTopMemberClanRunnable implements Runnable {

    final AppActivity activity;
    final String idClan;

    ClaimRewardTopMemberClanRunnable(AppActivity activity, String idClan) {
        this.activity = activity;
        this.idClan = idClan;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.claimTopMemberReward(activity.currentUser.getUid(), idClan).addOnCompleteListener(
                    new ClaimTopMemberRewardListener(this));
        }
        else if (!activity.isNetworkAvailable())
            PlatformHelper.nativeErrorCallFunction(12);
        else if (activity.currentUser == null)
            PlatformHelper.nativeErrorCallFunction(13);
    }
}
