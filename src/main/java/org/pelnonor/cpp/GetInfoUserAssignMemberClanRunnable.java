package org.pelnonor.cpp;

import com.google.android.gms.tasks.Task;

// Fetch assign member
class GetInfoUserAssignMemberClanRunnable implements Runnable {
    final AppActivity activity;
    final String userId;
    final String token;

    GetInfoUserAssignMemberClanRunnable(AppActivity activity, String userJson, String clanId) {
        this.activity = activity;
        this.userId = userJson;
        this.token = clanId;
    }

    @Override
    public void run() {
        // The network is checked before the user, so an offline device reports 12 even with no
        // user signed in. Code 13 is sent only when online with no current user.
        if (!this.activity.isNetworkAvailable() || this.activity.currentUser == null) {
            if (!this.activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (this.activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }
            return;
        }

        Task<Object> task = this.activity.getAssignMemberUserInfo(this.userId, this.token);
        // The outcome reaches native code only through GetInfoUserAssignMemberClanListener.
        task.addOnCompleteListener(new GetInfoUserAssignMemberClanListener(this));

    }
}
