package org.pelnonor.cpp;

/**
 * Requests the map-online history for the given map id; a signed-in user is required though the
 * user value is not sent.
 */
class GetHistoryMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String mapId;

    GetHistoryMapOnlineRunnable(AppActivity activity, String mapId) {
        this.activity = activity;
        this.mapId = mapId;
    }

    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchHistoryMapOnline(mapId).addOnCompleteListener(new MapHistoryListener(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
