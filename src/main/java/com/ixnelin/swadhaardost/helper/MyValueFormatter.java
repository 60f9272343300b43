/*
 * Formats MPAndroidChart values with digit grouping and exactly one decimal place. It adds a fixed
 * suffix to plotted values and to positive Y-axis labels, but not to X-axis labels or to Y-axis
 * labels that are zero or negative.
 */
package com.ixnelin.swadhaardost.helper;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private String suffix;

    public MyValueFormatter(String suffix)
    {
        // For example 1234.56 gives "1,234.6" and 0 gives "0.0". The separators follow the default
        // locale at the moment of construction.
        mFormat = new DecimalFormat("###,###,###,##0.0");

        this.suffix=suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis)
    {
        if(axis instanceof XAxis)
        {
            return mFormat.format(value);
        }
        else
        {
            if(value > 0)
                return mFormat.format(value) + suffix;
            else
                return mFormat.format(value);
        }


    }
}
