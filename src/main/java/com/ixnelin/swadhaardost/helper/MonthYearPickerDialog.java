/*
 * Puts two number pickers side by side, month then year, in an AlertDialog and passes the choice
 * to a listener set beforehand through setListener. Both pickers start on today's month and year.
 * Only OK calls back; Cancel just closes the dialog.
 */
package com.ixnelin.swadhaardost.helper;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a month and a year. The listener gets the year and the month counted from 1 (January is
 * 1); the day is always 0 and the DatePicker null.
 */
public class MonthYearPickerDialog extends DialogFragment {

    /**
     * Lowest year offered; the year picker runs from here up to the current year.
     */
    private static final int MIN_YEAR = 2015;

    /**
     * Stays null until setListener is called; while null, OK closes the dialog without any
     * callback.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();

        final NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // getShortMonths gives a thirteenth entry besides the twelve months, so only the first
        // twelve are copied, one label for each picker value from 1 to 12.
        String[] months = new String[12];
        System.arraycopy(new DateFormatSymbols(Locale.ENGLISH).getShortMonths(), 0, months, 0, 12);
        monthPicker.setDisplayedValues(months);
        // Calendar.MONTH counts from 0, so March (2) becomes picker value 3.
        monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

        final NumberPicker yearPicker = new NumberPicker(getActivity());
        int year = cal.get(Calendar.YEAR);
        yearPicker.setMinValue(MIN_YEAR);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (listener != null) {
                            // Values are read when OK is tapped, so the callback gets whatever the
                            // user last scrolled to.
                            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
