package org.pelnonor.cpp;

class RefreshArenaListOppositePlayerRunnable implements Runnable {
    RefreshArenaListOppositePlayerRunnable(AppActivity activity, int titleId, String message) {
        this.activity = activity;
        this.titleId = titleId;
        this.message = message;
    }
    
    @Override
    public void run() {
    	// Uses the static AppActivity.instance. The title id and message are passed on unchanged.
    	ArenaApi.refreshOpponentList(AppActivity.instance, titleId, message);
    }
    
    final AppActivity activity;
    final int titleId;
    final String message;
}
