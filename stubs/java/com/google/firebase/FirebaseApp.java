// Stand-in for Firebase core's FirebaseApp: initializeApp(Context).
// It keeps the application context for the other stand-ins (Remote Config reads its defaults through it).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static volatile FirebaseApp app;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Initialises Firebase with the application context of {@code context}. */
    public static FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext();
        app = new FirebaseApp(application != null ? application : context);
        return app;
    }

    /** The context kept by initializeApp(Context), or null before it. */
    public static Context getApplicationContext() {
        FirebaseApp current = app;
        return current == null ? null : current.context;
    }

    /** Back to not initialised. */
    public static void reset() {
        app = null;
    }
}
