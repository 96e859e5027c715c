/*
 * Contract for reporting fragments: draw a view model, redo on retry, search by criteria.
 */
package com.norvivan.app.fragment.tablet.reporting;

import com.norvivan.library.legacy.data.api.common.SearchCriteria;

public interface IReportingFragment<T> {

    public void load(T viewModel);
    public void retry();
    public void search(SearchCriteria searchCriteria);
}
