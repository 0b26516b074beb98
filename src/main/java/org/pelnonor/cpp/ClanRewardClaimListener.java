/*
 * Relays the outcome of a clan reward claim to native code. A failed task raises error 11 only
 * when its exception is a FirebaseFunctionsException; other failures report nothing. A successful
 * result reports its "errorCode" entry, or 0 when that entry is absent, through
 * nativeCompleteClaimRewardTopClan.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class ClanRewardClaimListener implements OnCompleteListener<Object> {

    final ClaimRewardTopClanRunnable owner;

    ClanRewardClaimListener(ClaimRewardTopClanRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException functionsException = (FirebaseFunctionsException) exception;
                functionsException.getCode();
                functionsException.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            Map result = (Map) task.getResult();
            int errorCode = 0;
            // The value is parsed from its string form, so a stored Integer 3 and a String "3"
            // both yield 3. A non-numeric value would throw NumberFormatException here.
            if (result.containsKey("errorCode")) {
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }

            PlatformHelper.nativeCompleteClaimRewardTopClan(errorCode);
        }

    }
}
