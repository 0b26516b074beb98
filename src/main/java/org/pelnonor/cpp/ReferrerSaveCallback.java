/*
 * Saves the owner activity's giftReceiverId and decoded giftCode into the private "PrefsFile"
 * preferences, under keys that also come from AppActivity.decodeLegacyString; onFinished does
 * nothing.
 */
package org.pelnonor.cpp;

import android.content.Context;
import android.content.SharedPreferences;

import org.pelnonor.cpp.async.Callback;

class ReferrerSaveCallback implements Callback {
    final InviteDeeplinkListener owner;

    ReferrerSaveCallback(InviteDeeplinkListener owner) {
        this.owner = owner;
    }

    @Override
    public void runInBackground() {
        SharedPreferences pref = owner.activity.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
        String referrerUidKey =  AppActivity.decodeLegacyString("referrerUid");
        String codeInvitedKey =  AppActivity.decodeLegacyString("codeInvited");
        String codeInvited = "";
        // An empty giftCode is stored as an empty string without passing through
        // decodeLegacyString.
        if (!owner.activity.giftCode.equals("")) {
            codeInvited = AppActivity.decodeLegacyString(owner.activity.giftCode);
        }
        // Each commit blocks until its write finishes, and each value is committed on its own.
        pref.edit().putString(referrerUidKey, owner.activity.giftReceiverId).commit();
        pref.edit().putString(codeInvitedKey, codeInvited).commit();
    }

    @Override
    public void onFinished() {
    }
}
