/*
 * Holds a wave and passed-wave pair and, on run, posts them through
 * SeasonFunctions.postSeasonScore.
 */
package org.pelnonor.cpp;

class PostSeasonScoreRunnable implements Runnable {
    final AppActivity activity;
    final int wave;
    final int passedWave;

    PostSeasonScoreRunnable(AppActivity activity, int wave, int passedWave) {
        this.activity = activity;
        this.wave = wave;
        this.passedWave = passedWave;
    }

    @Override
    public void run() {
        // Uses AppActivity.instance, not the stored activity.
        SeasonFunctions.postSeasonScore(AppActivity.instance, this.wave, this.passedWave);
    }
}
