package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MapOnlineQueryListener implements OnCompleteListener<com.google.firebase.firestore.j> {

    final CheckBansRunnable owner;

    MapOnlineQueryListener(CheckBansRunnable caller) {owner = caller;}

    @Override
    public void onComplete(@NonNull Task<com.google.firebase.firestore.j> task) {
        if (task.isSuccessful()) {
            com.google.firebase.firestore.j document = task.getResult();

            // When a() is true, the player is reported banned and the map listener is never
            // registered.
            if (document.a()) {
                PlatformHelper.nativeNotifyBanned(true);
            }
            else {
                // Throws if the name is not numeric
                Integer.parseInt(owner.name);

                // The registration result is kept in activity.mapListener. A non-numeric name
                // stops before this point.
                owner.activity.mapListener = com.google.firebase.firestore.o.d().a("MapOnlineV3").a("MapData")
                        .a("Maps").a("Id", owner.firstInt).b("Id", owner.secondInt)
                        .a(new MapOnlineListener(this));
            }
        }
    }
}
