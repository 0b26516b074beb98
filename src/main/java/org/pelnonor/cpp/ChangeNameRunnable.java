package org.pelnonor.cpp;

class ChangeNameRunnable implements Runnable {
    final AppActivity activity;
    final String name;

    ChangeNameRunnable(AppActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void run() {
        // Offline or signed out, nothing is sent and native code gets no error; the result goes to
        // ChangeNameListener.
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.updateName(activity.currentUser.getUid(), name)
                    .addOnCompleteListener(new ChangeNameListener(this));
        }
    }
}
