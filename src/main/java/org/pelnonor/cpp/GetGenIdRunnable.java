package org.pelnonor.cpp;

import java.util.UUID;

class GetGenIdRunnable implements Runnable {

    final AppActivity activity;

    GetGenIdRunnable(AppActivity caller) {activity = caller;}

    /**
     * Answers with a newly generated unique id.
     */
    @Override
    public void run() {
        PlatformHelper.nativeCompleteGetGenId(UUID.randomUUID().toString());
    }
}
