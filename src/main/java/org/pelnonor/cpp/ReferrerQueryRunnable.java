/*
 * Reads the Referrers document keyed by the signed-in user's uid and passes the reference to
 * GiftInviterListener, which pays out and resets pending referral gifts.
 */
package org.pelnonor.cpp;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

class ReferrerQueryRunnable implements Runnable {
    final AppActivity activity;

    ReferrerQueryRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Without network or a signed-in user, nothing is read and no error is reported to native
        // code.
        if (this.activity.isNetworkAvailable() && this.activity.currentUser != null) {
            DocumentReference document = FirebaseFirestore.getInstance().collection("Referrers").document(this.activity.currentUser.getUid());
            document.get().addOnCompleteListener(new GiftInviterListener(this, document));
        }
    }
}
