package org.pelnonor.cpp;

class PostResultMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String firstString;
    final boolean flag;
    final String secondString;
    final String thirdString;
    final int number;

    PostResultMapOnlineRunnable(AppActivity activity,
                              String firstString,
                              boolean flag,
                              String secondString,
                              String thirdString,
                              int number) {
        this.activity = activity;
        this.firstString = firstString;
        this.flag = flag;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.number = number;
    }

    @Override
    public void run() {
        // Offline or signed out, nothing is sent and no error code is raised. The result goes to
        // PostResultMapOnlineListener, which may show the help panel.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.postResultMapOnline(activity.currentUser.getUid(),
                    firstString,
                    flag,
                    secondString,
                    thirdString,
                    number).addOnCompleteListener(new PostResultMapOnlineListener(this));
        }
    }
}
