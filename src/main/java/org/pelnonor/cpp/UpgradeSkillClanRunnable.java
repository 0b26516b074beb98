package org.pelnonor.cpp;

class UpgradeSkillClanRunnable implements Runnable 
{
    UpgradeSkillClanRunnable(AppActivity activity, String clanId, String skillId, int level) 
	{ 
		this.activity = activity;
		this.clanId = clanId;
		this.skillId = skillId;
		this.level = level;
	}
	
	@Override
	public void run() 
	{
		if(activity.isNetworkAvailable() && activity.currentUser != null)
		{
			activity.upgradeSkillClan(activity.currentUser.getUid(), clanId, skillId, level)
			.addOnCompleteListener(new UpgradeSkillClanListener(this));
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
	
	final AppActivity activity;
	final String clanId;
	final String skillId;
	final int level;
}
