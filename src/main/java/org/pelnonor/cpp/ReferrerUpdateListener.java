/*
 * Updates a referrer's counters once its Referrers document has been read. Each call adds one to
 * sizeReceivers, the pending count that GiftInviterListener later reports and resets to 0. Each
 * call also adds one to totalReceivers, which no code here resets. A missing document is created
 * with both counters at 1. Both write paths merge and store the referrer code under auth.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

class ReferrerUpdateListener implements OnCompleteListener<DocumentSnapshot> {
    final DocumentReference document;
    final ReferrerLookupRunnable owner;

    ReferrerUpdateListener(ReferrerLookupRunnable owner, DocumentReference document) {
        this.owner = owner;
        this.document = document;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = task.getResult();
            if (snapshot.exists()) {
                Log.d("CAT ARMY", "DocumentSnapshot data: " + snapshot.getData());
                Map<String, Object> data = snapshot.getData();
                // A missing field counts as 0 before the increment, so an absent field becomes 1
                // and a stored 4 becomes 5.
                long receivers = data.containsKey("sizeReceivers") ? ((Long) data.get("sizeReceivers")).longValue() + 1 : 1;
                // Same rule as sizeReceivers. For example, totalReceivers 10 with sizeReceivers
                // absent gives 11 and 1.
                long totalReceivers = data.containsKey("totalReceivers") ? ((Long) data.get("totalReceivers")).longValue() + 1 : 1;
                Map<String, Object> newData = new HashMap();
                newData.put("auth", this.owner.referrerCode);
                newData.put("sizeReceivers", Long.valueOf(receivers));
                newData.put("totalReceivers", Long.valueOf(totalReceivers));
                // The merge leaves any fields not listed in newData untouched.
                this.document.set(newData, SetOptions.merge()).addOnSuccessListener(new ReferrerUpdateSuccessListener(this)).addOnFailureListener(new ReferrerUpdateFailListener(this));
                return;
            }
            Log.d("CAT ARMY", "No such document");
            Map<String, Object> newData = new HashMap();
            newData.put("auth", this.owner.referrerCode);
            // Integer 1 is written here while the update path writes Long. Firestore stores both
            // as the same integer type, so later reads still get a Long.
            newData.put("sizeReceivers", Integer.valueOf(1));
            newData.put("totalReceivers", Integer.valueOf(1));
            this.document.set(newData, SetOptions.merge()).addOnSuccessListener(new ReferrerCreateSuccessListener(this)).addOnFailureListener(new ReferrerCreateFailListener(this));
            return;
        }
        // A failed read writes nothing, so this referral is not counted.
        Log.d("CAT ARMY", "get failed with ", task.getException());
    }
}
