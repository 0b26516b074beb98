/*
 * Decides on app start whether this is the first launch and acts on it. runInBackground reads and
 * clears a flag in the "PrefsFile" preferences and stores the outcome in activity.isFirstRun.
 * onFinished must follow runInBackground, because it reads that field.
 */
package org.pelnonor.cpp;

import android.content.Context;
import android.content.SharedPreferences;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.iid.FirebaseInstanceId;

import org.pelnonor.cpp.async.Callback;

class FirstRunCallback implements Callback {

    final AppInitRunnable owner;

    FirstRunCallback(AppInitRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void runInBackground() {
        SharedPreferences preferences = owner.activity.getSharedPreferences(
                "PrefsFile", Context.MODE_PRIVATE);
        // "firstrun" defaults to true and is cleared on the first launch, so isFirstRun is true
        // only during that launch.
        if (preferences.getBoolean("firstrun", true)) {
            // commit writes synchronously, which is acceptable because this runs in the background
            // step.
            preferences.edit().putBoolean("firstrun", false).commit();
            owner.activity.isFirstRun = true;
        } else {
            owner.activity.isFirstRun = false;
        }
    }

    @Override
    public void onFinished() {
        // Returning users fetch the instance ID token, and TokenReceivedListener continues the
        // chain from there.
        if (!owner.activity.isFirstRun) {
            FirebaseInstanceId.getInstance()
                    .getInstanceId()
                    .addOnSuccessListener(new TokenReceivedListener(this));
            return;
        }
        // On first launch the user is signed out through AuthUI. The token path above is not taken
        // in that case.
        AuthUI.getInstance().signOut(AppActivity.instance).addOnCompleteListener(new SignOutListener(this));
    }
}
