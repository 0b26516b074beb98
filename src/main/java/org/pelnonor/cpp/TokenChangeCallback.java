/*
 * Persists a messaging token and reacts only when it has changed. runInBackground compares the
 * token with the stored one, saves it if it differs and records the outcome in
 * activity.isTokenChanged. onFinished then sends the token through updateToken and subscribes to a
 * topic chosen by OS level. The owner chain leads from TokenReceivedListener through
 * FirstRunCallback and AppInitRunnable to the activity.
 */
package org.pelnonor.cpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import org.pelnonor.cpp.async.Callback;

class TokenChangeCallback implements Callback {
    final TokenReceivedListener owner;

    final String token;

    TokenChangeCallback(TokenReceivedListener owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void runInBackground() {
        SharedPreferences preferences = owner.owner.owner.activity.getSharedPreferences(
                "PrefsFile", Context.MODE_PRIVATE);
        // The same derived key is used for both the read and the write below, so the comparison
        // always sees the last saved token.
        String key = AppActivity.decodeLegacyString("token");
        String savedToken = preferences.getString(key, "");
        // Only a token that differs from the stored one is saved and sent on
        if (!savedToken.equals(token)) {
            // commit() writes synchronously, which is acceptable in the background step.
            // isTokenChanged carries the outcome over to onFinished.
            preferences.edit().putString(key, token).commit();
            owner.owner.owner.activity.isTokenChanged = true;
        } else {
            owner.owner.owner.activity.isTokenChanged = false;
        }
    }

    @Override
    public void onFinished() {
        // An unchanged token skips both the server update and the topic subscription.
        if (!owner.owner.owner.activity.isTokenChanged) {
            return;
        }
        owner.owner.owner.activity.updateToken(token);
        // Devices below Android O (API 26) subscribe to "transparent" with SilentFutureListener.
        // All others subscribe to "normal" with SuccessCheckListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FirebaseMessaging.getInstance()
                    .subscribeToTopic("transparent")
                    .addOnCompleteListener(new SilentFutureListener(this));
            return;
        }
        FirebaseMessaging.getInstance()
                .subscribeToTopic("normal")
                .addOnCompleteListener(new SuccessCheckListener(this));
    }
}
