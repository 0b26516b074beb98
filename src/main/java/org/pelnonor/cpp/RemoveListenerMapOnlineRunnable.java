/*
 * Removes the activity's map listener if one is set; with none registered it does nothing.
 */
package org.pelnonor.cpp;

class RemoveListenerMapOnlineRunnable implements Runnable {
    private final AppActivity activity;


    RemoveListenerMapOnlineRunnable(AppActivity activity) {
        this.activity = activity;

    }

    public void run() {
        if (activity.mapListener != null) {
            activity.mapListener.remove();
        }

    }
}
