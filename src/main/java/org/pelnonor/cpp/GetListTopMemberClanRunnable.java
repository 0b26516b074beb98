package org.pelnonor.cpp;

class GetListTopMemberClanRunnable implements Runnable {
    final AppActivity activity;
    final String text;
    final int firstInt;
    final int secondInt;
    final int thirdInt;

    GetListTopMemberClanRunnable(AppActivity activity,
                             String text,
                             int firstInt,
                             int secondInt,
                             int thirdInt) {
        this.activity = activity;
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public void run() {
        // A signed-in user is required even though only text and the three ints are passed, not
        // the user's uid.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.fetchListTopMemberClan(text, firstInt, secondInt, thirdInt)
                    .addOnCompleteListener(new TopMemberListCallback(this));
        } else if (!activity.isNetworkAvailable()) {
            PlatformHelper.nativeErrorCallFunction(12);
        } else if (activity.currentUser == null) {
            PlatformHelper.nativeErrorCallFunction(13);
        }
    }
}
