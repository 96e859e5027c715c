/*
 * Shows a Wi-Fi status button whose icon and message follow the device's network connection. The
 * owner calls registerReceiver to show the current state and start listening for WifiManager
 * network-state broadcasts on the view's Context, and unregisterReceiver to stop listening. Both
 * updates go through updateUi, which picks the text and icon from a single connected flag.
 */
package com.norvivan.app.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.util.WifiHelper;

public class WifiButton extends RelativeLayout {
  private ImageView mIcon;
  private TextView mText;
  private BroadcastReceiver mWifiConnectedReceiver;


  public WifiButton(Context context) {
    super(context);
    init();
  }


  public WifiButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }


  public WifiButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }


  private void init() {
    // In the layout editor nothing is inflated, so mIcon and mText stay null there.
    if (!isInEditMode()) {
      inflate(getContext(), R.layout.wifi_button, this);
      mIcon = (ImageView) findViewById(R.id.icon);
      mText = (TextView) findViewById(R.id.text);

      setBackgroundResource(R.drawable.transparent_button_with_border);
      // getDimension returns pixels as a float, and the cast truncates, so 12.75 becomes 12.
      int padding = (int) getContext().getResources().getDimension(R.dimen.padding_medium);
      setPadding(padding, padding, padding, padding);
    }
  }


  public void registerReceiver() {
    // Shows the current state right away rather than waiting for the first broadcast.
    updateUi(WifiHelper.isConnectedToNetwork(getContext()));
    mWifiConnectedReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Each NETWORK_STATE_CHANGED_ACTION broadcast carries a NetworkInfo extra, and its
        // isConnected result picks both the text and the icon.
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        updateUi(info.isConnected());
      }
    };
    getContext().registerReceiver(
        mWifiConnectedReceiver,
        new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
  }


  public void unregisterReceiver() {
    // Must be paired with an earlier registerReceiver on the same Context.
    getContext().unregisterReceiver(mWifiConnectedReceiver);
  }


  private void updateUi(boolean isConnected) {
    int message = isConnected
        ? R.string.wifi_connected_message
        : R.string.wifi_disconnected_message;
    int icon = isConnected
        ? R.drawable.ic_wifi_connected
        : R.drawable.ic_wifi_disconnected;
    mText.setText(message);
    mIcon.setImageResource(icon);
  }
}
