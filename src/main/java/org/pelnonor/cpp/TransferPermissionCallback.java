/*
 * Handles completion of a Firebase callable function task that transfers clan master permission,
 * and reports the outcome to native code.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class TransferPermissionCallback implements OnCompleteListener<Object> {
    final TransferPermissionClanMasterRunnable owner;
    TransferPermissionCallback(TransferPermissionClanMasterRunnable owner) { this.owner = owner; }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            // Only FirebaseFunctionsException failures report error 11; other exceptions report
            // nothing.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            Map result = (Map) task.getResult();
            int errorCode = 0;
            // A missing errorCode counts as 0. A result of {errorCode: 3} reports 3, parsed from
            // the value's string form.
            if (result.containsKey("errorCode")) {errorCode = Integer.parseInt(result.get("errorCode").toString());}
            PlatformHelper.nativeCompleteTransferPermissionClanMaster(errorCode);
        }
    }
}
