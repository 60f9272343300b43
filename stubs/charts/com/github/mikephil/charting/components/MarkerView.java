/*
 * Stand-in for the chart library, written for this project (called members only), since the real
 * library is not served for the support-library generation. Base for the view shown over a
 * highlighted bar; subclasses fill in their content in refreshContent.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

public class MarkerView extends FrameLayout {

    private BarChart chartView;

    public MarkerView(Context context) {
        super(context);
    }

    /** The chart this marker belongs to, kept for bounds control. */
    public void setChartView(BarChart chart) {
        chartView = chart;
    }

    /** Called with the highlighted entry; re-measures the marker to fit its new content. */
    public void refreshContent(BarEntry e) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
