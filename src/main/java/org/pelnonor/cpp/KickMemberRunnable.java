package org.pelnonor.cpp;

class KickMemberRunnable implements Runnable {
    final AppActivity activity;
    final String firstString;
    final String secondString;

    KickMemberRunnable(AppActivity appActivity, String str, String str2) {
        this.activity = appActivity;
        this.firstString = str;
        this.secondString = str2;
    }

    @Override
    public void run() {
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            this.activity.kickMemberClan(this.firstString, this.secondString, this.activity.currentUser.getUid()).addOnCompleteListener(new KickMemberCallback(this));
        } else if (!this.activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (this.activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
