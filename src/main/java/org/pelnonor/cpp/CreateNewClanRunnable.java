package org.pelnonor.cpp;

/**
 * Creates a clan for the signed-in user; the captured values go to createClan in constructor
 * order, after the user value.
 */
class CreateNewClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String firstString;
    private final String secondString;
    private final int firstInt;
    private final int secondInt;
    private final int thirdInt;
    private final String thirdString;

    CreateNewClanRunnable(
            AppActivity activity,
            String firstString,
            String secondString,
            int firstInt,
            int secondInt,
            int thirdInt,
            String thirdString
    ) {
        this.activity = activity;
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.thirdString = thirdString;
    }

    public void run() {
        // Both network and a user are required; otherwise 12 is sent when offline, else 13 when no
        // user is signed in.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.createClan(activity.currentUser.getUid(), firstString, secondString, firstInt, secondInt, thirdInt, thirdString) .addOnCompleteListener(new CreateClanListener(this) );


        } else {

            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }
}
