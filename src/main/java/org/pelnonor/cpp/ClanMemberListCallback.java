/*
 * Delivers the clan member list reply to native code. On success the reply map becomes JSON text
 * for nativeCompleteGetListMemberClanUser. On a FirebaseFunctionsException failure, error code 11
 * goes to nativeErrorCallFunction.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import org.json.JSONObject;

import java.util.Map;

class ClanMemberListCallback implements OnCompleteListener<Object> {
    ClanMemberListCallback(ClanMemberListRunnable owner) {}

    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {

            Exception e = task.getException();
            // Other failure types produce no callback, so native code hears nothing for them.
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
                PlatformHelper.nativeErrorCallFunction(11);
            }
        } else {
            // Function completed succesfully
            // result holds the function's reply
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();

            //Try to convert it to JSOn object
            JSONObject json = JsonConverter.toJsonObject(result);
            // No errorCode field is parsed here; the whole reply map is passed as JSON text.
            PlatformHelper.nativeCompleteGetListMemberClanUser(json.toString());
        }
    }
}
