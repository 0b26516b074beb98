package org.pelnonor.cpp;

class GetArenaUserInfoRunnable implements Runnable {
	GetArenaUserInfoRunnable(AppActivity activity, int titleId, int messageId, String message) {
        this.activity = activity;
        this.titleId = titleId;
        this.messageId = messageId;
        this.message = message;
    }
    
    @Override
    public void run() {
    	// Uses the static AppActivity.instance, not the stored activity. Both ids and the message
    	// are passed on unchanged.
    	ArenaApi.requestUserInfo(AppActivity.instance, titleId, messageId, message);
    }
    
    final AppActivity activity;
    final int titleId;
    final int messageId;
    final String message;
}
