package org.pelnonor.cpp;

import com.google.android.gms.tasks.Task;

class GetInfoMemberClanUserRunnable implements Runnable {
    GetInfoMemberClanUserRunnable(AppActivity activity, String emailAddress, String password) {
        this.activity = activity;
        this.emailAddress = emailAddress;
        this.password = password;
    }

    @Override
    public void run() {
        // Network is checked first, so offline reports 12 even with no signed-in user. Online
        // without a user reports 13. Only online with a user calls getMemberClanUser.
        boolean networkState = activity.isNetworkAvailable();
        if (networkState && (activity.currentUser != null)) {
            Task<Object> jobProgress = activity.getMemberClanUser(this.emailAddress, this.password);
            jobProgress.addOnCompleteListener(new GetInfoMemberClanUserListener(this));
        } else if (!networkState) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
    
    final AppActivity activity;
    final String emailAddress;
    final String password;
}
