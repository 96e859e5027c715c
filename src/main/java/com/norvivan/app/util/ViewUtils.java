package com.norvivan.app.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    private static final int DEFAULT_REGION_HEIGHT_DELTA_DP = 20;
    private static final int DEFAULT_REGION_WIDTH_DELTA_DP = 20;


    /**
     * Private constructor to prevent initialization
     */
    private ViewUtils() {

    }

    /**
     * Helper method to increase the hit region for small UI Widgets
     *
     * @param resources    The resources for the Activity
     * @param parent       The parent view for the target that is to be made easier to touch/click
     * @param child        The target View
     * @param widthDelta   The width increase area in DP
     * @param heightDelta  The height increase area in DP
     */
    public static void prepareChildHitRegion(final Resources resources, final ViewGroup parent, final View child, final int widthDelta, final int heightDelta) {

        // Posted so the child's hit rect is read after layout; before layout it would be empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect delegateArea = new Rect();
                // The hit rect is in the parent's coordinates, which is what TouchDelegate
                // expects.
                child.getHitRect(delegateArea);

                // Extend bounds of the child view
                float dpi = resources.getDisplayMetrics().density;

                // Half the delta goes on each side. widthDelta / 2 is integer division first, so
                // 21dp gives 10dp per side. For example, 20dp at density 3 adds 30px per side.
                delegateArea.right += widthDelta / 2 * dpi;
                delegateArea.bottom += heightDelta / 2 * dpi;
                delegateArea.top -= heightDelta / 2 * dpi;
                delegateArea.left -= widthDelta / 2 * dpi;

                // Top and left are clamped to 0; right and bottom are not clamped.
                if (delegateArea.top <= 0)
                    delegateArea.top = 0;
                if (delegateArea.left <= 0)
                    delegateArea.left = 0;

                TouchDelegate touchDelegate = new TouchDelegate(delegateArea, child);
                // A parent holds a single TouchDelegate, so using this for a second child of the
                // same parent replaces the first.
                parent.setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * Helper method to increase the hit region for small UI Widgets
     *
     * @param resources The resources for the Activity
     * @param parent    The parent view for the target that is to be made easier to touch/click
     * @param child     The target View
     */
    public static void prepareChildHitRegion(Resources resources, final ViewGroup parent, final View child) {
        prepareChildHitRegion(resources, parent, child, DEFAULT_REGION_WIDTH_DELTA_DP, DEFAULT_REGION_HEIGHT_DELTA_DP);
    }


}
