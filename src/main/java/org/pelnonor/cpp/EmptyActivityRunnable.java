package org.pelnonor.cpp;

import java.util.UUID;

class EmptyActivityRunnable implements Runnable {

    final AppActivity activity;

    EmptyActivityRunnable(AppActivity caller) {activity = caller;}

    /**
     * Answers with a newly generated unique id.
     */
    @Override
    public void run() {
        PlatformHelper.nativeCompleteGetGenId(UUID.randomUUID().toString());
    }
}
