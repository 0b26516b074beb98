// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData: getLink() is the deep link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    /** The link, or null when the intent carried none. */
    public Uri getLink() {
        return link;
    }
}
