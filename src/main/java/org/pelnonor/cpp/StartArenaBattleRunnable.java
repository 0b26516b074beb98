/*
 * Carries an opponent's auth and four result numbers to ArenaApi.requestStartBattle when run.
 */
package org.pelnonor.cpp;

class StartArenaBattleRunnable implements Runnable {
    final AppActivity activity;
    final int resultWin;
    final String authOpponent;
    final int resultLose;
    final int resultWinOpponent;
    final int resultLoseOpponent;

    /**
     * The parameter order differs from the field order: authOpponent comes second here.
     */
    StartArenaBattleRunnable(AppActivity activity, String authOpponent, int resultWin, int resultLose, int resultWinOpponent, int resultLoseOpponent) {
        this.activity = activity;
        this.authOpponent = authOpponent;
        this.resultWin = resultWin;
        this.resultLose = resultLose;
        this.resultWinOpponent = resultWinOpponent;
        this.resultLoseOpponent = resultLoseOpponent;
    }

    @Override
    public void run() {
        // Passes AppActivity.instance rather than the activity field. The results follow in the
        // order win, lose, opponent win, opponent lose.
        ArenaApi.requestStartBattle(AppActivity.instance, this.authOpponent, this.resultWin, this.resultLose, this.resultWinOpponent, this.resultLoseOpponent);
    }
}
