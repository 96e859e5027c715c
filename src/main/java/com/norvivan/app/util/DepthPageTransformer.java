/*
 * Fades and shrinks ViewPager pages by scroll position, shifted by a fixed pixel offset; left
 * pages are pinned in place, and right pages vanish beyond one page width.
 */
package com.norvivan.app.util;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static float MIN_SCALE = 0.95f;
    private static float MIN_ALPHA = 0.8f;
    private int offset;

    public DepthPageTransformer(int offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(View view, float position) {

        // An offset of 100 on a width of 1000 subtracts 0.1 from the position.
        position = position - ((float) offset / view.getWidth());

        if (position < -1) { // This page is way off-screen to the left.
            float alphaFactor = MIN_ALPHA + ((1f - MIN_ALPHA) * (1f - Math.abs(position)));
            view.setAlpha(alphaFactor);
            // Translating by minus width times position cancels the pager's slide; at -1.5 the
            // alpha is 0.7.
            view.setTranslationX(view.getWidth() * -1 * position);
        } else if (position <= 0.0f) {
            view.setAlpha(1f);
            view.setTranslationX(view.getWidth() * -1 * position);
            // At -0.5 the scale is 0.975, reaching 1 at position 0.
            float scaleFactor = MIN_SCALE + ((1f - MIN_SCALE) * (1f - Math.abs(position)));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else if (position <= 1f) {
            view.setAlpha(1f);
        } else { // This page is way off-screen to the right.
            view.setAlpha(0f);
        }

    }
}
