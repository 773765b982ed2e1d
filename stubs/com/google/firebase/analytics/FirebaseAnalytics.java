// Stand-in for Firebase Analytics: getInstance and logEvent; nothing is sent, the last events are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public class FirebaseAnalytics {
    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final int KEPT = 100;
    private static FirebaseAnalytics instance;

    /** The last events logged, newest first. */
    public final Deque<Event> events = new ArrayDeque<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.addFirst(new Event(name, params == null ? null : new Bundle(params)));
        if (events.size() > KEPT) events.removeLast();
    }
}
