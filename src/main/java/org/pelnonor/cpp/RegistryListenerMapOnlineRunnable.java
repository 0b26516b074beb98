package org.pelnonor.cpp;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Starts a Firestore request built from "Bans" and the current user value, completed by
 * MapOnlineQueryListener with this runnable.
 */
class RegistryListenerMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String name;
    final int firstInt;
    final int secondInt;


    RegistryListenerMapOnlineRunnable(AppActivity activity, String name, int firstInt, int secondInt) {
        this.activity = activity;
        this.name = name;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public void run() {
        // With no network or no user this returns without any native callback.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {

            FirebaseFirestore.getInstance().collection("Bans")
                    .document(activity.currentUser.getUid())
                    .get()
                    .addOnCompleteListener(new MapOnlineQueryListener(this))
                    ;
        }
    }

}
