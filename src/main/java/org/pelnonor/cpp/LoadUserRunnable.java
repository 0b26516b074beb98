/*
 * When the network is available and a user is signed in, fetches that user's info by uid and hands
 * the task to RankInfoCallback; otherwise does nothing.
 */
package org.pelnonor.cpp;

class LoadUserRunnable implements Runnable {
    LoadUserRunnable(AppActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if(activity.isNetworkAvailable() && activity.currentUser != null)
        {
        	activity.fetchInfo(activity.currentUser.getUid()).addOnCompleteListener(new RankInfoCallback(this));
        }
    }
    
    final AppActivity activity;
}
