package org.pelnonor.cpp;

class LeaveClanRunnable implements Runnable {
    final AppActivity activity;
    final String value;

    LeaveClanRunnable(AppActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            this.activity.leaveClan(this.activity.currentUser.getUid(), this.value).addOnCompleteListener(new LeaveClanCallback(this));
        } else if (!this.activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (this.activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
