/*
 * A text span that puts one asset typeface on the paint both when text is measured and when it is
 * drawn.
 */
package com.dorrinia.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in a typeface from the assets (see TypefaceManager).
 */
public class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface mTypeface;

    public TypefaceSpan(Context context, String typefaceName) {
        // Resolved once through TypefaceManager's cache; a font that fails to load gives
        // Typeface.DEFAULT.
        mTypeface = TypefaceManager.getFont(context, typefaceName);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Setting the typeface at measure time too keeps the measured widths in line with the
        // drawn glyphs.
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(mTypeface);
    }
}
