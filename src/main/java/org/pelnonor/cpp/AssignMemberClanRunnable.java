package org.pelnonor.cpp;

class AssignMemberClanRunnable implements Runnable {

    final AppActivity activity;
    final String data;

    AssignMemberClanRunnable(AppActivity a, String d) {
        activity = a;
        data = d;
    }

    @Override
    public void run() {
        // Network is tested before the user. Offline sends 12 even with no user; 13 means online
        // with no current user.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.assignMemberClan(activity.currentUser.getUid(), data).addOnCompleteListener(
                    new AssignMemberClanListener(this));
        }
        else if (!activity.isNetworkAvailable())
            PlatformHelper.nativeErrorCallFunction(12);
        else if (activity.currentUser == null)
            PlatformHelper.nativeErrorCallFunction(13);
    }
}
