package com.dorrinia.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText that can tell which character a touch lands on, so a custom keypad can place the
 * cursor while the soft keyboard stays hidden.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text offset nearest to the touch, or defaultOffset when the text has no layout yet.
     */
    public int getCharacterOffsetForTouch(MotionEvent event, int defaultOffset) {
        Layout layout = getLayout();
        if (layout == null) {
            return defaultOffset;
        }
        float x = event.getX() - getTotalPaddingLeft() + getScrollX();
        float y = event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical((int) y);
        int offset = layout.getOffsetForHorizontal(line, x);
        return Math.max(0, Math.min(offset, length()));
    }
}
