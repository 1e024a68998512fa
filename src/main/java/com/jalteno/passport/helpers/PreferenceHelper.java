/*
 * Static wrappers around the default SharedPreferences of a context, for saving, reading and
 * clearing string, int, boolean and long values. Each call fetches the preferences again and
 * stores them, along with the editor used for writes, in static fields shared by all callers.
 * Writes use apply, which updates the in-memory values at once and writes to disk in the
 * background. The class is abstract, so it cannot be instantiated directly.
 */
package com.jalteno.passport.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PreferenceHelper {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    /**
     * Key names offered to callers for use with the generic getters and setters. This class does
     * not read them itself.
     */
    public static String currentLocaleKey = "currentLocale";
    public static String hasUpdatedKey = "hasUpdated";

    /* saving data */
    public static void saveString(Context applicationContext, String value, String key) {
        preferences = getPreferences(applicationContext);
        editor = preferences.edit();
        editor.putString(key, value);
        // apply returns without waiting for the disk write, and it reports no failure to the
        // caller.
        editor.apply();
    }

    public static void saveInt(Context applicationContext, int value, String key) {
        preferences = getPreferences(applicationContext);
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveBoolean(Context applicationContext, boolean value, String key) {
        preferences = getPreferences(applicationContext);
        editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void saveLong(Context applicationContext, long value, String key) {
        preferences = getPreferences(applicationContext);
        editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /* getting data */
    public static boolean getBoolean(Context applicationContext, String key, boolean defaultValue) {
        preferences = getPreferences(applicationContext);
        // The default is returned when the key is absent. SharedPreferences throws
        // ClassCastException if the key holds a value of another type.
        return preferences.getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        preferences = getPreferences(context);
        return preferences.getString(key, defaultValue);
    }

    public static int getInt(Context applicationContext, String key, int defaultValue) {
        preferences = getPreferences(applicationContext);
        return preferences.getInt(key, defaultValue);
    }

    public static long getLong(Context applicationContext, String key, long defaultValue) {
        preferences = getPreferences(applicationContext);
        return preferences.getLong(key, defaultValue);
    }

    /* helpers */
    private static SharedPreferences getPreferences(Context applicationContext) {
        // The result is also assigned to the static field, so the assignments in the calling
        // methods store the same value again.
        return preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }

    /* clear shared Preferences */
    public static void clearPreferences(Context applicationContext) {
        preferences = getPreferences(applicationContext);
        editor = preferences.edit();
        // clear removes every key in the default preferences file, including those stored under
        // currentLocaleKey and hasUpdatedKey.
        editor.clear();
        editor.apply();
    }
}
