package com.norvivan.app.fragment.util;

/**
 * A fragment that shows a list and its details side by side on a tablet and one at a time on a
 * handset.
 */
public class MultiPaneFragment extends TSYSFragment {

    public boolean isMultiPane() {
        return !isHandset();
    }
}
