/*
 * A ListView that measures itself tall enough to hold all of its rows, so that a ScrollView around
 * it can do the scrolling. The three constructors only pass their arguments on to ListView.
 */
package com.ixnelin.swadhaardost.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewForEmbeddingInScrollView extends ListView
{
    public ListViewForEmbeddingInScrollView(Context context) {
        super(context);
    }

    public ListViewForEmbeddingInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForEmbeddingInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Let the list grow to its full height so it can sit inside a ScrollView
        int heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 4,
                MeasureSpec.AT_MOST);
        // A measure spec keeps its mode in the top two bits, so the size is shifted right by 4 to
        // keep it clear of them. AT_MOST makes ListView add up the heights of its rows up to that
        // limit, rather than sizing to a single row.
        super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);

    }
}
