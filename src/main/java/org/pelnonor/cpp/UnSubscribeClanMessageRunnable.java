package org.pelnonor.cpp;

class UnSubscribeClanMessageRunnable implements Runnable {
    UnSubscribeClanMessageRunnable(AppActivity activity) {this.activity = activity;}
    public void run() {
        // Stops the clan chat that initClanChat started. The next subscription replays the last
        // page of messages again.
        if (activity.chatListener != null) {
            activity.chatListener.remove();
        }
        activity.chatEnabled = true;
    }
    final AppActivity activity;
}
