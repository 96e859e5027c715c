/*
 * Lets a GridView grow to the full height of its rows while expanded, and otherwise measures it
 * like a plain grid.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that, when expanded, takes the height of all its rows instead of scrolling, so it can
 * sit inside a scrolling view.
 */
public class ExpandableGridView extends GridView {

    private boolean mExpanded;

    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mExpanded) {
            // MeasureSpec keeps the mode in its top two bits, so shifting the largest int right by
            // two gives the biggest size that fits; AT_MOST with it lets every row be measured.
            int fullHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, fullHeightSpec);
            // Writing the height back pins the grid at that full height for the parent's layout.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
