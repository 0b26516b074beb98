package org.pelnonor.cpp;

class PostResultMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String mapId;
    final boolean isWin;
    final String dataBattle;
    final String regionId;
    final int powerPoint;

    PostResultMapOnlineRunnable(AppActivity activity,
                              String mapId,
                              boolean isWin,
                              String dataBattle,
                              String regionId,
                              int powerPoint) {
        this.activity = activity;
        this.mapId = mapId;
        this.isWin = isWin;
        this.dataBattle = dataBattle;
        this.regionId = regionId;
        this.powerPoint = powerPoint;
    }

    @Override
    public void run() {
        // Offline or signed out, nothing is sent and no error code is raised. The result goes to
        // PostResultMapOnlineListener, which may ask for the map-online info again.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.postResultMapOnline(activity.currentUser.getUid(),
                    mapId,
                    isWin,
                    dataBattle,
                    regionId,
                    powerPoint).addOnCompleteListener(new PostResultMapOnlineListener(this));
        }
    }
}
