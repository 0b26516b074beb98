/*
 * Runs a clan search by name only when the device is online and a user is signed in, and hands the
 * reply to ClanSearchCallback. Otherwise it reports error 12 or 13.
 */
package org.pelnonor.cpp;

class SearchClanRunnable implements Runnable {
    final AppActivity activity;
    final String name;

    SearchClanRunnable(AppActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void run() {
        // searchClan takes only the name, yet a signed-in user is still required.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchSearchClan(name).addOnCompleteListener(
                    new ClanSearchCallback(this));
        } else if (!activity.isNetworkAvailable()) {
            // The network is tested before the user, so a device that is both offline and signed
            // out sends only 12.
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
