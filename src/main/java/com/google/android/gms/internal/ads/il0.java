package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import ixvelio.app.remove.IxveLioApplication;

/**
 * The app's preferences, the file "snap_edit": typed reads and writes by key, and the count of
 * images saved so far.
 */
public final class il0 {
    public static final String PREFERENCES = "snap_edit";
    static final String SAVED_IMAGE_COUNT = "SAVED_IMAGE_COUNT";

    private il0() {}

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The application context; IxveLioApplication sets it first thing in onCreate. */
    public static Context d() {
        return IxveLioApplication.Companion.getInstance();
    }

    public static boolean e(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static int f(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static String h(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void j(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void k(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** How many images have been saved. */
    public static int g() {
        return f(d(), SAVED_IMAGE_COUNT);
    }

    public static void l(int count) {
        preferences(d()).edit().putInt(SAVED_IMAGE_COUNT, count).apply();
    }
}
