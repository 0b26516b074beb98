// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData under its obfuscated name c_2: a() is getLink().
package com.google.firebase.b;

import android.net.Uri;

public class c_2 {

    private final Uri link;

    c_2(Uri link) {
        this.link = link;
    }

    /** The link, or null when the intent carried none. */
    public Uri a() {
        return link;
    }
}
