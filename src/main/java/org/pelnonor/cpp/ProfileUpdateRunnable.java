package org.pelnonor.cpp;

class ProfileUpdateRunnable implements Runnable {
    ProfileUpdateRunnable(AppActivity activity, String uid, String userName, String age) {
        this.activity = activity;
        this.uid = uid;
        this.name = userName;
        // The third argument, named age, is stored as photoUrl and becomes the last argument of
        // updateProfile.
        this.photoUrl = age;
    }
    
    @Override
    public void run() {
    	AppActivity.updateProfile(activity, uid, name, photoUrl).addOnCompleteListener(new ProfileSaveListener(this));
    }
    
    final AppActivity activity;
    final String uid;
    final String name;
    final String photoUrl;
}
