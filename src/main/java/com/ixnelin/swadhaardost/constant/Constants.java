/*
 * Static helpers shared by screens: date strings swapped between two patterns, amounts with digit
 * grouping, a one-button alert dialog, the device id, color lookup across API levels, and
 * snackbars. KEY and TOKEN are mutable statics shared across the app. TOKEN and the instance
 * BASE_URL are set only by the constructor, so TOKEN stays null until a Constants object is
 * created.
 */
package com.ixnelin.swadhaardost.constant;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.ixnelin.swadhaardost.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Constants {

    /**
     * Starts as an empty string, and any code can overwrite it.
     */
    public static String KEY = "";
    /**
     * Stays null until the constructor runs.
     */
    public static String TOKEN;

    /* Start And End Date Format Pattern */
    public static final String FROM_DATE = "yyyy-MM-dd";
    public static final String TO_DATE = "dd-MM-yyyy";

    /**
     * Turns a TO_DATE (dd-MM-yyyy) string into FROM_DATE (yyyy-MM-dd) form, so it runs in the
     * opposite direction to parseDateToddMMyyyy. Any failure, including null input, is logged and
     * gives "". Locale.ENGLISH keeps digits ASCII whatever the device locale.
     */
    public static String getFromDate(String selectedDate) {
        try {
            // yyyy-mm-dd
            SimpleDateFormat spf = new SimpleDateFormat(Constants.TO_DATE, Locale.ENGLISH);
            Date newDate = spf.parse(selectedDate);
            spf = new SimpleDateFormat(Constants.FROM_DATE, Locale.ENGLISH);
            return spf.format(newDate);

        } catch (Exception e) {
            System.err.println("DATE PARSE ERROR >>> "+e.toString());
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The reverse of getFromDate: yyyy-MM-dd in, dd-MM-yyyy out. It logs the value before and
     * after to stderr and returns "" on any failure.
     */
    public static String getToDate(String selectedDate) {
        try {
            // dd-mm-yyyy
            System.err.println("From DATE IS  Before >>> "+selectedDate);
            SimpleDateFormat spf = new SimpleDateFormat(Constants.FROM_DATE, Locale.ENGLISH);
            Date newDate = spf.parse(selectedDate);
            spf = new SimpleDateFormat(Constants.TO_DATE, Locale.ENGLISH);
            selectedDate =  spf.format(newDate);
            System.err.println("To DATE IS After >>> "+selectedDate);
            return  selectedDate;

        } catch (Exception e) {
            System.err.println("DATE PARSE ERROR >>> "+e.toString());
            e.printStackTrace();
        }
        return "";
    }

    public static String getAmoutWithFormat(String amount){
        try
        {
            // The input must be a whole number in int range; decimals, blanks or larger values
            // throw, and the original string is returned unchanged.
            int inputamount =Integer.parseInt(amount);
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            // DecimalFormat uses only the interval between the last comma and the end of the
            // pattern, so digits are grouped in threes: 1234567 formats as 1,234,567.
            formatter.applyPattern("##,##,##,###");
            return formatter.format(inputamount);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return amount ;
    }
    
    public static String getAmoutWithFormat(int amount){
        try
        {
            DecimalFormat formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            // Same grouping rule: the last interval is three digits, so 1234567 gives 1,234,567.
            formatter.applyPattern("#,##,###");
            return formatter.format(amount);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // Reached only if formatting throws, in which case the plain number is returned as a
        // string.
        return amount+"" ;
    }



    public static void displayDialog(Context context, String title, String message) {
        try {
            // A null message becomes the error string when the title matches the error string,
            // ignoring case, and becomes empty otherwise. If title is also null, equalsIgnoreCase
            // throws and the catch below logs it, so no dialog appears.
            if (message == null) {
                if (title.equalsIgnoreCase(context.getString(R.string.error))) {
                    message = context.getString(R.string.error);
                } else {
                    message = "";
                }
            } else if (message.contains("No address associated with hostname")) {
                message = context.getString(R.string.check_internet_connectivity);
            }

            // Showing needs a context that can host a window, such as an Activity; failures are
            // caught and logged, not thrown.
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            alertDialog.show();
        } catch (Exception e) {
            System.err.println("DISPLAY DIALOG ERROR >>> ");
            e.printStackTrace();
        }
    }


    // get Device ID
    public static String getDeviceId(Context context) {
        // Returns the Settings.Secure ANDROID_ID string for this device.
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static int getColor(Context context, int id) {
        final int version = Build.VERSION.SDK_INT;
        // From API 23 the ContextCompat call resolves the color; below that the older
        // Resources.getColor is used.
        if (version >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(context, id);
        } else {
            return context.getResources().getColor(id);
        }
    }

    public static void showSnackBar(CoordinatorLayout clayout, Context context, String massage){
        Snackbar.make(clayout, massage, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackBar(CoordinatorLayout clayout, Context context, String massage, int color){
        Snackbar snackbar = Snackbar.make(clayout, massage, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        // color must be a resolved color int, such as a value from getColor, not a resource id.
        sbView.setBackgroundColor(color);
        snackbar.show();
    }

    public static String getStringFromResources(Context context, int stringRes) {
        return context.getResources().getString(stringRes);
    }

    public String BASE_URL = null;

    /**
     * Creating an instance also overwrites the static TOKEN with the auth header name, which
     * affects every user of Constants.TOKEN.
     */
    public Constants(){
        TOKEN = "X-Auth-Token";
        BASE_URL = "http://203.0.113.10:8000/";
    }
}
