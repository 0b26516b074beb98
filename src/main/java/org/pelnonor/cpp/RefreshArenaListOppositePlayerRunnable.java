/*
 * Stores a list type and a pagination key, then on run asks ArenaApi to refresh the opponent list
 * with them.
 */
package org.pelnonor.cpp;

class RefreshArenaListOppositePlayerRunnable implements Runnable {
    /**
     * authPaginate is stored as given, with no null check here.
     */
    RefreshArenaListOppositePlayerRunnable(AppActivity activity, int typeList, String authPaginate) {
        this.activity = activity;
        this.typeList = typeList;
        this.authPaginate = authPaginate;
    }
    
    @Override
    public void run() {
    	// Uses the static AppActivity.instance. typeList and authPaginate are passed on unchanged.
    	ArenaApi.refreshOpponentList(AppActivity.instance, typeList, authPaginate);
    }
    
    final AppActivity activity;
    final int typeList;
    final String authPaginate;
}
