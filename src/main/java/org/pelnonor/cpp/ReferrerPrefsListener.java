/*
 * Loads the referrer id and invite code stored in the private "PrefsFile" preferences into the
 * activity, then deletes both entries. It then decides whether to send a gift. The keys come from
 * AppActivity.decodeLegacyString, and missing entries read as empty strings.
 */
package org.pelnonor.cpp;

import android.content.SharedPreferences;

import org.pelnonor.cpp.async.Callback;

class ReferrerPrefsListener implements Callback {
    ReferrerPrefsListener(LoadReferrerRunnable owner) {
    	this.owner = owner;
    }
    
    @Override
    public void runInBackground() {
    	SharedPreferences settings = owner.activity.getSharedPreferences("PrefsFile", AppActivity.MODE_PRIVATE);
    	String referrerUidKey = AppActivity.decodeLegacyString("referrerUid");
    	String codeInvitedKey = AppActivity.decodeLegacyString("codeInvited");
    	owner.activity.giftReceiverId = settings.getString(referrerUidKey, "");
    	owner.activity.giftCode = settings.getString(codeInvitedKey, "");
    	// commit writes synchronously. Once the keys are removed, a later load reads empty strings
    	// and sends no gift, so a stored referral is acted on once.
    	settings.edit().remove(referrerUidKey).remove(codeInvitedKey).commit();
    }

    @Override
    public void onFinished() {
    	// An empty code stays empty; only a stored code goes through AppActivity.decodeString.
    	if (!owner.activity.giftCode.equals("")) {
    		owner.activity.giftCode = AppActivity.decodeString(owner.activity.giftCode);
    	}
    	
    	// No gift is sent when currentUser.getUid() equals the stored receiver id. An empty receiver id
    	// never sends one either.
    	if(owner.activity.currentUser != null && owner.activity.currentUser.getUid().equals(owner.activity.giftReceiverId)) {
    		return;
    	}
    	
        if (!owner.activity.giftReceiverId.equals("")) {
        	owner.activity.sendGift();
        }
    }
    
    final LoadReferrerRunnable owner;
}
