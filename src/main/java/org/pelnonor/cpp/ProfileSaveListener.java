package org.pelnonor.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Only logs the outcome of the profile write. Nothing is reported to native code.
 */
class ProfileSaveListener implements OnCompleteListener<Void> {
    final ProfileUpdateRunnable owner;
    ProfileSaveListener(ProfileUpdateRunnable owner) { this.owner = owner; }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("CAT ARMY", "Profile of " + owner.uid + " saved");
        } else {
            Log.w("CAT ARMY", "Error saving profile", task.getException());
        }
    }
}
