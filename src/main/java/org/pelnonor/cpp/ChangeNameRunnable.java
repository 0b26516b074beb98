package org.pelnonor.cpp;

class ChangeNameRunnable implements Runnable {
    final AppActivity activity;
    final String clanId;

    ChangeNameRunnable(AppActivity activity, String clanId) {
        this.activity = activity;
        this.clanId = clanId;
    }

    @Override
    public void run() {
        // Offline or signed out, nothing is sent and native code gets no error; the result goes to
        // ChangeNameListener.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.updateName(activity.currentUser.getUid(), clanId)
                    .addOnCompleteListener(new ChangeNameListener(this));
        }
    }
}
