/*
 * Handles the reply to the battle-boss point update. Only a FirebaseFunctionsException reports 11.
 * A successful reply and any other failure send no native callback.
 */
package org.pelnonor.cpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctionsException;

class UpdatePointForBattleBossListener implements OnCompleteListener<Object> {
    /**
     * This is the runnable that started the call. It is kept but not read here.
     */
    final UpdatePointForBattleBossRunnable owner;

    UpdatePointForBattleBossListener(UpdatePointForBattleBossRunnable owner) {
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
                PlatformHelper.nativeErrorCallFunction(11);
            }
        }
    }
}
