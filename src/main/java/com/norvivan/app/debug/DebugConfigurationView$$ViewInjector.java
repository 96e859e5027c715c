/*
 * Binds the fourteen widget fields of a DebugConfigurationView to the child views that carry the
 * matching layout ids, and clears them again. Two of the fields are SwitchCompat and twelve are
 * Spinner. inject asks the supplied finder to look up each id in source, casts the result to the
 * field's widget type and assigns it to the target, and reset sets the same fields back to null.
 * inject only works once the layout holding these ids is part of source, and the fields can be
 * used between inject and reset.
 */
package com.norvivan.app.debug;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class DebugConfigurationView$$ViewInjector {
  /**
   * DebugConfigurationView calls this through ButterKnife.inject(this, this), so target and source
   * are the same view. The one view local is reused for every lookup. The quoted string names the
   * field for the lookup's failure message. Each cast assumes the id is declared in the layout
   * with that widget type and throws ClassCastException otherwise.
   */
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.debug.DebugConfigurationView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.switch_nav_drawer_always_show_readers, "field 'switchNavDrawerAlwaysShowReaders'");
    target.switchNavDrawerAlwaysShowReaders = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.switch_nav_drawer_always_show_scanner, "field 'switchNavDrawerAlwaysShowScanner'");
    target.switchNavDrawerAlwaysShowScanner = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_tsys, "field 'spinnerLogLevelTsys'");
    target.spinnerLogLevelTsys = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_synergy, "field 'spinnerLogLevelSynergy'");
    target.spinnerLogLevelSynergy = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_application, "field 'spinnerLogLevelApplication'");
    target.spinnerLogLevelApplication = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_activities, "field 'spinnerLogLevelActivities'");
    target.spinnerLogLevelActivities = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_dialogs, "field 'spinnerLogLevelDialogs'");
    target.spinnerLogLevelDialogs = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_fragments, "field 'spinnerLogLevelFragments'");
    target.spinnerLogLevelFragments = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_views, "field 'spinnerLogLevelViews'");
    target.spinnerLogLevelViews = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_payment_terminals, "field 'spinnerLogLevelPaymentTerminals'");
    target.spinnerLogLevelPaymentTerminals = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_printers, "field 'spinnerLogLevelPrinters'");
    target.spinnerLogLevelPrinters = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_scanners, "field 'spinnerLogLevelScanners'");
    target.spinnerLogLevelScanners = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_utility, "field 'spinnerLogLevelUtility'");
    target.spinnerLogLevelUtility = (Spinner) view;
    view = finder.findRequiredView(source, R.id.spinner_log_level_tsys_data_db_services, "field 'spinnerLogLevelTsysDataDbServices'");
    target.spinnerLogLevelTsysDataDbServices = (Spinner) view;
  }

  /**
   * Nulls the same fourteen fields that inject assigned, so the target stops referencing its child
   * views. Code on the target that reads these fields afterwards, such as its listener callbacks,
   * would get null.
   */
  public static void reset(com.norvivan.app.debug.DebugConfigurationView target) {
    target.switchNavDrawerAlwaysShowReaders = null;
    target.switchNavDrawerAlwaysShowScanner = null;
    target.spinnerLogLevelTsys = null;
    target.spinnerLogLevelSynergy = null;
    target.spinnerLogLevelApplication = null;
    target.spinnerLogLevelActivities = null;
    target.spinnerLogLevelDialogs = null;
    target.spinnerLogLevelFragments = null;
    target.spinnerLogLevelViews = null;
    target.spinnerLogLevelPaymentTerminals = null;
    target.spinnerLogLevelPrinters = null;
    target.spinnerLogLevelScanners = null;
    target.spinnerLogLevelUtility = null;
    target.spinnerLogLevelTsysDataDbServices = null;
  }
}
