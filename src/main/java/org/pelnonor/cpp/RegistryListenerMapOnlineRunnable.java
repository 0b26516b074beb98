package org.pelnonor.cpp;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Starts a Firestore request built from "Bans" and the current user value, completed by
 * MapOnlineQueryListener with this runnable.
 */
class RegistryListenerMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String regionId;
    final int minId;
    final int maxId;


    RegistryListenerMapOnlineRunnable(AppActivity activity, String regionId, int minId, int maxId) {
        this.activity = activity;
        this.regionId = regionId;
        this.minId = minId;
        this.maxId = maxId;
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
