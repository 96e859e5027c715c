package com.norvivan.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.HardwareBrand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists each printer brand with each of its connection types; a tap hands the pair to the
 * listener.
 */
public class PrinterListDialog extends DialogFragment {
    public static final String TAG = PrinterListDialog.class.getName();

    public interface Listener {
        void onListItemClicked(@NonNull HardwareBrand hardwareBrand, @NonNull ConnectionType connectionType);
    }

    private String mTitle;
    private final List<HardwareBrand> mBrands = new ArrayList<>();
    private final List<ConnectionType> mConnectionTypes = new ArrayList<>();
    private Listener mListener;

    public static PrinterListDialog newInstance(String title, Map<HardwareBrand, List<ConnectionType>> hardwareConnectionMap,
                                                Listener listener) {
        PrinterListDialog dialog = new PrinterListDialog();
        dialog.mTitle = title;
        dialog.mListener = listener;
        for (Map.Entry<HardwareBrand, List<ConnectionType>> entry : hardwareConnectionMap.entrySet()) {
            for (ConnectionType connectionType : entry.getValue()) {
                dialog.mBrands.add(entry.getKey());
                dialog.mConnectionTypes.add(connectionType);
            }
        }
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = new String[mBrands.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = mBrands.get(i) + " (" + mConnectionTypes.get(i) + ")";
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onListItemClicked(mBrands.get(which), mConnectionTypes.get(which));
                        }
                    }
                })
                .create();
    }
}
