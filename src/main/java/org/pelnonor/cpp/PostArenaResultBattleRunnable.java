/*
 * Carries one arena battle outcome and the win and lose counts for both players, and on run hands
 * them all to ArenaApi.requestPostBattleResult.
 */
package org.pelnonor.cpp;

class PostArenaResultBattleRunnable implements Runnable {
    final AppActivity activity;
    final boolean isWin;
    final int resultWin;
    final String authOpponent;
    final int resultLose;
    final int resultWinOpponent;
    final int resultLoseOpponent;

    PostArenaResultBattleRunnable(AppActivity activity, boolean isWin, String authOpponent, int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        this.activity = activity;
        this.isWin = isWin;
        this.authOpponent = authOpponent;
        this.resultWin = resultWin;
        this.resultLose = resultLose;
        this.resultWinOpponent = resultWinOpponent;
        this.resultLoseOpponent = resultLoseOpponent;
    }

    @Override
    public void run() {
        // Arguments go in constructor order, but the static AppActivity.instance is passed instead
        // of the stored activity field.
        ArenaApi.requestPostBattleResult(AppActivity.instance, this.isWin, this.authOpponent, this.resultWin, this.resultLose, this.resultWinOpponent, this.resultLoseOpponent);
    }
}
