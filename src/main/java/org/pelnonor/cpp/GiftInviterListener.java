/*
 * Handles the read of the signed-in user's Referrers document. When the document exists and its
 * sizeReceivers count is positive, native code is told that count, and the count is then reset to
 * 0. Missing documents, zero counts and failed reads are only logged, and nothing is written for
 * them.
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

class GiftInviterListener implements OnCompleteListener<DocumentSnapshot> {
    final ReferrerQueryRunnable owner;
    final DocumentReference document;

    GiftInviterListener(ReferrerQueryRunnable owner, DocumentReference document) {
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
                // Firestore returns whole numbers as Long, hence the cast. This path expects the
                // field to be present in any existing document.
                long receivers = ((Long) data.get("sizeReceivers")).longValue();
                // Only a positive count triggers a gift, so a document already reset to 0 leads to
                // no call and no write.
                if (receivers > 0) {
                    // Native code is notified before the reset write is sent. Notification does
                    // not wait on that write's outcome. The int cast keeps only the low 32 bits of
                    // the count.
                    PlatformHelper.nativeGiftForInviter((int) receivers);
                    Map<String, Object> newData = new HashMap();
                    // The merge write zeroes only this counter and keeps other fields, such as
                    // auth and totalReceivers, which ReferrerUpdateListener maintains.
                    newData.put("sizeReceivers", Integer.valueOf(0));
                    this.document.set(newData, SetOptions.merge()).addOnSuccessListener(new DocumentWriteSuccessListener(this)).addOnFailureListener(new DocumentWriteFailureListener(this));
                    return;
                }
                return;
            }
            Log.d("CAT ARMY", "No such document");
            return;
        }
        Log.d("CAT ARMY", "get failed with ", task.getException());
    }
}
