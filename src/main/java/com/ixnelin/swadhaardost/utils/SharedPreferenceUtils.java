/*
 * Wraps the MyPreferences.MY_PREF file and opens it through the application context, so no
 * Activity context is kept. getInstance builds a new wrapper on each call, but the platform hands
 * back the same preferences object for the same file name.
 */
package com.ixnelin.swadhaardost.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnelin.swadhaardost.constant.MyPreferences;

/**
 * Reads and writes the app's preference file, the one the login stores the session in.
 */
public class SharedPreferenceUtils {

    private SharedPreferences mSharedPreferences;

    private SharedPreferenceUtils(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(MyPreferences.MY_PREF, Context.MODE_PRIVATE);
    }

    public static SharedPreferenceUtils getInstance(Context context) {
        return new SharedPreferenceUtils(context);
    }

    public void setValue(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getStringValue
        // straight after this already sees the new value.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }
}
