/*
 * Posts a message to a clan through memberChatClan, using the signed-in user's uid.
 * SendClanMessageListener then reports the reply.
 */
package org.pelnonor.cpp;

class SendClanMessageRunnable implements Runnable {
    SendClanMessageRunnable(AppActivity activity, String idClan, String message)
        {this.activity = activity; this.idClan = idClan; this.message = message;}
    public void run() {
        // memberChatClan is called only when online and signed in. Otherwise 12 means no network
        // and 13 means no user.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            // The uid is read only after the null check above, so getUid is never called on a null
            // user.
            String uid = activity.currentUser.getUid();
            activity.memberChatClan(uid, idClan, message).addOnCompleteListener(new SendClanMessageListener(this));
        } else if (!activity.isNetworkAvailable()) {
            // The network is checked first, so being both offline and signed out reports 12, never
            // 13.
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
    final AppActivity activity;
    final String idClan;
    final String message;
}
