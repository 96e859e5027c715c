/*
 * Base for dashboard view models that show times, giving each instance its own SimpleDateFormat
 * built from DATE_FORMAT, so 2:05 PM on March 7 formats as "02:05 PM, 03/07" in an English locale.
 */
package com.norvivan.library.legacy.data.viewmodel.reporting;

import java.text.SimpleDateFormat;

public class ReportingViewModel {
    public static final String DATE_FORMAT = "hh:mm aa, MM/dd";

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ReportingViewModel.DATE_FORMAT);

    public ReportingViewModel() {
    }

    public SimpleDateFormat getSimpleDateFormat() {
        return simpleDateFormat;
    }
}
