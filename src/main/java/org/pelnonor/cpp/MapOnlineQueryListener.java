package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

class MapOnlineQueryListener implements OnCompleteListener<DocumentSnapshot> {

    final RegistryListenerMapOnlineRunnable owner;

    MapOnlineQueryListener(RegistryListenerMapOnlineRunnable owner) {this.owner = owner;}

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot document = task.getResult();

            // When the document exists, the player is reported banned and the map listener is never
            // registered.
            if (document.exists()) {
                PlatformHelper.nativeNotifyBanned(true);
            }
            else {
                // Throws if the regionId is not numeric
                Integer.parseInt(owner.regionId);

                // The registration result is kept in activity.mapListener. A non-numeric regionId
                // stops before this point.
                owner.activity.mapListener = FirebaseFirestore.getInstance().collection("MapOnlineV3").document("MapData")
                        .collection("Maps").whereGreaterThanOrEqualTo("Id", owner.minId).whereLessThanOrEqualTo("Id", owner.maxId)
                        .addSnapshotListener(new MapOnlineListener(this));
            }
        }
    }
}
