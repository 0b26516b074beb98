/*
 * Background callback that overwrites the locally stored token in the private "PrefsFile"
 * preferences with an empty string.
 */
package org.pelnonor.cpp;

import android.content.Context;

import org.pelnonor.cpp.async.Callback;

class ClearTokenAction implements Callback {
    final TokenSaveCallback owner;

    ClearTokenAction(TokenSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void runInBackground() {
        // Uses the same key that SaveTokenAction writes, so this blanks that entry. commit writes
        // synchronously.
        this.owner.activity.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).edit().putString(AppActivity.decodeLegacyString("token"), "").commit();
    }

    @Override
    public void onFinished() {
    }
}
