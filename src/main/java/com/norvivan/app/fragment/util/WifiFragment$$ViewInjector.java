/*
 * Binds five widgets from the inflated layout to the matching public fields of a WifiFragment,
 * casting each one to its widget type. It also routes clicks on the add-network button to the
 * fragment's onAddNetworkClicked. Each lookup is required, so the quoted string names the field or
 * method in the error raised when an id is absent. reset nulls the same five fields.
 */
package com.norvivan.app.fragment.util;

import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class WifiFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final WifiFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wifi_status_text, "field 'mWifiStatusText'");
    target.mWifiStatusText = (TextView) view;
    view = finder.findRequiredView(source, R.id.wifi_status_switch, "field 'mWifiStatusSwitch'");
    target.mWifiStatusSwitch = (Switch) view;
    view = finder.findRequiredView(source, R.id.wifi_off_text, "field 'mWifiOffText'");
    target.mWifiOffText = (TextView) view;
    view = finder.findRequiredView(source, R.id.container_wifi_list, "field 'mContainerWifiList'");
    target.mContainerWifiList = view;
    view = finder.findRequiredView(source, R.id.ssid_list, "field 'mScanResultListView'");
    target.mScanResultListView = (ListView) view;
    // The button is not stored in a field; this click listener is its only binding to the target.
    view = finder.findRequiredView(source, R.id.btn_add_network, "method 'onAddNetworkClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onAddNetworkClicked();
        }
      });
  }

  /**
   * Clears only the five view fields; the click listener set by inject stays on the button.
   */
  public static void reset(WifiFragment target) {
    target.mWifiStatusText = null;
    target.mWifiStatusSwitch = null;
    target.mWifiOffText = null;
    target.mContainerWifiList = null;
    target.mScanResultListView = null;
  }
}
