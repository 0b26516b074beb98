/*
 * Requests a clan's member list with the stored startAt, endAt and direction arguments and routes
 * the reply to ClanMemberListCallback. Without network it reports code 12, and without a signed-in
 * user it reports 13.
 */
package org.pelnonor.cpp;

class ClanMemberListRunnable implements Runnable {
    ClanMemberListRunnable(AppActivity activity, String idClan, String startAt, String endAt, int direction)
        {
            this.activity = activity;
            this.idClan = idClan;
            this.startAt = startAt;
            this.endAt = endAt;
            this.direction = direction;
        }
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            // No uid is passed to this call; the signed-in check only decides whether it runs.
            activity.fetchListMemberClanUser(idClan, startAt, endAt, direction).addOnCompleteListener(new ClanMemberListCallback(this));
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
    final String startAt;
    final String endAt;
    final int direction;
}
