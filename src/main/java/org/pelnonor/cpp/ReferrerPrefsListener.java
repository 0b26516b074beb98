package org.pelnonor.cpp;

import android.content.SharedPreferences;

import org.pelnonor.cpp.async.Callback;

class ReferrerPrefsListener implements Callback {
    ReferrerPrefsListener(LoadReferrerRunnable loadTask) {
    	this.loadTask = loadTask;
    }
    
    @Override
    public void runInBackground() {
    	String PREFS = "PrefsFile";
    	SharedPreferences settings = loadTask.activity.getSharedPreferences(PREFS, AppActivity.MODE_PRIVATE);
    	// Missing keys read as empty strings, which the later checks treat as no referrer.
    	String referrerId = AppActivity.decodeLegacyString("referrerUid");
    	String codeIdInvited = AppActivity.decodeLegacyString("codeInvited");
    	loadTask.activity.giftReceiverId = settings.getString(referrerId, "");
    	loadTask.activity.giftCode = settings.getString(codeIdInvited, "");
    	settings.edit().remove(referrerId).remove(codeIdInvited).commit();
    }

    @Override
    public void onFinished() {
    	// Decoding happens before the self-check below, and an empty code stays empty.
    	if (!loadTask.activity.giftCode.equals("")) {
    		loadTask.activity.giftCode = AppActivity.decodeString(loadTask.activity.giftCode);
    	}
    	
    	// No gift is sent when currentUser.getUid() equals the stored receiver id. An empty receiver id
    	// never sends one either.
    	if(loadTask.activity.currentUser != null && loadTask.activity.currentUser.getUid().equals(loadTask.activity.giftReceiverId)) {
    		return;
    	}
    	
        if (!loadTask.activity.giftReceiverId.equals("")) {
        	loadTask.activity.sendGift();
        }
    }
    
    final LoadReferrerRunnable loadTask;
}
