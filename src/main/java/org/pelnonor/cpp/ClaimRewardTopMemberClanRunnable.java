package org.pelnonor.cpp;

class ClaimRewardTopMemberClanRunnable implements Runnable {

    final AppActivity activity;
    final String data;

    ClaimRewardTopMemberClanRunnable(AppActivity a, String d) {
        activity = a;
        data = d;
    }

    @Override
    public void run() {
        // Network is tested before the user. Offline sends 12 even with no user; 13 means online
        // with no current user.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.claimTopMemberReward(activity.currentUser.getUid(), data).addOnCompleteListener(
                    new ClaimTopMemberRewardListener(this));
        }
        else if (!activity.isNetworkAvailable())
            PlatformHelper.nativeErrorCallFunction(12);
        else if (activity.currentUser == null)
            PlatformHelper.nativeErrorCallFunction(13);
    }
}
