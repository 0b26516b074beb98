package org.pelnonor.cpp;

class RemoveAssignMemberRunnable implements Runnable {
    final AppActivity activity;
    final String firstString;
    final String secondString;

    RemoveAssignMemberRunnable(AppActivity activity, String firstString, String secondString) {
        this.activity = activity;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public void run() {
        // Network is checked first, so with no network and no user only 12 is sent; 13 means
        // online but no user.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.removeAssignMember(activity.currentUser.getUid(), firstString, secondString)
                    .addOnCompleteListener(new RemoveAssignMemberCallback(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
