/*
 * Wraps a title in a SpannableString whose whole length carries a TypefaceSpan built from the
 * app_font_bold string resource, producing a styled action bar title.
 */
package com.norvivan.app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import com.dorrinia.util.TypefaceSpan;
import com.norvivan.app.R;

/**
 * Helper class for Action Bar operations.
 */
public class ActionBarUtil {

    public static SpannableString createTitle(Context ctx, String title) {
        SpannableString s = new SpannableString(title);
        s.setSpan(new TypefaceSpan(ctx, ctx.getString(R.string.app_font_bold)), 0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return s;
    }
}
