package org.pelnonor.cpp;

class PostArenaResultBattleRunnable implements Runnable {
    final AppActivity activity;
    final boolean flag;
    final int firstInt;
    final String message;
    final int secondInt;
    final int thirdInt;
    final int fourthInt;

    PostArenaResultBattleRunnable(AppActivity appActivity, boolean z, String str, int i1, int i2, int i3, int i4) {
        this.activity = appActivity;
        this.flag = z;
        this.message = str;
        this.firstInt = i1;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.fourthInt = i4;
    }

    @Override
    public void run() {
        ArenaApi.requestPostBattleResult(AppActivity.instance, this.flag, this.message, this.firstInt, this.secondInt, this.thirdInt, this.fourthInt);
    }
}
