package com.norvivan.library.hardware.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Target activity for USB device events; it finishes as soon as it is created.
 */
public class UsbEventReceiverActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before finishing.
        super.onCreate(savedInstanceState);
        // Finishing at once means this activity never shows a screen.
        finish();
    }

}
