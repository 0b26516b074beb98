/*
 * Reads the Referrers document whose id is the given referrer code. It passes the reference to
 * ReferrerUpdateListener, which then increments that referrer's counters or creates the document.
 */
package org.pelnonor.cpp;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

class ReferrerLookupRunnable implements Runnable {
    final AppActivity activity;
    final String referrerCode;

    ReferrerLookupRunnable(AppActivity activity, String referrerCode) {
        this.activity=activity;
        this.referrerCode = referrerCode;
    }

    @Override
    public void run() {
        // An empty code skips the read and all writes. A null code would throw
        // NullPointerException here.
        if (!this.referrerCode.equals("")) {
            DocumentReference document = FirebaseFirestore.getInstance().collection("Referrers").document(this.referrerCode);
            document.get().addOnCompleteListener(new ReferrerUpdateListener(this, document));
        }
    }
}
