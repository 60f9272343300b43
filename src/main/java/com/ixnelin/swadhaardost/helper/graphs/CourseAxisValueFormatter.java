package com.ixnelin.swadhaardost.helper.graphs;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ixnelin.swadhaardost.model.CourseEvaluation;

import java.util.ArrayList;

/**
 * This is a formatter class to format the x axis value of
 * the course evaluation graph output.
 * Overrode getFormattedValue to return module name instead of
 * corresponding date
 */
public class CourseAxisValueFormatter extends ValueFormatter {


    /**
     * Entry i of this list labels x position i, so the chart must place its entries at x = 0, 1, 2
     * and so on, in list order.
     */
    private ArrayList<CourseEvaluation> dataList;

    /**
     * Keeps the caller's list itself, so later changes to it show up in the labels.
     */
    public CourseAxisValueFormatter(ArrayList<CourseEvaluation> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String getFormattedValue(float value) {
        /*Instead of returning values as date, return Module names to display on x axis label */
        int iValue = (int) value;
        // The cast drops the fraction, e.g. 2.7 becomes index 2. A value below 0 or at or past the
        // list size throws IndexOutOfBoundsException.
        return dataList.get(iValue).getModuleName();
    }

    /**
     * Get the days for a specific month
     *
     * @param month the month
     * @param year the year
     * @return the days
     */
    private int getDaysForMonth(int month, int year) {

        // month is 0-based

        if (month == 1) {
            // Month is 0-based, so 1 is February. Year 1582 matches neither branch below and gets
            // 28 days.
            boolean is29Feb = false;

            // Before 1582 every fourth year is leap. Years below 1 are moved up by one first, so
            // -1 counts as leap. After 1582, 1900 gives 28 and 2000 gives 29.
            if (year < 1582)
                is29Feb = (year < 1 ? year + 1 : year) % 4 == 0;
            else if (year > 1582)
                is29Feb = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);

            return is29Feb ? 29 : 28;
        }

        // These 0-based indexes are April, June, September and November.
        if (month == 3 || month == 5 || month == 8 || month == 10)
            return 30;
        else
            return 31;
    }

    /**
     * Determine the 0-based month for the given number of days
     */
    private int determineMonth(int val) {

        int dayOfYear = val;
        // Starts at -1 so the first pass yields month 0. The update clause runs after the body, so
        // it adds the length of the month just entered.
        int month = -1;
        int daysUsed = 0;

        // Example: val 32 enters January at i 0, moves to 31, enters February, then stops at 60,
        // giving 1. Val 31 gives 0. Val 0 or less never enters the loop and also gives 0.
        for (int i = 0; i < dayOfYear; i += getDaysForMonth(month, determineYear(daysUsed))) {
            month = ++month % 12;
            daysUsed = i;
        }

        return Math.max(month, 0);
    }

    /**
     * Determine the day of month
     */
    private int determineDayOfMonth(int days, int month) {

        int i = 0;
        int count = 0;

        // Adds the lengths of the first `month` months. The i % 12 lets month run past 11 into
        // later years. Example: days 45, month 1 gives 45 - 31 = 14.
        while (i < month) {
            int year = determineYear(count);
            count += getDaysForMonth(i % 12, year);
            i++;
        }

        int dayOfMonth = days - count;

        return dayOfMonth;
    }

    /**
     * Returns the year based on how many days passed.
     */
    private int determineYear(int days) {

        // Every day count from 367 to 730 maps to 2017. Counts above 1458, and negative counts,
        // fall back to 2020 and 2016.
        if (days <= 366) {
            return 2016;
        } else if (days <= 730) {
            return 2017;
        } else if (days <= 1094) {
            return 2018;
        } else if (days <= 1458) {
            return 2019;
        }

        return 2020;
    }
}
