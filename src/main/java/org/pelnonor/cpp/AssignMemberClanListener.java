/*
 * Receives the result of the assign-member call started by AssignMemberClanRunnable and forwards
 * it through PlatformHelper. A failed task carrying a FirebaseFunctionsException is reported as
 * error 11. On success, the result map is read for an optional errorCode and IdClan, and both go
 * out in one completion call.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class AssignMemberClanListener implements OnCompleteListener<Object> {

    final AssignMemberClanRunnable owner;

    AssignMemberClanListener(AssignMemberClanRunnable owner) {this.owner = owner;}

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

            // errorCode stays 0 when the key is absent. A present value is read via toString, so 3
            // or "3" both give 3, and non-integer text makes parseInt throw.
            int errorCode = 0;
            if (result.containsKey("errorCode")) {
                String resultString = result.get("errorCode").toString();
                errorCode = Integer.parseInt(resultString);
            }

            // Without an IdClan key, an empty string is sent as the clan id.
            String idClan = "";
            if (result.containsKey("IdClan")) {
                idClan = result.get("IdClan").toString();
            }

            PlatformHelper.nativeCompleteAssignMemberClan(errorCode, idClan);
        }
    }
}
