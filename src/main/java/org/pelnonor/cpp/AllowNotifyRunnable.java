package org.pelnonor.cpp;

class AllowNotifyRunnable implements Runnable {
    AllowNotifyRunnable(AppActivity caller, String pass, boolean flagPass)
        {activity = caller; text = pass; flag = flagPass;}
    public void run() {
        // The call is made only when online and signed in. Otherwise 12 means no network and 13
        // means no user. Being offline wins when both hold.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.allowNotifyClanMessage(uid, text, flag).addOnCompleteListener(new AllowNotifyCallback(this));
        } else{
            // Report why the call could not be made
            if (!activity.isNetworkAvailable()) {
                int callFunctionErrorCode = 12;
                PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
            }
            else if(activity.currentUser == null){
                int callFunctionErrorCode = 13;
                PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
            }
        }
    }
    final AppActivity activity;
    final String text;
    final boolean flag;
}
