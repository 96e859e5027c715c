/*
 * Shrinks and fades pages as they move off center: position 0.1 gives scale 0.9 and alpha 0.7, and
 * at |position| ≥ 0.2 scale and alpha bottom out at 0.8 and 0.4.
 */
package com.norvivan.app.util;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardReaderPageTransformer implements ViewPager.PageTransformer {

    public static final float OUT_ALPHA = 0.4f;
    public static final float OUT_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        float scaleFactor = Math.max(OUT_SCALE, 1 - Math.abs(position));

        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);

        page.setAlpha(OUT_ALPHA + (scaleFactor - OUT_SCALE) / (1 - OUT_SCALE) * (1 - OUT_ALPHA));
    }
}
