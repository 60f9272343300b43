package com.ixnelin.swadhaardost.helper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A view pager that turns its pages by itself once startAutoScroll() is called. In
 * SLIDE_BORDER_MODE_CYCLE it goes back to the first page after the last; in the other modes it
 * stops on the last page.
 */
public class CustomViewPager extends ViewPager {

    public static final int SLIDE_BORDER_MODE_NONE = 0;
    public static final int SLIDE_BORDER_MODE_CYCLE = 1;
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;

    private static final long INTERVAL = 1500;

    private int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    private double autoScrollDurationFactor = 1.0;

    private final Runnable scrollNext = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() == null) {
                return;
            }
            int next = getCurrentItem() + 1;
            if (next >= getAdapter().getCount()) {
                if (slideBorderMode != SLIDE_BORDER_MODE_CYCLE) {
                    return;
                }
                next = 0;
            }
            setCurrentItem(next, true);
            postDelayed(this, delay());
        }
    };

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    /**
     * Stretches the time each page stays shown by this factor.
     */
    public void setAutoScrollDurationFactor(double autoScrollDurationFactor) {
        this.autoScrollDurationFactor = autoScrollDurationFactor;
    }

    public void startAutoScroll() {
        removeCallbacks(scrollNext);
        postDelayed(scrollNext, delay());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollNext);
        super.onDetachedFromWindow();
    }

    private long delay() {
        return (long) (INTERVAL * autoScrollDurationFactor);
    }
}
