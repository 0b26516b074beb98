/*
 * Holds the name, slogan, flag number, two colour ints and pet chosen for a new clan. On run it
 * sends them with the signed-in user's uid to createClan, and CreateClanListener handles
 * completion.
 */
package org.pelnonor.cpp;

class CreateNewClanRunnable implements Runnable {
    private final AppActivity activity;
    private final String name;
    private final String slogan;
    private final int flag;
    private final int colorFlag;
    private final int colorBackground;
    private final String pet;

    CreateNewClanRunnable(
            AppActivity activity,
            String name,
            String slogan,
            int flag,
            int colorFlag,
            int colorBackground,
            String pet
    ) {
        this.activity = activity;
        this.name = name;
        this.slogan = slogan;
        this.flag = flag;
        this.colorFlag = colorFlag;
        this.colorBackground = colorBackground;
        this.pet = pet;
    }

    public void run() {
        // Both conditions must hold before getUid() is called, since a null currentUser would
        // throw there.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.createClan(activity.currentUser.getUid(), name, slogan, flag, colorFlag, colorBackground, pet) .addOnCompleteListener(new CreateClanListener(this) );


        } else {

            // The offline test comes first, so when both checks fail native code sees 12, not 13.
            if (!activity.isNetworkAvailable()) {
                PlatformHelper.nativeErrorCallFunction(12);
            } else if (activity.currentUser == null) {
                PlatformHelper.nativeErrorCallFunction(13);
            }

        }
    }
}
