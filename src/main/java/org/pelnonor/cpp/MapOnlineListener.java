/*
 * Live listener on a range of map documents, registered by MapOnlineQueryListener. Each snapshot's
 * document changes are forwarded one by one through PlatformHelper as JSON, tagged with
 * IsFirstLoad and IsMe. A batch of 40 or more changes is flagged as a first load and also triggers
 * the region's reward notification before any entry. Listen errors are only logged.
 */
package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Map;

class MapOnlineListener implements EventListener<QuerySnapshot> {

    final MapOnlineQueryListener owner;

    MapOnlineListener(MapOnlineQueryListener owner) {this.owner = owner;}

    @Override
    public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException error) {
        if (error != null) {
            Log.w("CAT ARMY", "Listen failed.", error);
            return;
        }

        // With 40 or more items, notifyRewardMapOnline is called once, before any entry is forwarded.
        if (queryDocumentSnapshots.getDocumentChanges().size() >= 40) {
            owner.owner.activity.notifyRewardMapOnline(owner.owner.regionId);
        }

        for (DocumentChange document : queryDocumentSnapshots.getDocumentChanges()) {
            Log.d("CAT ARMY", "Map:" + document.getDocument().getData());
            // The extra keys are put into this map before encoding, so the receiver sees them as
            // ordinary fields of the entry.
            Map<String, Object> mapData = document.getDocument().getData();

            // The same batch-size test decides the flag: with 40 changes every entry is marked
            // IsFirstLoad true, while with 39 or fewer each is marked false.
            if (queryDocumentSnapshots.getDocumentChanges().size() < 40) {
                mapData.put("IsFirstLoad", false);
            }
            else {
                mapData.put("IsFirstLoad", true);
            }

            // Compare the firebase auth id with the signed-in player's to mark whether this entry
            // belongs to this player or somebody else
            String auth = mapData.get("Auth").toString();
            if (owner.owner.activity.currentUser.getUid().equals(auth)) {
                mapData.put("IsMe", true);
            }
            else {
                mapData.put("IsMe", false);
            }

            PlatformHelper.nativeCompleteGetMapOnline(JsonConverter.toJsonObject(mapData).toString());
        }
    }
}
