package org.pelnonor.cpp;

class ClaimRewardMapOnlineRunnable implements Runnable {
    ClaimRewardMapOnlineRunnable(AppActivity caller, String pass, String secondPass)
        {activity = caller; firstText = pass; secondText = secondPass;}
    public void run() {
        // The call is made only when online and signed in. Otherwise it returns without notifying
        // native code.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.claimRewardMapOnline(uid, firstText, secondText).addOnCompleteListener(new ClaimRewardCallback(this));
        }
    }
    final AppActivity activity;
    final String firstText;
    final String secondText;
}
