package org.pelnonor.cpp;

class IgnoreRegionMapOnlineRunnable implements Runnable {
    IgnoreRegionMapOnlineRunnable(AppActivity activity, String code) {
        this.activity = activity;
        this.linkCode = code;
    }
    
    @Override
    public void run() {
        // Skipped silently when offline or with no signed-in user. The result goes to
        // SilentCompleteListener, which forwards nothing.
        if(activity.isNetworkAvailable() && activity.currentUser != null)
        {
        	activity.ignoreRegionMapOnline(activity.currentUser.getUid(), linkCode).addOnCompleteListener(new SilentCompleteListener(this));
        }
    }
    
    final AppActivity activity;
    final String linkCode;
}
