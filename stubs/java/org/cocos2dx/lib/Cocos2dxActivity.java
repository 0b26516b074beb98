// Stand-in for the cocos2d-x engine activity (org.cocos2dx.lib.Cocos2dxActivity): a plain Activity
// that makes itself the engine's context when created.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    private static Cocos2dxActivity current;

    public void setEnableVirtualButton(boolean enable) {
    }

    /** The running engine activity (the last one created), or null. */
    public static Context getContext() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
    }

    /** Control: forgets the running activity. */
    public static void reset() {
        current = null;
    }
}
