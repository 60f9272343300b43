/*
 * Stand-in for the chart library, written for this project (called members only), since the real
 * library is not served for the support-library generation. What the chart reads to draw a set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at index; colours repeat when there are fewer than entries. */
    int getColor(int index);
}
