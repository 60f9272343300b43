package com.ixnelin.swadhaardost.helper;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Marker shown over a highlighted bar. It reads "x: label, y: value", where the label comes from
 * the x axis formatter the chart uses, so it matches the text under the bar.
 */
public class XYMarkerView extends MarkerView
{
    private final TextView tvContent;
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format = new DecimalFormat("###,###,###,##0.#");

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter)
    {
        super(context);
        this.xAxisValueFormatter = xAxisValueFormatter;

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setBackgroundColor(Color.DKGRAY);
        tvContent.setPadding(12, 6, 12, 6);
        addView(tvContent);
    }

    @Override
    public void refreshContent(BarEntry e)
    {
        tvContent.setText("x: " + xAxisValueFormatter.getFormattedValue(e.getX()) + ", y: " + format.format(e.getY()));
        super.refreshContent(e);
    }
}
