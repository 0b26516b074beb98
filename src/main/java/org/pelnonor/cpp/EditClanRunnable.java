/*
 * Holds the new clan settings. On run, it sends them with the signed-in user's uid through
 * activity.editClan, and EditClanCallback handles the reply. When the network is down it reports
 * code 12, and with no signed-in user it reports code 13.
 */
package org.pelnonor.cpp;

class EditClanRunnable implements Runnable {
    EditClanRunnable(AppActivity activity, String name, String slogan, int flag, int colorFlag,
                     int colorBackground, String pet, String idClan) {
        this.activity = activity;
        this.name = name;
        this.slogan = slogan;
        this.flag = flag;
        this.colorFlag = colorFlag;
        this.colorBackground = colorBackground;
        this.pet = pet;
        this.idClan = idClan;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            // The uid is read at run time rather than stored, so the uid sent is that of the user
            // signed in when the runnable runs.
            activity.editClan(activity.currentUser.getUid(), name, slogan, flag, colorFlag,colorBackground, pet, idClan).addOnCompleteListener(new EditClanCallback(this));
        } else {
            // Report why the call could not be made
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }
        }

    }

    final AppActivity activity;
    final String name;
    final String slogan;
    final int flag;
    final int colorFlag;
    final int colorBackground;
    final String pet;
    final String idClan;
}
