package org.pelnonor.cpp;

class NotifyRewardMapOnlineRunnable implements Runnable {
    NotifyRewardMapOnlineRunnable(AppActivity caller, String pass)
        {activity = caller; message = pass;}
    public void run() {
        // The call runs only when online and signed in. Otherwise it returns without notifying
        // native code.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.notifyRewardMapOnline(uid, message).addOnCompleteListener(new NotifyRewardMapOnlineListener(this));
        }
    }
    final AppActivity activity;
    final String message;
}
