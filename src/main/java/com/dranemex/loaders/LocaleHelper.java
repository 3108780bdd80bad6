package com.dranemex.loaders;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/**
 * Remembers the chosen language and night mode, and applies the language to a context's
 * resources. Without a stored language the device's one is used.
 */
public class LocaleHelper {
    private static final String PREFS = "settings";
    private static final String SELECTED_LANGUAGE = "language";
    private static final String SELECTED_THEME = "night_mode";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Context onAttach(Context context) {
        String language = getPrefs(context).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    /** Stores the language and updates the context's resources in place. */
    public static void setLocale(Context context, String language) {
        getPrefs(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void persistTheme(Context context, int mode) {
        getPrefs(context).edit().putInt(SELECTED_THEME, mode).apply();
    }

    /** The stored night mode, light when none is stored. */
    public static int getPersistedTheme(Context context) {
        return getPrefs(context).getInt(SELECTED_THEME, AppCompatDelegate.MODE_NIGHT_NO);
    }
}
