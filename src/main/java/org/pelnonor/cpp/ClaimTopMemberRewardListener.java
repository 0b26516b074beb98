/*
 * Reports the outcome of the claim-reward call made by ClaimRewardTopMemberClanRunnable. It sends
 * error 11 for a FirebaseFunctionsException failure, and otherwise sends only the errorCode from
 * the result map.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class ClaimTopMemberRewardListener implements OnCompleteListener<Object> {

    final ClaimRewardTopMemberClanRunnable owner;

    ClaimTopMemberRewardListener(ClaimRewardTopMemberClanRunnable owner) {this.owner = owner;}

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();

                PlatformHelper.nativeErrorCallFunction(11);
            }
        }
        else {
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            // With no errorCode key, 0 is sent. Otherwise the value's text is parsed, so 4 or "4"
            // gives 4, and non-integer text throws from parseInt.
            int errorCode = 0;
            if (result.containsKey("errorCode")) {
                String resultString = result.get("errorCode").toString();
                errorCode = Integer.parseInt(resultString);
            }

            PlatformHelper.nativeCompleteClaimRewardTopMemberClan(errorCode);
        }
    }
}
