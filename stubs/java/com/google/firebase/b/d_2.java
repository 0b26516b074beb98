// Stand-in for Firebase Dynamic Links' ShortDynamicLink under its obfuscated name d_2:
// u() and t() (short and preview link) both give the built link.
package com.google.firebase.b;

import android.net.Uri;

public class d_2 {

    private final Uri link;

    d_2(Uri link) {
        this.link = link;
    }

    public Uri u() {
        return link;
    }

    public Uri t() {
        return link;
    }
}
