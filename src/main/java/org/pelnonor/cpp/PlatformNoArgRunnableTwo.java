package org.pelnonor.cpp;

class PlatformNoArgRunnableTwo implements Runnable {
    final AppActivity activity;

    PlatformNoArgRunnableTwo(AppActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        NativeRequestDispatcher.getLeaderboardThisSeason(AppActivity.instance);
    }
}
