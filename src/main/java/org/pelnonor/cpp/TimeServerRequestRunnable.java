/*
 * Requests the server time when the network is available, handing the result to
 * TimeServerResultListener. Without network it does nothing and reports no error.
 */
package org.pelnonor.cpp;

class TimeServerRequestRunnable implements Runnable {

    final AppActivity activity;

    TimeServerRequestRunnable(AppActivity activity) {this.activity = activity;}

    @Override
    public void run() {

        if (activity.isNetworkAvailable()) {
            activity.fetchTimeServer().addOnCompleteListener(new TimeServerResultListener(this));
        }
    }
}
