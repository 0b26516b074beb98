/*
 * Sends a skill upgrade request for the signed-in user with the clan id, the skill id and the
 * required contribution points. The result goes to UpgradeSkillClanListener.
 */
package org.pelnonor.cpp;

class UpgradeSkillClanRunnable implements Runnable 
{
    UpgradeSkillClanRunnable(AppActivity activity, String idClan, String skillId, int needContributionPoint) 
	{ 
		this.activity = activity;
		this.idClan = idClan;
		this.skillId = skillId;
		this.needContributionPoint = needContributionPoint;
	}
	
	@Override
	public void run() 
	{
		if(activity.isNetworkAvailable() && activity.currentUser != null)
		{
			activity.upgradeSkillClan(activity.currentUser.getUid(), idClan, skillId, needContributionPoint)
			.addOnCompleteListener(new UpgradeSkillClanListener(this));
		}
		else
		{
			// With no network the code is 12, whether or not a user exists. Code 13 means the
			// network is up but no user is signed in.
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
	
	final AppActivity activity;
	final String idClan;
	final String skillId;
	final int needContributionPoint;
}
