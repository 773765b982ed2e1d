// Firebase stand-in: Cloud Messaging; there is no messaging server here, so it holds only the state its inlined topic sync and notification setup read (a: app, d: context, g: auto-init setting, m: the shared store).
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    public static com.google.firebase.messaging.a_2 m = new com.google.firebase.messaging.a_2();

    private static FirebaseMessaging instance;

    public final FirebaseApp a;
    public final Context d;
    public final a_2 g;

    FirebaseMessaging(FirebaseApp app) {
        this.a = app;
        this.d = app.context;
        this.g = new a_2(this);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance());
        return instance;
    }

    /** The auto-init setting: c is the app's own choice (null: none), else the app's data collection default; a() reads it in once. */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public Boolean c;
        private boolean initialized;

        a_2(FirebaseMessaging owner) {
            this.this$0 = owner;
        }

        public synchronized void a() {
            if (initialized) return;
            String key = "auto_init";
            android.content.SharedPreferences preferences = this$0.d.getSharedPreferences("com.google.firebase.messaging", 0);
            if (preferences.contains(key)) c = preferences.getBoolean(key, true);
            initialized = true;
        }
    }
}
