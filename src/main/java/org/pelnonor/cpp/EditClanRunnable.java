package org.pelnonor.cpp;

class EditClanRunnable implements Runnable {
    /**
     * Holds the edit-clan arguments until run() executes. They are passed to editClan in this same
     * order, after the uid.
     */
    EditClanRunnable(AppActivity caller, String pass, String pass2, int passNum, int passNum2,
                     int passNum3, String pass3, String pass4) {
        activity = caller;
        firstText = pass;
        secondText = pass2;
        numberOne = passNum;
        numberTwo = passNum2;
        numberThree = passNum3;
        thirdText = pass3;
        fourthText = pass4;
    }

    public void run() {
        // editClan is called only when online and signed in. Otherwise 12 means no network and 13
        // means no user. Being offline wins when both hold.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            activity.editClan(uid, firstText, secondText, numberOne, numberTwo,numberThree, thirdText, fourthText).addOnCompleteListener(new EditClanCallback(this));
        } else {
            // Report why the call could not be made
            if (!activity.isNetworkAvailable()) {
                int callFunctionErrorCode = 12;
                PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
            } else if (activity.currentUser == null) {
                int callFunctionErrorCode = 13;
                PlatformHelper.nativeErrorCallFunction(callFunctionErrorCode);
            }
        }

    }

    final AppActivity activity;
    final String firstText;
    final String secondText;
    final int numberOne;
    final int numberTwo;
    final int numberThree;
    final String thirdText;
    final String fourthText;
}
