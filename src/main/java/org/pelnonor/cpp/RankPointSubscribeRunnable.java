/*
 * Attaches RankPointListener to the document named by the uid in the Users collection. It stores
 * the registration in activity.memberListener, where RankPointUnsubscribeRunnable removes it.
 * Without network or a signed-in user, nothing is attached.
 */
package org.pelnonor.cpp;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

class RankPointSubscribeRunnable implements Runnable {
    RankPointSubscribeRunnable(AppActivity activity) {this.activity = activity;}
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            String uid = activity.currentUser.getUid();
            if(!uid.equals("")){
                FirebaseFirestore db = FirebaseFirestore.getInstance();
                final DocumentReference docRef = db.collection("Users").document(uid);
                // Each run overwrites memberListener, so only the latest registration can be
                // removed later.
                activity.memberListener = docRef.addSnapshotListener(new RankPointListener(this));

            }

        }
    }
    final AppActivity activity;}
