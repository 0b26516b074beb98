package org.pelnonor.cpp;

class BanCheckRunnable implements Runnable {

    final AppActivity activity;

    BanCheckRunnable(AppActivity caller) {activity = caller;}

    @Override
    public void run() {

        if (activity.isNetworkAvailable() && activity.currentUser != null) {

            // Reads the Bans path keyed by the current user's y() value.
            com.google.firebase.firestore.o.d().a("Bans")
                    .a(activity.currentUser.y())
                    .a().addOnCompleteListener(new BanCheckListener(this));
        }
        else if (!activity.isNetworkAvailable()) {
            // Offline takes precedence over a missing user, so 12 is sent even when both hold.
            PlatformHelper.nativeErrorCallFunction(12);
        }
        else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
