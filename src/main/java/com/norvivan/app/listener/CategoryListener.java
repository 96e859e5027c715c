/*
 * Callback contract: one method takes a category name for a filter header, and the other resets
 * the filter.
 */
package com.norvivan.app.listener;

public interface CategoryListener {
    void setCategoryFilterHeader(String name);

    void resetCategoryFilter();
}
