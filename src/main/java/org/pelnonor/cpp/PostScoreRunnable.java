package org.pelnonor.cpp;

class PostScoreRunnable implements Runnable {
    final AppActivity activity;
    final long start;
    final long end;
    final int pageSize;
    final int pageIndex;
    final long timeout;
    final boolean enabled;

    PostScoreRunnable(AppActivity activity,
                             long start,
                             long end,
                             int pageSize,
                             int pageIndex,
                             long timeout,
                             boolean enabled) {
        this.activity = activity;
        this.start = start;
        this.end = end;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.timeout = timeout;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // Posts a score for the signed-in user. Offline or signed out, it does nothing, and unlike
        // the clan tasks it sends no error code.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.postScore(activity.currentUser.getUid(), start, end, pageSize, pageIndex, timeout, enabled)
                    .addOnCompleteListener(new PostScoreListener(this));
        }
    }
}
