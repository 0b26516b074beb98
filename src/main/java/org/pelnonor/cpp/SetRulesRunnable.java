package org.pelnonor.cpp;

class SetRulesRunnable implements Runnable {
    SetRulesRunnable(AppActivity caller, String pass, String pass2)
        {activity = caller; secondText = pass; thirdText = pass2;}
    public void run() {
        // setClanRules is called only when online and signed in. Otherwise 12 means no network and
        // 13 means no user. Network is tested first, so a device that is offline and signed out
        // reports 12.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.setClanRules(uid, secondText, thirdText).addOnCompleteListener(new SetRulesListener(this));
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
    final String secondText;
    final String thirdText;
}
