/*
 * Sends new rules for a clan with the current uid and idClan, handing completion to
 * SetRulesListener with this runnable.
 */
package org.pelnonor.cpp;

class SetRulesRunnable implements Runnable {
    SetRulesRunnable(AppActivity activity, String idClan, String rules)
        {this.activity = activity; this.idClan = idClan; this.rules = rules;}
    public void run() {
        if (activity.isNetworkAvailable() && activity.currentUser != null) {
            activity.setClanRules(activity.currentUser.getUid(), idClan, rules).addOnCompleteListener(new SetRulesListener(this));
        } else{
            // Report why the call could not be made
            if (!activity.isNetworkAvailable()) {
                // Checked before the user, so offline gives 12 even when nobody is signed in; 13
                // means online but signed out.
                PlatformHelper.nativeErrorCallFunction(12);
            }
            else if(activity.currentUser == null){
                PlatformHelper.nativeErrorCallFunction(13);
            }
        }
    }
    final AppActivity activity;
    final String idClan;
    final String rules;
}
