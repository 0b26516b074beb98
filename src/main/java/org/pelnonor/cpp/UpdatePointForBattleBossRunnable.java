/*
 * Sends the wave to updatePointForBattleBoss with the signed-in user's uid when online.
 * UpdatePointForBattleBossListener handles the reply, and 12 or 13 is reported otherwise.
 */
package org.pelnonor.cpp;

class UpdatePointForBattleBossRunnable implements Runnable {
    final AppActivity activity;
    final int wave;

    UpdatePointForBattleBossRunnable(AppActivity activity, int wave) {
        this.activity=activity;
        this.wave = wave;
    }

    @Override
    public void run() {
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            this.activity.updatePointForBattleBoss(this.activity.currentUser.getUid(), this.wave).addOnCompleteListener(new UpdatePointForBattleBossListener(this));
        } else if (!this.activity.isNetworkAvailable()) {
            // The network is tested first, so being both offline and signed out reports 12.
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (this.activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
