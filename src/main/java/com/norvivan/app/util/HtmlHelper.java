/*
 * Converts an HTML string to styled text, choosing the call that the running Android version
 * offers.
 */
package com.norvivan.app.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Styled text from simple HTML, on every Android version.
 */
public final class HtmlHelper {

    private HtmlHelper() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // From Android N the mode-taking overload is used in legacy mode; older versions only have
        // the one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
}
