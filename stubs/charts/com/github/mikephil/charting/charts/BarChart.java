/*
 * Stand-in for the chart library, written for this project (called members only), since the real
 * library is not served for the support-library generation. A plain View that keeps what it is
 * given and draws one rectangle per bar entry.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A plain View that stores what it is given and, in onDraw, paints one rectangle per entry, with x
 * fitted to the width and heights scaled to the largest value; unlike the library's BarChart, it
 * draws no axes, labels, legend, description, marker or values, and the shadow, zoom, drag, scale
 * and grid settings have no effect.
 */
public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private BarData data;
    private MarkerView marker;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Kept only; the stand-in always draws every bar. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    /** Kept only; the stand-in does not scroll. */
    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Places the data sets' entries side by side in groups; see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            // The library throws a plain RuntimeException here when no data is set.
            throw new IllegalStateException("groupBars needs data: call setData first");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    /**
     * One rectangle per entry, from the bottom edge up, with heights scaled to the largest value
     * and the x range fitted to the view's width. Each bar takes its data set's colour.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float halfBar = data.getBarWidth() / 2f;
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - halfBar);
                maxX = Math.max(maxX, e.getX() + halfBar);
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return; // no entries
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        if (width <= 0 || height <= 0) {
            return;
        }
        float xScale = width / Math.max(maxX - minX, 1e-6f);
        float yScale = maxY > 0 ? height / maxY : 0f;
        float bottom = top + height;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                barPaint.setColor(set.getColor(i));
                float barLeft = left + (e.getX() - halfBar - minX) * xScale;
                float barRight = left + (e.getX() + halfBar - minX) * xScale;
                // Negative values get zero-height bars here, while the library draws them below
                // the zero line.
                float barTop = bottom - Math.max(e.getY(), 0f) * yScale;
                canvas.drawRect(barLeft, barTop, barRight, bottom, barPaint);
            }
        }
    }
}
