/*
 * An edit text that, while marked not validated, draws a red exclamation glyph from an icon font
 * on a white circle at its right edge. Every constructor calls shared to build the paints, font
 * and reusable bounds once. setValidated stores the flag and invalidates the view, and onDraw
 * draws the icon on top of the normal text whenever the flag is false.
 */
package com.norvivan.app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dorrinia.ui.CustomEditText;
import com.norvivan.app.R;

public class ValidatedEditText extends CustomEditText {

    /**
     * Size in dp; shared converts it to pixels for the current screen density.
     */
    public static final float ALERT_SIZE = 18f;

    String alertLabel;
    Paint paint;
    Paint whitePaint;
    Rect alertBounds;
    /**
     * Starts true, so no icon is drawn until setValidated(false) is called.
     */
    private boolean isValidated = true;

    public ValidatedEditText(Context context) {
        super(context);
        shared(context);
    }

    public ValidatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        shared(context);
    }

    public ValidatedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shared(context);
    }

    private void shared(Context context) {
        // The font asset path is read from a string resource and loaded again for each new
        // instance.
        final Typeface tsysFont = Typeface.createFromAsset(context.getAssets(), getResources().getString(R.string.tsys_icons));
        final float alertSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ALERT_SIZE, getResources().getDisplayMetrics());

        alertLabel = getResources().getString(R.string.icon_font_circle_exclamation);
        paint = new Paint();
        paint.setTextSize(alertSize);
        paint.setTypeface(tsysFont);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.app_red));
        whitePaint = new Paint();
        whitePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        alertBounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isValidated) {
            paint.getTextBounds(alertLabel, 0, alertLabel.length(), alertBounds);

            // Centers the glyph in the view height: a 60 px high canvas and a 30 px wide glyph
            // give padding 15 and radius 15.
            float padding = (canvas.getHeight() - alertBounds.width()) / 2f;
            float alertRadius = alertBounds.width() / 2f;
            // Adding getScrollX keeps the icon at the visible right edge while the text scrolls
            // horizontally.
            float xOffset = getScrollX() + canvas.getWidth() - (alertBounds.width() + padding);
            float yOffest = canvas.getHeight() - (paint.descent() + padding);

            // The circle is 2 px smaller than half the glyph width and is drawn first, so the
            // glyph paints over it.
            canvas.drawCircle(xOffset + alertRadius, padding + alertRadius, alertRadius - 2, whitePaint);
            canvas.drawText(alertLabel, xOffset, yOffest, paint);
        }
    }

    public void setValidated(boolean isValidated) {
        this.isValidated = isValidated;
        invalidate();
    }

}
