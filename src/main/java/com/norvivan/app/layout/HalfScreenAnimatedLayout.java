/*
 * A variant of the full-screen layout whose setPaneWidth reads the pane fraction from the
 * pane_width dimension resource instead of using 1. getValue follows resource references, and
 * getFloat reads the result as a plain float.
 */
package com.norvivan.app.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.norvivan.app.R;

public class HalfScreenAnimatedLayout extends FullScreenAnimatedLayout {

    public HalfScreenAnimatedLayout(Context context) {
        super(context);
    }

    public HalfScreenAnimatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPaneWidth() {
        TypedValue outValue = new TypedValue();
        getResources().getValue(R.dimen.pane_width, outValue, true);
        float paneWidth = outValue.getFloat();

        super.setPaneFraction(paneWidth);
    }
}
