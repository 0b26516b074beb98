package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

import java.util.Map;

final class PostSeasonScoreListener implements OnCompleteListener<Object> {

    final AppActivity activity;
    final int requestedPassedWave;

    PostSeasonScoreListener(AppActivity activity, int requestedPassedWave) {this.activity = activity; this.requestedPassedWave = requestedPassedWave;}

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        // Every failure reports 11 with the requestedPassedWave this listener was built with.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            if (e instanceof FirebaseFunctionsException) {
                FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                ffe.getCode();
                ffe.getDetails();
            }

            PlatformHelper.nativePostSeasonScoreComplete(11, requestedPassedWave);
        }
        else {
            Map<String, Object> result = (Map<String, Object>) task.getResult();

            // Both keys are needed before the server's passedWave is reported. If either is
            // missing, code 1 is sent with the requested passedWave. parseInt throws on non-integer
            // text.
            if (result.containsKey("errorCode") && result.containsKey("passedWave")) {
                String errorCodeString = result.get("errorCode").toString();
                int errorCode = Integer.parseInt(errorCodeString);

                String passedWaveString = result.get("passedWave").toString();
                int passedWave = Integer.parseInt(passedWaveString);

                PlatformHelper.nativePostSeasonScoreComplete(errorCode, passedWave);
            }
            else {
                PlatformHelper.nativePostSeasonScoreComplete(1, requestedPassedWave);
            }
        }
    }
}
