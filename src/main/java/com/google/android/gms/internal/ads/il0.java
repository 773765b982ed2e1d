package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import ixvelio.app.remove.IxveLioApplication;

/**
 * The app's preferences helper: reads and writes the private "snap_edit" preferences, and keeps
 * the count of saved images that the editors add one to after each save of a non-sample image.
 */
public final class il0 {
    private static final String PREFERENCES = "snap_edit";
    private static final String SAVED_IMAGE_COUNT = "SAVED_IMAGE_COUNT";

    private il0() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The application context. */
    public static Context d() {
        return IxveLioApplication.Companion.getInstance();
    }

    public static boolean e(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    /** A stored count; a missing key reads as 0. */
    public static int f(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    /** The number of saved images. */
    public static int g() {
        return f(d(), SAVED_IMAGE_COUNT);
    }

    /** A stored string, or null when the key is missing. */
    public static String h(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void j(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void k(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** Stores the number of saved images. */
    public static void l(int count) {
        preferences(d()).edit().putInt(SAVED_IMAGE_COUNT, count).apply();
    }
}
