/*
 * Posts the player's score values with the current uid and passes completion to PostScoreListener
 * with this runnable.
 */
package org.pelnonor.cpp;

class PostScoreRunnable implements Runnable {
    final AppActivity activity;
    /**
     * The six values are stored as given and sent unchanged, in constructor order, after the uid.
     */
    final long gold;
    final long gem;
    final int wave;
    final int levelFame;
    final long fame;
    final boolean isGetRank;

    PostScoreRunnable(AppActivity activity,
                             long gold,
                             long gem,
                             int wave,
                             int levelFame,
                             long fame,
                             boolean isGetRank) {
        this.activity = activity;
        this.gold = gold;
        this.gem = gem;
        this.wave = wave;
        this.levelFame = levelFame;
        this.fame = fame;
        this.isGetRank = isGetRank;
    }

    @Override
    public void run() {
        // Unlike the clan calls, offline or signed out posts nothing and raises no native error
        // code.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.postScore(activity.currentUser.getUid(), gold, gem, wave, levelFame, fame, isGetRank)
                    .addOnCompleteListener(new PostScoreListener(this));
        }
    }
}
