/*
 * Listens to the user's Firestore document and passes its RankPoint value to
 * nativeReceiveNewRankPoint on each change. Listener errors, missing documents and documents
 * without RankPoint are only logged or ignored.
 */
package org.pelnonor.cpp;

import androidx.annotation.Nullable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Map;

class RankPointListener implements EventListener<DocumentSnapshot> {
    RankPointListener(RankPointSubscribeRunnable owner) {}
    @Override
    public void onEvent(@Nullable DocumentSnapshot snapshot,
                          @Nullable FirebaseFirestoreException error) {
        if (error != null) {
            System.err.println("Listen failed: " + error);
            // Returning here skips the snapshot, which comes with the error and is not read.
            return;
        }
        if (snapshot != null && snapshot.exists()) {
            System.out.println("Current data: " + snapshot.getData());
            Map<String, Object> resultMap = snapshot.getData();
            if(resultMap.containsKey("RankPoint")){
                // Take user rank point
                int currentPoint = Integer.parseInt(resultMap.get("RankPoint").toString());
                PlatformHelper.nativeReceiveNewRankPoint(currentPoint);
            }
        } else {
            System.out.print("Current data: null");
        }
    }
}
