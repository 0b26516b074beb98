package org.pelnonor.cpp;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.pelnonor.cpp.async.BackgroundTask;

class InviteDeeplinkListener implements OnSuccessListener<PendingDynamicLinkData> {
    
    InviteDeeplinkListener(AppActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        // A null result is only logged; nothing is stored and no background task starts.
        if (data == null) {
            Log.d("CAT ARMY", "getInvitation: no data");
            return;
        }

        // Get the deep link
        Uri deepLink = data.getLink();

        if( deepLink != null) {
          Log.v("testinvite deeplink ", deepLink.toString() );
          // Any invited value other than "false" or "0" passes. It splits on "_": "abc_XY7" gives
          // receiver id "abc" and code "XY7" before ReferrerSaveCallback runs; "abc" alone gives an
          // empty code.
          if (deepLink.getBooleanQueryParameter("invited", false)) {
            String invited = deepLink.getQueryParameter("invited");
            String[] parts = invited.split("_");
            activity.giftReceiverId = parts[0];
            activity.giftCode = parts.length > 1 ? parts[1] : "";
            Log.v("invite mReferrerUid ", activity.giftReceiverId );
            BackgroundTask referrerSaveTask = new BackgroundTask();
            referrerSaveTask.callback = new ReferrerSaveCallback(this);
            referrerSaveTask.execute();
          }
        }
    }
    
    final AppActivity activity;
}
