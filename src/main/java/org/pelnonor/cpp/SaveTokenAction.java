/*
 * Background callback that stores the owning TokenSaveCallback's token in the private "PrefsFile"
 * preferences, under the key that ClearTokenAction blanks.
 */
package org.pelnonor.cpp;

import android.content.Context;
import android.content.SharedPreferences;

import org.pelnonor.cpp.async.Callback;

class SaveTokenAction implements Callback {
    final TokenSaveCallback owner;

    SaveTokenAction(TokenSaveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void runInBackground() {
        SharedPreferences tokenPreferences = this.owner.activity.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
        // commit is synchronous, so the value is persisted before runInBackground returns.
        // onFinished has no follow-up work.
        tokenPreferences.edit().putString(AppActivity.decodeLegacyString("token"), this.owner.token).commit();
    }

    @Override
    public void onFinished() {
    }
}
