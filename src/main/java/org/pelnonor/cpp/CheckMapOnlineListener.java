/*
 * Turns the result of a map-online check into one native callback that takes a success flag, JSON
 * data text and a reason string. Function errors are reported as false with empty data and the
 * reason NO_INTERNET_CONNECTION. A result map lacking a "result" key is reported the same way.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class CheckMapOnlineListener implements OnCompleteListener<Object> {
    private final CheckMapOnlineRunnable owner;

    CheckMapOnlineListener(CheckMapOnlineRunnable owner) {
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


                PlatformHelper.nativeCompleteCheckMapOnline(false,"", "NO_INTERNET_CONNECTION");

            }
        } else {

            Map<String, Object> originalData = (Map<String, Object>) task.getResult();

            if (originalData.containsKey("result")) {
                // The value is read through toString, so a Boolean true or the string "true" in
                // any letter case parses as true, and anything else is false.
                boolean result = Boolean.parseBoolean(originalData.get("result").toString()); // result
                Map<String, Object> data = null;
                String reason = ""; //reason phrase
                if (result) {  // true
                    if (originalData.containsKey("data")) {
                        data = (Map<String, Object>) originalData.get("data");
                    }
                } else { // false
                    // A false result is expected to carry a "reason" entry, and its text is what
                    // native code receives.
                    reason = originalData.get("reason").toString();
                }


                // Data goes out as empty text when the result was false or had no "data" map.
                PlatformHelper.nativeCompleteCheckMapOnline(result, (data != null) ? JsonConverter.toJsonObject(data).toString() : "", reason);
            }
            else {


                PlatformHelper.nativeCompleteCheckMapOnline(false, "", "NO_INTERNET_CONNECTION");

            }

        }

    }

}
