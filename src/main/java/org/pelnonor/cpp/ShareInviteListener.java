/*
 * Shows a share chooser for an invite once a short dynamic link has been built; a failed link or a
 * signed-out user leaves it doing nothing. The short link goes into a share message. The base
 * intent is typed for mail. Every app that accepts a plain-text ACTION_SEND gets its own explicit
 * intent carrying the message. That intent is wrapped in a LabeledIntent with the app's label and
 * icon and added as an initial chooser entry. Messaging and social apps are placed ahead of the
 * rest.
 */
package org.pelnonor.cpp;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.pelnonor.catarmypk.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.List;

class ShareInviteListener implements OnCompleteListener<ShortDynamicLink> {
	
    ShareInviteListener(AppActivity activity) {
        this.activity = activity;
    }
    
    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
        if (task.isSuccessful() && activity.currentUser != null) {
            Uri invitation = task.getResult().getShortLink();
            Uri previewLink = task.getResult().getPreviewLink();
            Log.d("CAT ARMY", invitation.toString());
            Log.d("CAT ARMY", previewLink.toString());
            
            // Only the short link goes into the message; the preview link is just logged.
            String shareMessage = "Let's play Cat'n'Robot Idle Defense together! Use my referrer link: " + invitation.toString();
            String shareTitle = String.format("you can play Cat'n'Robot Idle Defense and receive offers!", activity.currentUser.getDisplayName());
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
            share.putExtra(android.content.Intent.EXTRA_SUBJECT, shareTitle);
            // The chooser's own intent uses message/rfc822, while each extra entry built below is
            // typed text/plain.
            share.setType("message/rfc822");
            
            
            PackageManager pm = activity.getPackageManager();
            // sendIntent is only a query template for finding apps that take plain text; it is
            // never started.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            
            // The chooser title is the app name followed by the whole share message.
            Intent openInChooser = Intent.createChooser(share, activity.getString(R.string.app_name) + " " + shareMessage);
            List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
            List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
            for (int i = 0; i < resInfo.size(); i++) {
                // Extract the label and repackage it in a LabeledIntent
                ResolveInfo resolveInfo = resInfo.get(i);
                String packageName = resolveInfo.activityInfo.packageName;
                Intent targetIntent = new Intent();
                // Package names are matched by substring. Gmail and the stock email client also
                // get the subject line. The Facebook branch and the fallback branch build the same
                // text-only intent.
                if(packageName.contains("com.google.android.gm") || packageName.contains("com.android.email")) {
                    targetIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    targetIntent.setAction(Intent.ACTION_SEND);
                    targetIntent.setType("text/plain");
                    targetIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    targetIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                } else if(packageName.contains("com.facebook.katana") || packageName.contains("com.facebook.lite")) {
                    targetIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    targetIntent.setAction(Intent.ACTION_SEND);
                    targetIntent.setType("text/plain");
                    targetIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                } else {
                    targetIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    targetIntent.setAction(Intent.ACTION_SEND);
                    targetIntent.setType("text/plain");
                    targetIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                }
                // allow email first
                if(packageName.contains("com.google.android.gm") || packageName.contains("mail")
                        || packageName.contains("facebook") || packageName.contains("twitter") || packageName.contains("whatsapp")
                        || packageName.contains("zalo") || packageName.contains("com.google.android.apps.plus")
                        || packageName.contains("msg") || packageName.contains("skype"))
                {
                    intentList.add(0, new LabeledIntent(targetIntent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon));
                } else {
                    intentList.add(new LabeledIntent(targetIntent, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon));
                }
            }
            // convert intentList to array
            LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[ intentList.size() ]);
            
            // EXTRA_INITIAL_INTENTS places these entries before the targets the chooser resolves
            // for the rfc822 intent itself.
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            
            activity.startActivity(openInChooser);
        }
    }
    
    final AppActivity activity;
}
