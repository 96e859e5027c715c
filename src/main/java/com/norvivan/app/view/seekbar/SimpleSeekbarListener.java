/*
 * No-op implementation of both seek bar callbacks, so a subclass can override only the one it
 * needs.
 */
package com.norvivan.app.view.seekbar;

public class SimpleSeekbarListener implements CustomSeekbar.CustomSeekbarListener {
    @Override
    public void onItemSelected(CustomSeekbar.SeekbarLabelInterface seekbarLabel, int selectedItem) {

    }

    @Override
    public void onSelectorDragged(float percentDragged) {

    }
}
