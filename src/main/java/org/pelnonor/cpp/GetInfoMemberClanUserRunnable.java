/*
 * Fetches clan member info for the clan id and auth string, and GetInfoMemberClanUserListener
 * handles completion. A signed-in user is required even though no uid is sent.
 */
package org.pelnonor.cpp;

class GetInfoMemberClanUserRunnable implements Runnable {
    GetInfoMemberClanUserRunnable(AppActivity activity, String idClan, String auth) {
        this.activity = activity;
        this.idClan = idClan;
        this.auth = auth;
    }

    @Override
    public void run() {
        // Network state is read once here, so the request test and the offline branch agree. When
        // it is false, native code gets 12 and not 13.
        boolean networkState = activity.isNetworkAvailable();
        if (networkState && (activity.currentUser != null)) {
            activity.getMemberClanUser(this.idClan, this.auth).addOnCompleteListener(new GetInfoMemberClanUserListener(this));
        } else if (!networkState) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
    
    final AppActivity activity;
    final String idClan;
    final String auth;
}
