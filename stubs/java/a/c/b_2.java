// Stand-in for the billing wrapper library's session holder implementation, obfuscated as a.c.b_2.
package a.c;

import android.content.Context;

import lib.billing.SessionHolder;

public class b_2 extends SessionHolder {

    public b_2(Context context) {
    }
}
