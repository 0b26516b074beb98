package org.pelnonor.cpp;

class GetArenaOppositePlayerInfoRunnable implements Runnable {
    final AppActivity activity;
    final String text;

    GetArenaOppositePlayerInfoRunnable(AppActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Uses the static AppActivity.instance, not the activity field.
        ArenaApi.requestOpponentInfo(AppActivity.instance, text);
        return;
    }
}
