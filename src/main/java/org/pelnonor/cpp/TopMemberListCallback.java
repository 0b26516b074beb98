/*
 * Passes the outcome of a task for its parent GetListTopMemberClanRunnable to native code. A
 * failure whose exception is a FirebaseFunctionsException reports error 11 through
 * nativeErrorCallFunction, and any other failure reports nothing. On success the whole result map
 * is converted by JsonConverter and its string form is sent to nativeCompleteGetListTopMemberClan.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class TopMemberListCallback implements OnCompleteListener<Object> {
    final GetListTopMemberClanRunnable parent;

    TopMemberListCallback(GetListTopMemberClanRunnable parent) {
        this.parent = parent;
    }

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
        } else {
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            PlatformHelper.nativeCompleteGetListTopMemberClan(JsonConverter.toJsonObject(result).toString());
        }
    }
}
