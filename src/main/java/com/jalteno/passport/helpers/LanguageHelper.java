/*
 * Switches the app language and remembers the choice. applyLanguage updates the locale in memory
 * and then saves the code under currentLocaleKey. getCurrentLanguage reads it back and falls back
 * to the device language when nothing is saved.
 */
package com.jalteno.passport.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.jalteno.passport.JaltenoApplication;

import java.util.Locale;

/**
 * The saved value is the bare language code ("en", "de", ...), which the HTML pages and the package
 * URL read back.
 */
public class LanguageHelper {

    public static void applyLanguage(String code, Context context) {
        changeLanguage(code, context);
        PreferenceHelper.saveString(context, code, PreferenceHelper.currentLocaleKey);
    }

    public static void setLanguage(String code, Context context) {
        applyLanguage(code, context);
    }

    @SuppressWarnings("deprecation")
    public static void changeLanguage(String code, Context context) {
        // The Locale has a language only, so afterwards Locale.getDefault().getCountry() is empty
        // and getCountryCode's fallback gives an empty country.
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited and applied, leaving the live Configuration object as it was; only this
        // context's Resources are updated.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getCurrentLanguage() {
        return PreferenceHelper.getString(JaltenoApplication.getContext(), PreferenceHelper.currentLocaleKey,
                Locale.getDefault().getLanguage());
    }

    public static String getLanguageCode() {
        return getCurrentLanguage();
    }

    public static String getCountryCode() {
        String country = JaltenoApplication.getCountryIso();
        return TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country;
    }
}
