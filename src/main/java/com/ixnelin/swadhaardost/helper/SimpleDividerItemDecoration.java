/*
 * Draws the recyclerviewdivider drawable as a horizontal strip under each child the RecyclerView
 * currently holds, spanning the list's width minus its left and right padding. The drawable is
 * loaded once in the constructor, and on each draw pass it is reused for every row by moving its
 * bounds.
 */
package com.ixnelin.swadhaardost.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnelin.swadhaardost.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration
{
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context)
    {
        mDivider = context.getResources().getDrawable(R.drawable.recyclerviewdivider);
    }

    /**
     * Because onDrawOver paints after the children, the divider lies on top of them. No item
     * offsets are set, so no space is reserved for the divider, and it covers whatever is drawn
     * just below each row's bottom margin.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider starts at the child's bottom plus its bottom margin and is as tall as
            // the drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
