package org.pelnonor.cpp;

class FeedPetClanRunnable implements Runnable {
    final AppActivity activity;
    final String name;
    final int count;

    FeedPetClanRunnable(AppActivity activity, String name, int count) { 
        this.activity = activity;
        this.name = name;
        this.count = count;
    }
    
    @Override
    public void run() {
        if(activity.isNetworkAvailable() && activity.currentUser != null)
        {
            activity.feedPetClan(activity.currentUser.getUid(), name, count)
            .addOnCompleteListener(new FeedPetClanListener(this));
        }
        else
        {
            if(!activity.isNetworkAvailable())
            {
                PlatformHelper.nativeErrorCallFunction(12);
            }
            else if (activity.currentUser == null)
            {
                PlatformHelper.nativeErrorCallFunction(13);
            }
        }
    }
}
