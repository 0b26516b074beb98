/*
 * Starts the notify-setting call for a clan and attaches AllowNotifyCallback to the returned task.
 * It does this only when the network is up and a user is signed in. Otherwise it reports code 12
 * for no network, or 13 for no user.
 */
package org.pelnonor.cpp;

class AllowNotifyRunnable implements Runnable {
    AllowNotifyRunnable(AppActivity activity, String idClan, boolean isAllowNotify)
        {this.activity = activity; this.idClan = idClan; this.isAllowNotify = isAllowNotify;}
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.allowNotifyClanMessage(uid, idClan, isAllowNotify).addOnCompleteListener(new AllowNotifyCallback(this));
        } else{
            // Report why the call could not be made
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            }
            else if(activity.currentUser == null){
                PlatformHelper.nativeErrorCallFunction(13);
            }
        }
    }
    final AppActivity activity;
    final String idClan;
    final boolean isAllowNotify;
}
