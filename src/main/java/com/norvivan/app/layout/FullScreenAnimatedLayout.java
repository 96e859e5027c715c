/*
 * A sliding layout whose pane takes the full width: setPaneWidth passes the fraction 1 to
 * SlidingLayout.setPaneFraction.
 */
package com.norvivan.app.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrinia.ui.sliding.SlidingLayout;

public class FullScreenAnimatedLayout extends SlidingLayout {

    public FullScreenAnimatedLayout(Context context) {
        super(context);
    }

    public FullScreenAnimatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPaneWidth() {
        super.setPaneFraction(1f);
    }
}
