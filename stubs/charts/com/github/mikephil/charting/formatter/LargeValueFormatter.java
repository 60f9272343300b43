/*
 * Stand-in for the chart library, written for this project (called members only), since the real
 * library is not served for the support-library generation. Shortens large numbers with k, m, b
 * and t suffixes, e.g. 1500 as "1.5k" and 2000000 as "2m".
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    private final DecimalFormat format = new DecimalFormat("###.#", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    public String getFormattedValue(float value) {
        double scaled = value;
        int step = 0;
        // Divide by 1000 while the rounded number would still need four digits, so 999999 gives
        // "1m" rather than "1000k".
        while (step < SUFFIXES.length - 1 && Math.abs(Math.round(scaled * 10) / 10.0) >= 1000) {
            scaled /= 1000;
            step++;
        }
        return format.format(scaled) + SUFFIXES[step];
    }
}
