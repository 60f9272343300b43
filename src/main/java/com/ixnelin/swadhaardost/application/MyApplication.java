/*
 * The application object stores itself as a process-wide singleton in onCreate and gives screens
 * shared helpers: connectivity checks, keyboard hiding, form-field validation, storing Location
 * lists in default shared preferences as Gson JSON, and date reformatting. Every validator works
 * the same way: a field that is not VISIBLE passes, and a visible field gets its error set or
 * cleared on the widget itself before the result is returned. getInstance returns null until the
 * framework has called onCreate.
 */
package com.ixnelin.swadhaardost.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Location;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyApplication extends Application {


    /**
     * Static so that helpers can be reached through getInstance without a Context; it holds the
     * one Application object for the process.
     */
    private static MyApplication mInstance;

    private static final String PREFS_TAG = "SharedPrefs";
    private static final String LOCATION_TAG = "Location";

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned only here, so any call to getInstance before the framework creates the
        // Application gets null.
        mInstance = this;
    }

    /**
     * synchronized only guards this read; it returns whatever onCreate stored.
     */
    public static synchronized MyApplication getInstance() {

        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {

        // The listener goes into a static field of ConnectivityReceiver, so only one listener is
        // kept and each call replaces the one set before it.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * Returns true only when the active network is Wi-Fi or mobile data and reports both available
     * and connected; other transport types such as Ethernet return false even when connected.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connect;
        NetworkInfo networkInfo;

        connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkInfo = connect.getActiveNetworkInfo();

        // With no active network at all, for example in airplane mode, the device counts as
        // offline.
        if (networkInfo == null)
            return false;

        if ((networkInfo.getType() != ConnectivityManager.TYPE_WIFI)
                && (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE))
            return false;

        // Both flags must hold, so a network that is still connecting counts as offline.
        return networkInfo != null && (networkInfo.isAvailable() && networkInfo.isConnected());
    }


    // Checks real reachability by pinging a public DNS server once
    private static boolean isInternet()
    {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            // -c 1 sends a single echo request, and waitFor blocks the calling thread until ping
            // exits, so calling this on the main thread stalls the UI for as long as the ping
            // takes.
            process = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
            int exitValue = process.waitFor();
            // Exit code 0 means a reply came back; any non-zero code counts as no connectivity.
            if (exitValue == 0) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // If ping cannot be started, the result is treated as offline.
            return false;

        } catch (InterruptedException e) {
            e.printStackTrace();
            // If the wait is interrupted, the result is also treated as offline.
            return false;
        }

    }


    public void hideKeyboard(EditText editText)
    {
        // Uses the field's window token, so the keyboard is closed for whichever window holds this
        // field.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }



    // region TextInputLayout
    public boolean isValid(TextInputLayout inputLayout) {
        // INVISIBLE and GONE fields both skip validation and count as valid.
        if (inputLayout.getVisibility() == View.VISIBLE) {
            // Trimming makes a whitespace-only value count as empty: "   " trims to length 0 and
            // gets the required-field error.
            String editTextVal = inputLayout.getEditText().getText().toString().trim();
            if (editTextVal.length() == 0) {
                inputLayout.setError(getString(R.string.this_is_required_field));
                return false;
            } else {
                inputLayout.setError(null);
                // Turning the error off, and not just clearing its text, also removes the space
                // the layout reserves for the error line.
                inputLayout.setErrorEnabled(false);
                return true;
            }
        } else {
            return true;
        }
    }
    // endregion

    // region EditText
    public boolean isValid(EditText editText) {
        if (editText.getVisibility() == View.VISIBLE) {
            // Same trim rule as the TextInputLayout version, but the error is shown on the
            // EditText itself.
            if (editText.getText().toString().trim().length() == 0) {
                editText.setError(getString(R.string.this_is_required_field));
                return false;
            } else {
                editText.setError(null);
                return true;
            }
        }
        else {
            return true;
        }
    }
    // endregion



    // region Mobile
    public boolean isMobileValid(TextInputLayout inputLayout) {
        if (inputLayout.getVisibility() == View.VISIBLE) {
            String editTextVal = inputLayout.getEditText().getText().toString().trim();
            // Only the length is checked: a trimmed value of exactly 10 characters passes, while 9
            // or 11 characters fail.
            if (editTextVal.length() != 10) {
                inputLayout.setError(getString(R.string.mobile_no_is_not_valid));
                return false;
            } else {
                inputLayout.setError(null);
                return true;
            }
        } else {
            return true;
        }
    }
    // endregion

    // region Email Field
    public boolean isValidEmail(CharSequence editText, EditText inputLayout){

        if (inputLayout.getVisibility() == View.VISIBLE) {
            // isEmpty catches both null and "" before the pattern runs, so the matcher never sees
            // null.
            boolean isValidate = (!TextUtils.isEmpty(editText)
                    && Patterns.EMAIL_ADDRESS.matcher(editText).matches());
            if (isValidate) {
                inputLayout.setError(null);
                return isValidate;
            } else {
                inputLayout.setError(getString(R.string.email_is_not_valid));
                return isValidate;
            }
        } else {
            return true;
        }
    }
    // endregion


    // region MaterialBetterSpinner
    public boolean isValid(MaterialBetterSpinner spinner) {
        if (spinner.getVisibility() == View.VISIBLE) {
            // A trimmed empty selection fails.
            if (spinner.getText().toString().trim().length() == 0) {
                spinner.setError("This is a required field");
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
    // endregion





//region ArrayList Shared Pref

    // region Shared Preference SaveArryList
    public void saveArrayList(ArrayList<Location> list, String key, Context context) {
        // The whole list is written as one JSON string under the key, replacing any earlier value;
        // apply saves it to disk in the background.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    } // endregion

    // region Shared Preference GetArryList
    public ArrayList<Location> getArrayList(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // A key that was never saved gives null, and Gson returns null for null input, so callers
        // get null rather than an empty list.
        String json = prefs.getString(key, null);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<Location>, which
        // erasure would otherwise lose; without it Gson would not build Location elements.
        Type type = new TypeToken<ArrayList<Location>>() {
        }.getType();
        return gson.fromJson(json, type);
    } // endregion

//endregion




//region Parse Date
    public String parseDateToddMMyyyy(String date) {

        String inputPattern = "yyyy-MM-dd";		//here this format is my input format

        String outputPattern = "dd-MM-yyyy";		//in which format you want to convert your date
        // These formats use the device's default locale and lenient parsing.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date1 = null;
        String str = null;

        try {
            date1 = inputFormat.parse(date);	//get string and convert into the date

            str = outputFormat.format(date1);//convert date according to the given date
        } catch (ParseException e) {
            // On a parse failure str stays null, so the method returns null instead of throwing.
            e.printStackTrace();
        }
        return str;
    }
    //endregion
}
