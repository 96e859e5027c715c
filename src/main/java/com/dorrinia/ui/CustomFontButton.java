package com.dorrinia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The Button the layouts use for labels in the app's fonts; the font comes from the view's style.
 */
public class CustomFontButton extends Button {

    public CustomFontButton(Context context) {
        super(context);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
