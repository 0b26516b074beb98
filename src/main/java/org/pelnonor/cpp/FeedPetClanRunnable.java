/*
 * Sends a clan pet feeding request for the signed-in user with the clan id and the required
 * contribution points. The result goes to FeedPetClanListener.
 */
package org.pelnonor.cpp;

class FeedPetClanRunnable implements Runnable {
    final AppActivity activity;
    final String idClan;
    final int needContributionPoint;

    FeedPetClanRunnable(AppActivity activity, String idClan, int needContributionPoint) { 
        this.activity = activity;
        this.idClan = idClan;
        this.needContributionPoint = needContributionPoint;
    }
    
    @Override
    public void run() {
        if(activity.isNetworkAvailable() && activity.currentUser != null)
        {
            activity.feedPetClan(activity.currentUser.getUid(), idClan, needContributionPoint)
            .addOnCompleteListener(new FeedPetClanListener(this));
        }
        else
        {
            // The network is checked first, so with no network and no user the code is 12. Code 13
            // is sent only when the network is up but no user is signed in.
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
