/*
 * Builds one text block listing the supported card readers, printers and, except on a handset,
 * scanners from the static hardware helper lists, and shows it in a single TextView.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.hardware.utils.PaymentTerminalHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.hardware.utils.ScannerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the card readers, printers and scanners this build supports (BuildConfig's factories).
 */
public class SupportedHardwareFragment extends TSYSFragment {

    public static final String TAG = SupportedHardwareFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_text, container, false);
        List<String> readers = new ArrayList<>();
        // Terminal ids may share a display name. Each name is listed once, in first-seen order,
        // and ids without a name are skipped.
        for (Integer id : PaymentTerminalHelper.getTerminalIds()) {
            String name = PaymentTerminalHelper.getDisplayNameById(id);
            if (name != null && !readers.contains(name)) {
                readers.add(name);
            }
        }
        StringBuilder text = new StringBuilder();
        appendSection(text, getString(R.string.readers), readers);
        appendSection(text, getString(R.string.printers), PrinterHelper.getSupportedPrinterDescriptions());
        if (!isHandset()) {
            appendSection(text, getString(R.string.scanner), ScannerHelper.getSupportedScannerDescriptions());
        }
        ((TextView) view.findViewById(R.id.settings_text)).setText(text.toString().trim());
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.settings_supported_hardware_title));
    }

    /**
     * Adds nothing for an empty list, so no bare title appears. Printers [A, B] adds
     * "Printers\nA\nB\n\n"; the blank line separates sections, and the trim in onCreateView
     * removes the one after the last section.
     */
    private static void appendSection(StringBuilder text, String title, List<String> names) {
        if (names.isEmpty()) {
            return;
        }
        text.append(title).append('\n').append(TextUtils.join("\n", names)).append("\n\n");
    }
}
