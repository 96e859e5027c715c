package com.dorrinia.ui.sliding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds its children stacked in a pane that takes a fraction of the layout's width (all of it by
 * default), anchored at the start. Subclasses choose the fraction in setPaneWidth(), which runs
 * before each measure.
 */
public class SlidingLayout extends ViewGroup {
    private float mPaneFraction = 1f;

    public SlidingLayout(Context context) {
        super(context);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the pane's share of the width, from 0 to 1. */
    public void setPaneFraction(float fraction) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        if (clamped != mPaneFraction) {
            mPaneFraction = clamped;
            requestLayout();
        }
    }

    /** Chooses the pane width; the default keeps the current fraction. */
    public void setPaneWidth() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setPaneWidth();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int paneWidth = (int) (width * mPaneFraction);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(paneWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
