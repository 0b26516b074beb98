/*
 * Removes the rank point listener stored by RankPointSubscribeRunnable, and does nothing if none
 * was attached.
 */
package org.pelnonor.cpp;

class RankPointUnsubscribeRunnable implements Runnable {
    RankPointUnsubscribeRunnable(AppActivity activity) {this.activity = activity;}

    public void run() {
        if(activity.memberListener !=null ){
            activity.memberListener.remove();
        }
    }
    final AppActivity activity;
}
