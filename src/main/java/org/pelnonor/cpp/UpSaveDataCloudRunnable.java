package org.pelnonor.cpp;

class UpSaveDataCloudRunnable implements Runnable {
    UpSaveDataCloudRunnable(AppActivity activity, String saveData, int wave) {this.activity = activity; this.saveData = saveData; this.wave = wave;}
    public void run() {
        // Being offline or signed out is reported the same way as a failed save.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            // saveData has already reported the failure when it returns null.
            com.google.android.gms.tasks.Task<Object> task = activity.saveData(uid, activity.encodedMail(), saveData, wave);
            if (task != null) {
                task.addOnCompleteListener(new SaveDataListener(this));
            }
        } else {
            PlatformHelper.nativeFailUpSaveDataCloud();
        }
    }
    final AppActivity activity;
    final String saveData;
    final int wave;
}
