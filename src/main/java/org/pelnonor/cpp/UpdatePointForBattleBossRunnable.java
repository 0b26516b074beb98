package org.pelnonor.cpp;

class UpdatePointForBattleBossRunnable implements Runnable {
    final AppActivity activity;
    final int value;

    UpdatePointForBattleBossRunnable(AppActivity activity, int value) {
        this.activity=activity;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            this.activity.updatePointForBattleBoss(this.activity.currentUser.getUid(), this.value).addOnCompleteListener(new UpdatePointForBattleBossListener(this));
        } else if (!this.activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (this.activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
