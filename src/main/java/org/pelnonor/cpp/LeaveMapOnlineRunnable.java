package org.pelnonor.cpp;

import com.google.firebase.auth.FirebaseUser;

class LeaveMapOnlineRunnable implements Runnable {
    final AppActivity activity;
    final String title; final String body;
    LeaveMapOnlineRunnable(AppActivity activity, String title, String body) {
        this.activity = activity;
        this.title = title; this.body = body;
    }

    @Override
    public void run() {
        // Does nothing when offline or when no user is signed in.
        if (!activity.isNetworkAvailable()) {return;}
        FirebaseUser user = activity.currentUser;
        if (user == null) {return;}
        // LeaveMapOnlineListener receives this task and handles completion.
        activity.leaveMapOnline(user.getUid(), title, body).addOnCompleteListener(new LeaveMapOnlineListener(this));
    }
}
