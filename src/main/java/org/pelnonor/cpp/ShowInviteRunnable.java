/*
 * Offline it shows the no-internet notice; online it sets pendingInviteLink before
 * checkSignInState, so the flag is already true during that check.
 */
package org.pelnonor.cpp;

class ShowInviteRunnable implements Runnable {
	
	ShowInviteRunnable(AppActivity activity) {
        this.activity = activity;
    }
	
    public void run() {
        if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeNotifyFromPlatform("title_noti_nointernet",true);
        } else {
            activity.pendingInviteLink = true;
            activity.checkSignInState();
        }
    }
    
    final AppActivity activity;
}
