/*
 * Handles completion of a task for its owner PostResultMapOnlineRunnable. A failure is inspected
 * only as a FirebaseFunctionsException and produces no callback; on success the result's "isWin"
 * entry, read as a boolean, decides whether the owner's activity calls getInfoUserMapOnline.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * After a win it asks for the player's map-online info again; the result itself is not sent to
 * native code.
 */
class PostResultMapOnlineListener implements OnCompleteListener<Object> {
    final PostResultMapOnlineRunnable owner;

    PostResultMapOnlineListener(PostResultMapOnlineRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }


        } else {
            Map<String, Object> result = (Map<String, Object>) task.getResult();
            // A missing isWin key counts as false, so no refresh follows.
            boolean isWin = false;
            if (result.containsKey("isWin"))
            {
                String value = result.get("isWin").toString();
                // Only the text "true" in any letter case parses as true; a Boolean true gives
                // "true" through toString, while 1 or "yes" give false.
                isWin = Boolean.parseBoolean(value);
            }
            if(isWin)
            {
                owner.activity.getInfoUserMapOnline();
            }
        }
    }
}
