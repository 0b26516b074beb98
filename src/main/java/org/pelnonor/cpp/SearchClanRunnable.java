package org.pelnonor.cpp;

class SearchClanRunnable implements Runnable {
    final AppActivity activity;
    final String clanId;

    SearchClanRunnable(AppActivity activity, String clanId) {
        this.activity = activity;
        this.clanId = clanId;
    }

    @Override
    public void run() {
        // searchClan takes only clanId, yet a signed-in user is still required.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchSearchClan(clanId).addOnCompleteListener(
                    new ClanSearchCallback(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
