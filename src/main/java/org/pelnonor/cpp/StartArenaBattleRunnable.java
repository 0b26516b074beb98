package org.pelnonor.cpp;

class StartArenaBattleRunnable implements Runnable {
    final AppActivity activity;
    final int firstInt;
    final String message;
    final int secondInt;
    final int thirdInt;
    final int fourthInt;

    StartArenaBattleRunnable(AppActivity appActivity, String str, int i1, int i2, int i3, int i4) {
        this.activity = appActivity;
        this.message = str;
        this.firstInt = i1;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.fourthInt = i4;
    }

    @Override
    public void run() {
        ArenaApi.requestStartBattle(AppActivity.instance, this.message, this.firstInt, this.secondInt, this.thirdInt, this.fourthInt);
    }
}
