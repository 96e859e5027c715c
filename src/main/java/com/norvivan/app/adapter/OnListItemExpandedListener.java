/*
 * Callback that receives the group position of an expanded list item.
 */
package com.norvivan.app.adapter;

public interface OnListItemExpandedListener {
    void onListItemExpanded(int groupPosition);
}
