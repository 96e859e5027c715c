package com.norvivan.library.legacy.data.api.constants;

import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressWarnings("PMD")
public class Requests {
	public static final String DASHBOARD_SEARCH_ASCENDING = "ASC";
	public static final String SORT_CRITERIA_DESCENDING = "DESC";
	/**
	 * These patterns use the device default locale rather than a fixed one, so the formatted text
	 * follows that locale's conventions.
	 */
	public static final SimpleDateFormat GRAPH_DASHBOARD_DATE_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
	public static final SimpleDateFormat GRAPH_WEEKLY_DASHBOARD_DATE_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public static final SimpleDateFormat DASHBOARD_REPORT_TRANSACTION_DATE_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
}
