package org.pelnonor.cpp;

class GetArenaUserInfoRunnable implements Runnable {
	GetArenaUserInfoRunnable(AppActivity activity, int avatarId, int powerPoint, String dataBattle) {
        this.activity = activity;
        this.avatarId = avatarId;
        this.powerPoint = powerPoint;
        this.dataBattle = dataBattle;
    }
    
    @Override
    public void run() {
    	// Uses the static AppActivity.instance, not the stored activity. avatarId, powerPoint and
    	// dataBattle are passed on unchanged.
    	ArenaApi.requestUserInfo(AppActivity.instance, avatarId, powerPoint, dataBattle);
    }
    
    final AppActivity activity;
    final int avatarId;
    final int powerPoint;
    final String dataBattle;
}
