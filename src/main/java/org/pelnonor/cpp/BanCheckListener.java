package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class BanCheckListener implements OnCompleteListener<com.google.firebase.firestore.j> {

    final BanCheckRunnable owner;

    BanCheckListener(BanCheckRunnable caller) {owner = caller;}

    @Override
    public void onComplete(@NonNull Task<com.google.firebase.firestore.j> task) {
        // A failed fetch reports nothing to native code.
        if (task.isSuccessful()) {
            com.google.firebase.firestore.j document = task.getResult();

            // When a() is true, the player is reported banned and the clan check is skipped.
            if (document.a()) {
                PlatformHelper.nativeNotifyBanned(true);
            }
            else {
                owner.activity.checkClanUser(owner.activity.currentUser.y()).addOnCompleteListener(new CheckClanUserListener(this));
            }
        }
    }
}
