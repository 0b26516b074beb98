/*
 * Holds a uid, display name and photo URL until run, then passes them to AppActivity.updateProfile
 * and attaches a ProfileSaveListener built from this runnable to the returned task.
 */
package org.pelnonor.cpp;

class ProfileUpdateRunnable implements Runnable {
    ProfileUpdateRunnable(AppActivity activity, String uid, String name, String photoUrl) {
        this.activity = activity;
        this.uid = uid;
        this.name = name;
        this.photoUrl = photoUrl;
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
