/*
 * Second step of the ban check: given the Bans document read by BanCheckRunnable, it either
 * reports a ban or chains into the clan check. It hands itself to CheckClanUserListener as that
 * listener's owner.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

class BanCheckListener implements OnCompleteListener<DocumentSnapshot> {

    final BanCheckRunnable owner;

    BanCheckListener(BanCheckRunnable owner) {this.owner = owner;}

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot document = task.getResult();

            // When the document exists, the player is reported banned and the clan check is skipped.
            if (document.exists()) {
                PlatformHelper.nativeNotifyBanned(true);
            }
            else {
                // The clan check is keyed by the same uid the ban lookup used, taken again from
                // activity.currentUser.
                owner.activity.checkClanUser(owner.activity.currentUser.getUid()).addOnCompleteListener(new CheckClanUserListener(this));
            }
        }
    }
}
