/*
 * Reports to nativeCompleteCheckNextRegionMapOnline whether a next region exists. Every
 * completion, whether a success or a failure of any exception type, produces exactly one native
 * callback.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Answers whether a next region exists. It gives false on a failed call or when the reply lacks
 * "result".
 */
class RegionCheckCallback implements OnCompleteListener<Object> {
    RegionCheckCallback(CheckNextRegionMapOnlineRunnable owner) {}

    public void onComplete(@NonNull Task<Object> task) {
        if (!task.isSuccessful()) {

            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            boolean isNewRegionExists = false;
            // Native code can't tell a failed call from a reply saying no region exists, since
            // both send false.
            PlatformHelper.nativeCompleteCheckNextRegionMapOnline(isNewRegionExists);

        } else {
            // Function completed succesfully
            // result holds the function's reply
            Map<Object, Object> result = (Map<Object, Object>) task.getResult();

            if(result.containsKey("result")){

                // parseBoolean accepts only "true" in any letter case, so a result of "yes" or 1
                // gives false.
                boolean isNewRegionExists = Boolean.parseBoolean(result.get("result").toString());
                PlatformHelper.nativeCompleteCheckNextRegionMapOnline(isNewRegionExists);
            }else{
                boolean isNewRegionExists = false;
                PlatformHelper.nativeCompleteCheckNextRegionMapOnline(isNewRegionExists);
            }
        }
    }
}
