/*
 * Saves the chosen language code in the private "pref" SharedPreferences file and applies it to
 * the process default Locale and to the resource configuration of the given Context. onCreate
 * reads the saved code, falling back to the default it is given, and passes it to setLocale, which
 * stores it again before applying it. getLanguage returns an empty string when no code has been
 * saved yet.
 */
package com.ixnelin.swadhaardost.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageHelper {

    public static void onCreate(Context context, String defaultLanguage) {
        String lang = getPrefLanguage(context, defaultLanguage);
        setLocale(context, lang);
    }

    public static String getLanguage(Context context) {
        return getPrefLanguage(context, "");
    }

    public static void setLocale(Context context, String language) {
        setPrefLanguage(context, language);
        updateResources(context, language);
    }

    private static String getPrefLanguage(Context context, String defaultLanguage) {
        SharedPreferences preferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE);
        return preferences.getString("Locale.Helper.Selected.Language", defaultLanguage);
    }

    private static void setPrefLanguage(Context context, String language) {
        SharedPreferences preferences = context.getSharedPreferences("pref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Locale.Helper.Selected.Language", language);
        // apply writes to disk in the background, but the in-memory preferences hold the new value
        // at once, so the next getPrefLanguage call sees it.
        editor.apply();
    }

    private static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changing the default Locale also changes process-wide formatting, so a DecimalFormat
        // built afterwards, such as the one in MyValueFormatter, uses this locale's separators.
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // Only the Resources reached through this Context are updated, so text that was already
        // inflated keeps its old language until it is loaded again.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
