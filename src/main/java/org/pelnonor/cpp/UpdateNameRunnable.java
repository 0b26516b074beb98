package org.pelnonor.cpp;

class UpdateNameRunnable implements Runnable {
    UpdateNameRunnable(AppActivity activity, String linkCode) {
        this.activity = activity;
        this.linkCode = linkCode;
    }
    
    @Override
    public void run() {
        // Runs only online with a signed-in user; otherwise nothing happens and no error reaches
        // native code.
        if(activity.isNetworkAvailable() && activity.currentUser != null)
        {
        	activity.checkNextRegionMapOnline(activity.currentUser.getUid(), linkCode).addOnCompleteListener(new RegionCheckCallback(this));
        }
    }
    
    final AppActivity activity;
    final String linkCode;
}
