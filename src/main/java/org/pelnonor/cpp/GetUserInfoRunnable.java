/*
 * Requests the info of the signed-in user by uid, with the result going to UserInfoListener.
 */
package org.pelnonor.cpp;

class GetUserInfoRunnable implements Runnable {
    final AppActivity activity;

    GetUserInfoRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.getUserInfo(activity.currentUser.getUid()).addOnCompleteListener(new UserInfoListener(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
