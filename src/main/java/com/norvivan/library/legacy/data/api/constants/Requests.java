package com.norvivan.library.legacy.data.api.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressWarnings("PMD")
public class Requests {
	public static final String DASHBOARD_SEARCH_ASCENDING = "ASC";
	public static final String SORT_CRITERIA_DESCENDING = "DESC";
	/**
	 * These patterns use a fixed locale rather than the device default, so the formatted text
	 * does not follow the device locale's conventions.
	 */
	public static final SimpleDateFormat GRAPH_DASHBOARD_DATE_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	public static final SimpleDateFormat GRAPH_WEEKLY_DASHBOARD_DATE_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	public static final SimpleDateFormat DASHBOARD_REPORT_TRANSACTION_DATE_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
}
