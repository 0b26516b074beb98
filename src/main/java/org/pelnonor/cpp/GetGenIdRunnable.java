/*
 * Makes a random UUID and passes its standard text form straight to native code. The stored
 * activity is never read.
 */
package org.pelnonor.cpp;

import java.util.UUID;

class GetGenIdRunnable implements Runnable {

    final AppActivity activity;

    GetGenIdRunnable(AppActivity activity) {this.activity = activity;}

    /**
     * Answers with a newly generated unique id.
     */
    @Override
    public void run() {
        PlatformHelper.nativeCompleteGetGenId(UUID.randomUUID().toString());
    }
}
