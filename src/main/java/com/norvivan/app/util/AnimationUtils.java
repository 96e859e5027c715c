/*
 * Animates a view's height by writing each animated integer into its layout params. Expanding
 * measures the view's natural height and grows it from 0, while collapsing shrinks it from its
 * current height down to 0. Both expand variants share slideAnimator and differ only in how width
 * is constrained while measuring.
 */
package com.norvivan.app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

public class AnimationUtils {

    public static void expandView(@NonNull final View v) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        v.measure(widthSpec, heightSpec);

        ValueAnimator animator = slideAnimator(0, v.getMeasuredHeight(), v);
        animator.start();
    }

    private static ValueAnimator slideAnimator(int start, int end, final View view) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();
                // The view must already have layout params; a view not yet added to a parent
                // returns null here.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    public static void expandView(@NonNull final View v, @NonNull View parentView) {
        // Measuring at the parent's exact width makes wrapping content report the height it will
        // have at that width. The parent must already be laid out, because getWidth returns 0
        // before layout.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parentView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        v.measure(widthSpec, heightSpec);

        ValueAnimator animator = slideAnimator(0, v.getMeasuredHeight(), v);
        animator.start();
    }

    public static void collapseView(@NonNull final View v, @Nullable Animator.AnimatorListener listener) {
        ValueAnimator animator;

        int finalHeight = v.getHeight();

        animator = slideAnimator(finalHeight, 0, v);

        if (listener != null) {
            // The listener lets callers act once the height reaches 0; the height stays 0
            // afterwards.
            animator.addListener(listener);
        }

        animator.start();

    }
}
