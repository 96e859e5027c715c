package com.norvivan.app.fragment.retained;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.scanner.ScannerEvent;
import com.norvivan.app.hardware.LoggedScannerCallbacks;
import com.norvivan.app.hardware.utils.ScannerHelper;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TSYSPreferences.PrefKey;
import com.norvivan.library.hardware.scanner.Scanner;

import javax.inject.Inject;

/**
 * Keeps the saved barcode scanner (REGISTER_SCANNER_* preferences) switched on while its screen
 * lives, and posts what it reports: {@link ScannerEvent.Barcode} for each scan,
 * {@link ScannerEvent.Connected} once it is on and {@link ScannerEvent.Disconnected} on an error or
 * when it is switched off.
 */
public class RetainedScannerFragment extends BaseRetainedFragment {

    public static final String TAG = RetainedScannerFragment.class.getName();

    @Inject MainThreadBus bus;
    @Inject TSYSPreferences prefs;

    private Scanner mScanner;

    private final LoggedScannerCallbacks mCallbacks = new LoggedScannerCallbacks() {
        @Override
        public void onScannerEnabled() {
            super.onScannerEnabled();
            bus.post(ScannerEvent.Connected.newEvent(getScannerName(), prefs.get(PrefKey.REGISTER_SCANNER_ADDRESS, null)));
        }

        @Override
        public void onScannerResult(@NonNull String rawResult) {
            super.onScannerResult(rawResult);
            bus.post(ScannerEvent.Barcode.newEvent(rawResult.trim().toCharArray()));
        }

        @Override
        public void onScannerError(@NonNull Throwable throwable) {
            super.onScannerError(throwable);
            bus.post(ScannerEvent.Disconnected.newEvent(getScannerName()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startScanner();
    }

    @Override
    public void onDestroy() {
        stopScanner();
        super.onDestroy();
    }

    /**
     * Switches the scanner off and starts the one now saved, if any.
     */
    public void restartScanner() {
        stopScanner();
        startScanner();
    }

    public boolean isScannerStarted() {
        return mScanner != null;
    }

    private void startScanner() {
        mScanner = ScannerHelper.getRegisterScanner(TSYSApp.getInstance(), mCallbacks);
        if (mScanner != null) {
            mScanner.enableScanner();
        }
    }

    private void stopScanner() {
        if (mScanner != null) {
            mScanner.disableScanner();
            mScanner = null;
            bus.post(ScannerEvent.Disconnected.newEvent(getScannerName()));
        }
    }

    private String getScannerName() {
        return prefs.get(PrefKey.SCANNER_MODEL_NAME, null);
    }
}
