package org.pelnonor.cpp;

class ClanMemberListRunnable implements Runnable {
    ClanMemberListRunnable(AppActivity caller, String pass, String pass2, String pass3, int passNum)
        {
            activity = caller;
            firstText = pass;
            secondText = pass2;
            thirdText = pass3;
            number = passNum;
        }
    public void run() {
        // No uid is sent, yet a signed-in user is still required. Otherwise 12 means no network
        // and 13 means no user, with network checked first.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchListMemberClanUser(firstText, secondText, thirdText, number).addOnCompleteListener(new ClanMemberListCallback(this));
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
    final String firstText;
    final String secondText;
    final String thirdText;
    final int number;
}
