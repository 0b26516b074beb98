/*
 * When run, starts a BackgroundTask whose ReferrerPrefsListener callback reads and clears the
 * saved referrer id and invite code, then may send a gift.
 */
package org.pelnonor.cpp;

import org.pelnonor.cpp.async.BackgroundTask;

class LoadReferrerRunnable implements Runnable {
    LoadReferrerRunnable(AppActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
    	BackgroundTask loadTask = new BackgroundTask();
    	loadTask.callback = new ReferrerPrefsListener(this);
    	loadTask.execute();
    }
    
    final AppActivity activity;
}
