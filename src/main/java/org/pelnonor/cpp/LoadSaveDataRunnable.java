/*
 * Starts the cloud save load for the signed-in user, with LoadSaveDataCallback handling the reply.
 * A missing network or user calls nativeFailLoadSaveDataCloud, with no error code.
 */
package org.pelnonor.cpp;

class LoadSaveDataRunnable implements Runnable {
    LoadSaveDataRunnable(AppActivity activity) {this.activity = activity;}
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.loadSaveData(uid).addOnCompleteListener(new LoadSaveDataCallback(this));
        } else{
            PlatformHelper.nativeFailLoadSaveDataCloud();
        }
    }
    final AppActivity activity;}
