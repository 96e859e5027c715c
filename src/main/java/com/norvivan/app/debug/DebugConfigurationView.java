/*
 * A debug panel that lets the user change two navigation-drawer switches and a log level for each
 * of twelve logging areas while the app runs. After inflation it binds its widgets, fills the
 * spinners with level names, and sets every widget from the stored DebugConfiguration built by
 * ConfigurationHelper. Only then does it register itself as the listener. Each later change is
 * persisted through ConfigurationHelper. Spinner changes are also applied at once through a new
 * LoggingConfiguration. The spinners share two adapters: okhttp HTTP levels for TSYS and Synergy,
 * and java.util.logging levels for the other ten. The selected text is turned back into a level by
 * name.
 */
package com.norvivan.app.debug;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.LoggingConfiguration;
import com.norvivan.app.R;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <p>
 *     Use for local configuration of debugging related properties and information.
 * </p>
 */
public class DebugConfigurationView extends FrameLayout implements
		CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

	/**
	 * Registered under the same "UI_View" category string that the Views spinner passes to
	 * setLevelForCategory.
	 */
	private static final Logger LOGGER = CoreLogger.get().init(DebugConfigurationView.class, "UI_View");

	/**
	 * These fields are package-visible so DebugConfigurationView$$ViewInjector can assign them.
	 * They stay null until ButterKnife.inject runs in onFinishInflate, and they remain null in
	 * edit mode.
	 */
	@InjectView(R.id.switch_nav_drawer_always_show_readers) SwitchCompat switchNavDrawerAlwaysShowReaders;
	@InjectView(R.id.switch_nav_drawer_always_show_scanner) SwitchCompat switchNavDrawerAlwaysShowScanner;
	@InjectView(R.id.spinner_log_level_tsys) Spinner spinnerLogLevelTsys;
	@InjectView(R.id.spinner_log_level_synergy) Spinner spinnerLogLevelSynergy;
	@InjectView(R.id.spinner_log_level_application) Spinner spinnerLogLevelApplication;
	@InjectView(R.id.spinner_log_level_activities) Spinner spinnerLogLevelActivities;
	@InjectView(R.id.spinner_log_level_dialogs) Spinner spinnerLogLevelDialogs;
	@InjectView(R.id.spinner_log_level_fragments) Spinner spinnerLogLevelFragments;
	@InjectView(R.id.spinner_log_level_views) Spinner spinnerLogLevelViews;
	@InjectView(R.id.spinner_log_level_payment_terminals) Spinner spinnerLogLevelPaymentTerminals;
	@InjectView(R.id.spinner_log_level_printers) Spinner spinnerLogLevelPrinters;
	@InjectView(R.id.spinner_log_level_scanners) Spinner spinnerLogLevelScanners;
	@InjectView(R.id.spinner_log_level_utility) Spinner spinnerLogLevelUtility;
	@InjectView(R.id.spinner_log_level_tsys_data_db_services) Spinner spinnerLogLevelTsysDataDbServices;

	/**
	 * Instantiates a new debug configuration view.
	 *
	 * @param context the context
	 */
	public DebugConfigurationView(Context context) {
		super(context);
		// The children are added to this frame here, in the constructor, so they already exist
		// when onFinishInflate binds them by id.
		inflate(getContext(), R.layout.view_debug_configuration, this);
	}

	/**
	 * Instantiates a new debug configuration view.
	 *
	 * @param context the context
	 * @param attrs the attrs
	 */
	public DebugConfigurationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// When this view is declared in XML, this constructor runs first and the framework calls
		// onFinishInflate after it, so the bound ids are present by then.
		inflate(getContext(), R.layout.view_debug_configuration, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// In a layout editor preview, binding, preference reads and listener setup are all
		// skipped.
		if (!isInEditMode()) {
			ButterKnife.inject(this, this);
			// Adapters must be set before syncStates, because setStringSpinnerSelection searches
			// each spinner's adapter for the stored name. With no adapter set, getAdapter returns
			// null and the search fails.
			initSpinners();
			syncStates(ConfigurationHelper.buildDebugConfiguration(getContext()));

			// Listeners are attached only after syncStates, so the setChecked calls that restore
			// stored state do not reach onCheckedChanged and rewrite the same preference.
			switchNavDrawerAlwaysShowReaders.setOnCheckedChangeListener(this);
			switchNavDrawerAlwaysShowScanner.setOnCheckedChangeListener(this);
			spinnerLogLevelTsys.setOnItemSelectedListener(this);
			spinnerLogLevelSynergy.setOnItemSelectedListener(this);
			spinnerLogLevelApplication.setOnItemSelectedListener(this);
			spinnerLogLevelActivities.setOnItemSelectedListener(this);
			spinnerLogLevelDialogs.setOnItemSelectedListener(this);
			spinnerLogLevelFragments.setOnItemSelectedListener(this);
			spinnerLogLevelViews.setOnItemSelectedListener(this);
			spinnerLogLevelPaymentTerminals.setOnItemSelectedListener(this);
			spinnerLogLevelPrinters.setOnItemSelectedListener(this);
			spinnerLogLevelScanners.setOnItemSelectedListener(this);
			spinnerLogLevelUtility.setOnItemSelectedListener(this);
			spinnerLogLevelTsysDataDbServices.setOnItemSelectedListener(this);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean checked) {
		// Both switches share this listener, so identity comparison tells them apart and any other
		// button is ignored. The value is only persisted here and nothing else is updated.
		if (view == switchNavDrawerAlwaysShowReaders) {
			ConfigurationHelper.saveBooleanValue(getContext(), ConfigurationHelper.Key.NAV_DRAWER_ALWAYS_SHOW_READERS, checked);
		} else if (view == switchNavDrawerAlwaysShowScanner) {
			ConfigurationHelper.saveBooleanValue(getContext(), ConfigurationHelper.Key.NAV_DRAWER_ALWAYS_SHOW_SCANNER, checked);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// Items are the level names added in initSpinners, so the String cast matches both
		// adapters. For example, position 1 in the TSYS spinner yields "HEADERS".
		String selected = (String) adapterView.getAdapter().getItem(position);

		// Special Cases - Http Levels
		if (adapterView == spinnerLogLevelTsys) {
			HttpLoggingInterceptor.Level level = ConfigurationHelper.httpLoggingInterceptorLevelFromString(selected);
			LOGGER.info("Updating TSYS log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_TSYS_HTTP, level.name());
			new LoggingConfiguration().setTsysApi(level);
		} else if (adapterView == spinnerLogLevelSynergy) {
			HttpLoggingInterceptor.Level level = ConfigurationHelper.httpLoggingInterceptorLevelFromString(selected);
			LOGGER.info("Updating Synergy log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_SYNERGY_HTTP, level.name());
			new LoggingConfiguration().setSynergyApi(level);
		} else if (adapterView == spinnerLogLevelApplication) {
			// The remaining ten spinners use java.util.logging levels, stored by getName() (for
			// example "FINE"), which is the form syncStates later matches against the adapter
			// items. The literal passed to setLevelForCategory is the logging category, separate
			// from the preference key.
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Application log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_APPLICATION, level.getName());
			new LoggingConfiguration().setLevelForCategory("Application", level);
		} else if (adapterView == spinnerLogLevelActivities) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Activities log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_ACTIVITIES, level.getName());
			new LoggingConfiguration().setLevelForCategory("UI_Activity", level);
		} else if (adapterView == spinnerLogLevelDialogs) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Dialogs log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_DIALOGS, level.getName());
			new LoggingConfiguration().setLevelForCategory("UI_Dialog", level);
		} else if (adapterView == spinnerLogLevelFragments) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Fragments log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_FRAGMENTS, level.getName());
			new LoggingConfiguration().setLevelForCategory("UI_Fragment", level);
		} else if (adapterView == spinnerLogLevelViews) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Views log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_VIEWS, level.getName());
			new LoggingConfiguration().setLevelForCategory("UI_View", level);
		} else if (adapterView == spinnerLogLevelPaymentTerminals) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Payment Terminals log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_PAYMENT_TERMINALS, level.getName());
			new LoggingConfiguration().setLevelForCategory("Device_Payment_Terminal", level);
		} else if (adapterView == spinnerLogLevelPrinters) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Printers log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_PRINTERS, level.getName());
			new LoggingConfiguration().setLevelForCategory("Device_Printer", level);
		} else if (adapterView == spinnerLogLevelScanners) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Scanners log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_SCANNERS, level.getName());
			new LoggingConfiguration().setLevelForCategory("Device_Scanner", level);
		} else if (adapterView == spinnerLogLevelUtility) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating Utilities log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_UTILITY, level.getName());
			new LoggingConfiguration().setLevelForCategory("Utility", level);
		} else if (adapterView == spinnerLogLevelTsysDataDbServices) {
			Level level = ConfigurationHelper.logLevelFromString(selected);
			LOGGER.info("Updating TSYS Data DB Services log level to: " + level);
			ConfigurationHelper.saveStringValue(getContext(), ConfigurationHelper.Key.LOG_LEVEL_DATABASE_TSYS, level.getName());
			new LoggingConfiguration().setLevelForCategory("Database_TSYS", level);
		}
	}

	/**
	 * Clearing the selection saves nothing, so the last persisted level stays in effect.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		// ignore;
	}

	// --- PRIVATE METHODS ---

	private void initSpinners() {
		LOGGER.fine("Invoked");
		// Entries run from most to least HTTP detail: BODY, HEADERS, BASIC, NONE, so a spinner
		// position is an index into this order. TSYS and Synergy share this one adapter, and each
		// Spinner still keeps its own selection.
		ArrayAdapter<String> httpLoggingAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_light);
		httpLoggingAdapter.setDropDownViewResource(R.layout.spinner_item_light);
		httpLoggingAdapter.add(HttpLoggingInterceptor.Level.BODY.name());
		httpLoggingAdapter.add(HttpLoggingInterceptor.Level.HEADERS.name());
		httpLoggingAdapter.add(HttpLoggingInterceptor.Level.BASIC.name());
		httpLoggingAdapter.add(HttpLoggingInterceptor.Level.NONE.name());

		spinnerLogLevelTsys.setAdapter(httpLoggingAdapter);
		spinnerLogLevelSynergy.setAdapter(httpLoggingAdapter);

		// The seven entries are OFF, then SEVERE through FINE by falling severity, then ALL. FINER
		// and FINEST are not listed, so a stored value with either name matches no item and
		// syncStates leaves that spinner where it was.
		ArrayAdapter<String> logLevelAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item_light);
		logLevelAdapter.setDropDownViewResource(R.layout.spinner_item_light);
		logLevelAdapter.add(Level.OFF.getName());
		logLevelAdapter.add(Level.SEVERE.getName());
		logLevelAdapter.add(Level.WARNING.getName());
		logLevelAdapter.add(Level.INFO.getName());
		logLevelAdapter.add(Level.CONFIG.getName());
		logLevelAdapter.add(Level.FINE.getName());
		logLevelAdapter.add(Level.ALL.getName());

		spinnerLogLevelApplication.setAdapter(logLevelAdapter);
		spinnerLogLevelActivities.setAdapter(logLevelAdapter);
		spinnerLogLevelDialogs.setAdapter(logLevelAdapter);
		spinnerLogLevelFragments.setAdapter(logLevelAdapter);
		spinnerLogLevelViews.setAdapter(logLevelAdapter);
		spinnerLogLevelPaymentTerminals.setAdapter(logLevelAdapter);
		spinnerLogLevelPrinters.setAdapter(logLevelAdapter);
		spinnerLogLevelScanners.setAdapter(logLevelAdapter);
		spinnerLogLevelUtility.setAdapter(logLevelAdapter);
		spinnerLogLevelTsysDataDbServices.setAdapter(logLevelAdapter);
	}

	/**
	 * A linear scan by string equality that stops at the first match. For example, "WARNING" in
	 * the log-level adapter matches i = 2, so the spinner is set to position 2. A null item is
	 * skipped. A null or unmatched selected string changes nothing, so the spinner keeps its
	 * current selection.
	 */
	private void setStringSpinnerSelection(Spinner spinner, String selected) {
		String element;
		SpinnerAdapter adapter = spinner.getAdapter();
		for (int i=0; i<adapter.getCount(); i++) {
			element = (String)adapter.getItem(i);
			if (element != null && element.equals(selected)) {
				spinner.setSelection(i);
				break;
			}
		}
	}

	/**
	 * Copies every DebugConfiguration field onto its widget. Each level field must be non-null,
	 * since name() or getName() is called on it. HTTP levels are compared by name() and the others
	 * by getName(), matching how initSpinners filled each adapter. logLevelDatabaseTsys drives the
	 * TSYS Data DB Services spinner.
	 */
	private void syncStates(DebugConfiguration debugConfiguration) {
		LOGGER.fine("Invoked");
		switchNavDrawerAlwaysShowReaders.setChecked(debugConfiguration.alwaysShowNavDrawerReaders);
		switchNavDrawerAlwaysShowScanner.setChecked(debugConfiguration.alwaysShowNavDrawerScanner);
		setStringSpinnerSelection(spinnerLogLevelTsys, debugConfiguration.logLevelTsysHttp.name());
		setStringSpinnerSelection(spinnerLogLevelSynergy, debugConfiguration.logLevelSynergyHttp.name());
		setStringSpinnerSelection(spinnerLogLevelApplication, debugConfiguration.logLevelApplication.getName());
		setStringSpinnerSelection(spinnerLogLevelActivities, debugConfiguration.logLevelActivities.getName());
		setStringSpinnerSelection(spinnerLogLevelDialogs, debugConfiguration.logLevelDialogs.getName());
		setStringSpinnerSelection(spinnerLogLevelFragments, debugConfiguration.logLevelFragments.getName());
		setStringSpinnerSelection(spinnerLogLevelViews, debugConfiguration.logLevelViews.getName());
		setStringSpinnerSelection(spinnerLogLevelPaymentTerminals, debugConfiguration.logLevelPaymentTerminals.getName());
		setStringSpinnerSelection(spinnerLogLevelPrinters, debugConfiguration.logLevelPrinters.getName());
		setStringSpinnerSelection(spinnerLogLevelScanners, debugConfiguration.logLevelScanners.getName());
		setStringSpinnerSelection(spinnerLogLevelUtility, debugConfiguration.logLevelUtility.getName());
		setStringSpinnerSelection(spinnerLogLevelTsysDataDbServices, debugConfiguration.logLevelDatabaseTsys.getName());
	}
}
