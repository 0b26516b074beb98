// Stand-in for the third-party push SDK entry point (com.pushmsg.sypj.Utils): a singleton that
// only records that push was initialised.
package com.pushmsg.sypj;

import android.content.Context;

public class Utils {

    private static Utils instance;

    private boolean initialised;

    private Utils() {
    }

    public static synchronized Utils getInstance(Context context) {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    /** Initialises push. */
    public void initTui() {
        initialised = true;
    }

    public boolean isInitialised() {
        return initialised;
    }

    /** Control: drops the singleton, so the next getInstance(..) is uninitialised. */
    public static synchronized void reset() {
        instance = null;
    }
}
