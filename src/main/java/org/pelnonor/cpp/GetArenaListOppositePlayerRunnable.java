/*
 * Calls ArenaApi.requestOpponentList with the static AppActivity.instance, not the stored
 * activity, and checks nothing before the call.
 */
package org.pelnonor.cpp;

class GetArenaListOppositePlayerRunnable implements Runnable {
	GetArenaListOppositePlayerRunnable(AppActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
    	ArenaApi.requestOpponentList(AppActivity.instance);
    }
        
    final AppActivity activity;
}
