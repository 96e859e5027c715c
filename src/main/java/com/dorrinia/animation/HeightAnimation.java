/*
 * Animates a view's height by rewriting its LayoutParams.height on each frame and requesting
 * layout, moving linearly in interpolated time from the height read at initialize to the target.
 */
package com.dorrinia.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

/**
 * Animates a view's layout height from its height when the animation starts to a target height.
 */
public class HeightAnimation extends Animation {
    private final View mView;
    private final int mTargetHeight;
    private int mStartHeight;

    public HeightAnimation(View view, int targetHeight, Interpolator interpolator) {
        mView = view;
        mTargetHeight = targetHeight;
        setInterpolator(interpolator);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The start height is read here, just before the first frame, not in the constructor, so
        // it is the height the view has when the animation starts.
        mStartHeight = mView.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = mView.getLayoutParams();
        if (params != null) {
            // Example: start 100, target 300, interpolatedTime 0.25 gives 100 + 200 * 0.25 = 150;
            // the cast truncates toward zero.
            params.height = (int) (mStartHeight + (mTargetHeight - mStartHeight) * interpolatedTime);
            mView.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
