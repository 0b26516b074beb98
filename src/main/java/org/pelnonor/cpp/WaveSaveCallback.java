/*
 * Reads the saved wave number from the function reply and passes it to
 * nativeCompleteGetWaveOldSave. It sends 0 whenever the call fails with any exception type, or
 * when the reply has no Wave key.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

class WaveSaveCallback implements OnCompleteListener<Object> {
    WaveSaveCallback(WaveLoadRunnable owner) {}

    public void onComplete(@NonNull Task<Object> taskCallLoad) {
        if (!taskCallLoad.isSuccessful()) {

            Exception e = taskCallLoad.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }
            // 0 here matches WaveLoadRunnable's offline result, so native code sees one value for
            // every case without a saved wave.
            int previousGetWave = 0;
            PlatformHelper.nativeCompleteGetWaveOldSave(previousGetWave);

        } else {
            // Function completed succesfully
            // messageMap holds the function's reply
            Map<Object, Object> messageMap = (Map<Object, Object>) taskCallLoad.getResult();

            if(messageMap.containsKey("Wave")){
                // The value is parsed from its text, so a reply Wave of 7 or "7" gives 7.
                int previousGetWave = Integer.parseInt(messageMap.get("Wave").toString());
                PlatformHelper.nativeCompleteGetWaveOldSave(previousGetWave);
            }
            else{
                int previousGetWave = 0;
                PlatformHelper.nativeCompleteGetWaveOldSave(previousGetWave);
            }
        }
    }
}
