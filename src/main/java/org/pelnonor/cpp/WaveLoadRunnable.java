/*
 * Fetches the user's previously saved wave through loadOldWaveSave, with WaveSaveCallback handling
 * the reply. Without network or a signed-in user, it reports wave 0 straight away.
 */
package org.pelnonor.cpp;

class WaveLoadRunnable implements Runnable {
    WaveLoadRunnable(AppActivity activity) {this.activity = activity;}
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.loadOldWaveSave(uid).addOnCompleteListener(new WaveSaveCallback(this));
        } else{
            int previousGetWave = 0;
            PlatformHelper.nativeCompleteGetWaveOldSave(previousGetWave);
        }
    }
    final AppActivity activity;}
