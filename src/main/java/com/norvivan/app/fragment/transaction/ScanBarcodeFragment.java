/*
 * Takes a barcode and hands it back as GiftCardEvent.ScanBarcodeResult. The barcode comes either
 * from the scanner, through a ScannerEvent.Barcode received while resumed, or as text submitted
 * with the button. Both paths go through submit, which rejects an empty value, then closes this
 * screen and posts the result.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.scanner.ScannerEvent;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Takes a card's barcode from the scanner (ScannerEvent.Barcode) or the keyboard and posts it as
 * GiftCardEvent.ScanBarcodeResult.
 */
public class ScanBarcodeFragment extends TSYSFragment {
    public static final String TAG = ScanBarcodeFragment.class.getName();

    @Inject MainThreadBus eventBus;

    private EditText mBarcode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_scan_barcode, container, false);
        mBarcode = (EditText) view.findViewById(R.id.pay_barcode);
        view.findViewById(R.id.pay_barcode_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text is trimmed; scanned barcodes below are taken as they come.
                submit(mBarcode.getText().toString().trim());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_scan_barcode_title));
    }

    @Subscribe
    public void barcodeScanned(ScannerEvent.Barcode event) {
        // The event's char array becomes the string unchanged.
        submit(new String(event.getBarcode()));
    }

    private void submit(String barcode) {
        // An empty value keeps the screen open with an error on the field.
        if (barcode.isEmpty()) {
            mBarcode.setError(getString(R.string.pay_barcode_required));
            return;
        }
        dismissKeyboard();
        // Pops this screen first, then posts the result for whichever screen subscribes to it.
        getFragmentManager().popBackStack();
        eventBus.post(GiftCardEvent.ScanBarcodeResult.newEvent(barcode));
    }
}
