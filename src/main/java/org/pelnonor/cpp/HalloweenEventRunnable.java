/*
 * Tells native code whether the halloween_2019_event Remote Config flag is on, reporting false
 * when the activity has no Remote Config instance.
 */
package org.pelnonor.cpp;

class HalloweenEventRunnable implements Runnable {
    HalloweenEventRunnable(AppActivity activity)
       {this.activity = activity;}

    public void run() {
        if (activity.remoteConfig != null) {
            boolean isEventActive = activity.remoteConfig.getBoolean("halloween_2019_event");
            PlatformHelper.nativeCheckEnableHalloweenEvent(isEventActive);
        } else {
            // Without a config instance the event counts as off.
            boolean isEventActive = false;
            PlatformHelper.nativeCheckEnableHalloweenEvent(isEventActive);
        }
    }
    final AppActivity activity;
}
