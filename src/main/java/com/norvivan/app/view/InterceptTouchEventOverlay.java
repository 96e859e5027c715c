/*
 * A FrameLayout whose decision to take touch events from its children is delegated to a
 * replaceable listener. Two static helpers let such a listener test whether a motion event falls
 * inside one or more views, correcting each view's global rectangle by the height of the status
 * bar.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.List;

/**
 * An overlay to be placed in your XML layout above your content which
 * to be used primarily for the purpose of intercepting touch events.
 */
public class InterceptTouchEventOverlay extends FrameLayout {

    /**
     * By default the listener returns false, so children receive every event unchanged until
     * another listener is set.
     */
    @NonNull
    private OnInterceptTouchEventListener mOnInterceptTouchEventListener = new OnInterceptTouchEventListener() {
        @Override
        public boolean interceptTouchEvent(MotionEvent motionEvent) {
            return false;
        }
    };

    public InterceptTouchEventOverlay(@NonNull Context context) {
        super(context);
    }

    public InterceptTouchEventOverlay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchEventOverlay(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public InterceptTouchEventOverlay(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true here makes this layout take the rest of the gesture away from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return mOnInterceptTouchEventListener.interceptTouchEvent(motionEvent);
    }

    public void setOnInterceptTouchEventListener(@NonNull OnInterceptTouchEventListener onInterceptTouchEventListener) {
        mOnInterceptTouchEventListener = onInterceptTouchEventListener;
    }

    /**
     * Stops at the first view that is hit, and returns false for an empty list.
     */
    public static boolean isTouchingView(@NonNull Window window, @NonNull MotionEvent motionEvent, @NonNull List<View> views) {
        // All we need is for 1 match, default to no match
        boolean matched = false;
        for (View view : views) {
            if(isTouchingView(window, motionEvent, view)) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    public static boolean isTouchingView(@NonNull Window window, @NonNull MotionEvent motionEvent, @NonNull View view) {
        Rect viewRect = new Rect();
        // The top of the window's visible display frame is taken as the height of the status bar.
        window.getDecorView().getWindowVisibleDisplayFrame(viewRect);
        int statusBarHeight = viewRect.top;

        // get the boundries of the given view and adjust the top and bottom.
        viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        // Both edges move up by that height. For example, with a frame top of 72, a view whose
        // global top is 300 is tested from 228.
        viewRect.top -= statusBarHeight;
        viewRect.bottom -= statusBarHeight;

        // The event's x and y are used unchanged and truncated to ints, so they must be in the
        // same space as the shifted rectangle.
        return viewRect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }

    public interface OnInterceptTouchEventListener {
        boolean interceptTouchEvent(MotionEvent ev);
    }
}
