// Stand-in for Firebase core's FirebaseApp under its obfuscated name d_2: a(Context) is initializeApp.
// It keeps the application context for the other stand-ins (Remote Config reads its defaults through it).
package com.google.firebase;

import android.content.Context;

public class d_2 {

    private static volatile d_2 app;

    private final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    /** Initialises Firebase with the application context of {@code context}. */
    public static d_2 a(Context context) {
        Context application = context.getApplicationContext();
        app = new d_2(application != null ? application : context);
        return app;
    }

    /** The context kept by a(Context), or null before it. */
    public static Context getApplicationContext() {
        d_2 current = app;
        return current == null ? null : current.context;
    }

    /** Back to not initialised. */
    public static void reset() {
        app = null;
    }
}
