package org.pelnonor.cpp;

class PostSeasonScoreRunnable implements Runnable {
    final AppActivity activity;
    final int firstInt;
    final int secondInt;

    PostSeasonScoreRunnable(AppActivity appActivity, int i1, int i2) {
        this.activity = appActivity;
        this.firstInt = i1;
        this.secondInt = i2;
    }

    @Override
    public void run() {
        NativeRequestDispatcher.postSeasonScore(AppActivity.instance, this.firstInt, this.secondInt);
    }
}
