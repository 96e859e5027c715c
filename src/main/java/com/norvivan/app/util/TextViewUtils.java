/*
 * Rebuilds a TextView's current text as spannable text with one added span, either a link span
 * over all of it or a bold style over a range, and sets the result back on the same view.
 */
package com.norvivan.app.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static void makeTextViewHyperlink(TextView tv) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(tv.getText());
        // The span covers index 0 to the full length, so every character belongs to the single "#"
        // link; empty text gets a zero-length span.
        ssb.setSpan(new URLSpan("#"), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    public static void makeTextViewBold(TextView tv, int startIndex, int stopIndex) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(tv.getText());
        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        // A stopIndex equal to the length is rejected, so for "Hello" the range (0,4) bolds "Hell"
        // while (0,5) sets the text back without bold.
        if (startIndex >= 0 && stopIndex < stringBuilder.length()) {
            stringBuilder.setSpan(boldStyleSpan, startIndex, stopIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tv.setText(stringBuilder);
    }

}
