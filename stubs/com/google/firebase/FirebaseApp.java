// Firebase stand-in: FirebaseApp, the SDK's entry point; it only keeps the application context for the other Firebase stand-ins.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = new FirebaseApp(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }

    /** isDataCollectionDefaultEnabled: the stand-in collects nothing, so this is the SDK's default, on. */
    public boolean h() {
        return true;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }
}
