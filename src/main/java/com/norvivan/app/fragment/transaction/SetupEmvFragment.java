/*
 * Drives EMV reader setup from three buttons: search, pair, and activate by a typed device name.
 * Each click looks up RetainedPaymentHalFragment by its literal tag and does nothing when it is
 * absent. Nothing here enforces an order between the three steps, and the fragment keeps no reader
 * state of its own.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.util.TSYSFragment;

/**
 * Sets up an EMV reader: searches for readers, pairs one and activates it by its name, through
 * the host's RetainedPaymentHalFragment (tag "RetainedPaymentHalFragment").
 */
public class SetupEmvFragment extends TSYSFragment {
    public static final String TAG = SetupEmvFragment.class.getName();

    /**
     * The name for activation, read only when activate is pressed.
     */
    private EditText mDeviceName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_setup_emv, container, false);
        mDeviceName = (EditText) view.findViewById(R.id.pay_emv_device_name);
        view.findViewById(R.id.pay_emv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetainedPaymentHalFragment hal = getHalFragment();
                if (hal != null) {
                    hal.searchForReaders();
                }
            }
        });
        view.findViewById(R.id.pay_emv_pair).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetainedPaymentHalFragment hal = getHalFragment();
                if (hal != null) {
                    hal.pairBluetoothDevice();
                }
            }
        });
        view.findViewById(R.id.pay_emv_activate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String deviceName = mDeviceName.getText().toString().trim();
                // A blank or all-space name puts an error on the field and skips activation.
                if (TextUtils.isEmpty(deviceName)) {
                    mDeviceName.setError(getString(R.string.pay_emv_device_required));
                    return;
                }
                RetainedPaymentHalFragment hal = getHalFragment();
                if (hal != null) {
                    // Passes the trimmed name.
                    hal.activateDevice(deviceName);
                }
            }
        });
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_setup_emv_title));
    }

    /**
     * Looked up on every click rather than cached, so a HAL fragment added later is still found;
     * returns null when none is present.
     */
    private RetainedPaymentHalFragment getHalFragment() {
        return (RetainedPaymentHalFragment) getFragmentManager().findFragmentByTag("RetainedPaymentHalFragment");
    }
}
