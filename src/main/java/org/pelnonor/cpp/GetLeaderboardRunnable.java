package org.pelnonor.cpp;

class GetLeaderboardRunnable implements Runnable {
    final AppActivity activity;

    final String payload;

    GetLeaderboardRunnable(AppActivity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (!this.activity.isNetworkAvailable()) {
            return;
        }
        if (this.activity.currentUser != null) {
            this.activity.getLeaderboard(this.activity.currentUser.getUid(),
                    payload).addOnCompleteListener(new TopPlayerCallback(this));
        }
    }
}
