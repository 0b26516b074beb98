/*
 * Turns the finished cloud-save call into one native callback, fail or complete.
 * UpSaveDataCloudRunnable attaches it to the task that saveData returns.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

/**
 * Reports the cloud save: a reply whose "result" is false, or any failure, ends in the save-failed
 * callback; any other reply completes it.
 */
class SaveDataListener implements OnCompleteListener<Object> {
    /**
     * The owner runnable is accepted but not stored, so the outcome depends only on the task.
     */
    SaveDataListener(UpSaveDataCloudRunnable owner) {}

    public void onComplete(@NonNull Task<Object> taskCallSave) {
        if (!taskCallSave.isSuccessful()) {
            Exception e = taskCallSave.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            PlatformHelper.nativeFailUpSaveDataCloud();
        } else {
            // A successful reply must be a map, or this cast throws ClassCastException.
            Map<Object, Object> messageMap = (Map<Object, Object>) taskCallSave.getResult();
            // Only a "result" whose text does not parse as true fails the save. For example,
            // {"result": false} and {"result": "yes"} fail, while {"result": "TRUE"} and a reply
            // without the key complete.
            if (messageMap.containsKey("result") && !Boolean.parseBoolean(messageMap.get("result").toString())) {
                PlatformHelper.nativeFailUpSaveDataCloud();
            } else {
                PlatformHelper.nativeCompleteUpSaveDataCloud();
            }
        }
    }
}
