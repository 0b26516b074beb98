/*
 * Begins the chain of ban and clan checks. With network and a signed-in user, it reads the user's
 * Bans document and passes the result to BanCheckListener; otherwise it reports 12 or 13.
 */
package org.pelnonor.cpp;

import com.google.firebase.firestore.FirebaseFirestore;

class BanCheckRunnable implements Runnable {

    final AppActivity activity;

    BanCheckRunnable(AppActivity activity) {this.activity = activity;}

    @Override
    public void run() {

        // The network test comes first, so 13 is reported only when the network is up but no user
        // is signed in.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {

            // Reads the Bans path keyed by the current user's uid.
            FirebaseFirestore.getInstance().collection("Bans")
                    .document(activity.currentUser.getUid())
                    .get().addOnCompleteListener(new BanCheckListener(this));
        }
        else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        }
        else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
