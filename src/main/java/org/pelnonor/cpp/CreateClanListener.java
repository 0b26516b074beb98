/*
 * Completes clan creation started by CreateNewClanRunnable. A FirebaseFunctionsException failure
 * reports error 11, and a success sends the server's errorCode together with the returned IdClan
 * to PlatformHelper.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class CreateClanListener implements OnCompleteListener<Object> {

    final CreateNewClanRunnable owner;

    CreateClanListener(CreateNewClanRunnable owner) {this.owner = owner;}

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

            // errorCode is 0 when absent, and parseInt throws if the value's text is not an
            // integer.
            int errorCode = 0;
            if (result.containsKey("errorCode")) {
                errorCode = Integer.parseInt(result.get("errorCode").toString());
            }

            // A result without IdClan still completes, with an empty string as the id, so the
            // success path makes exactly one completion call either way.
            if (result.containsKey("IdClan")) {
                PlatformHelper.nativeCompleteCreateNewClan(errorCode, result.get("IdClan").toString());
            }
            else {
                PlatformHelper.nativeCompleteCreateNewClan(errorCode, "");
            }
        }
    }
}
