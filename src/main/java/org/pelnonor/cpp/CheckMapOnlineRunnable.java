package org.pelnonor.cpp;

class CheckMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String firstValue;
    final String secondValue;

    CheckMapOnlineRunnable(AppActivity activity, String firstValue, String secondValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        // Offline or signed out, nothing is sent and no error code reaches native code.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.checkMapOnline(activity.currentUser.getUid(), firstValue, secondValue)
                    .addOnCompleteListener(new CheckMapOnlineListener(this));
        }
    }
}
