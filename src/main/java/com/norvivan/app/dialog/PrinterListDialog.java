/*
 * Builds a pick list of brand and connection pairs from a map and hands the picked pair to the
 * target fragment. newInstance flattens the map into two parallel lists of equal length and stores
 * them in the arguments. onCreate restores them into the fields, and onCreateDialog renders one
 * row per index. The tapped index picks the same position in both lists. The caller gets nothing
 * unless its target fragment implements Listener.
 */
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
 * Lists each printer brand with each of its connection types; a tap hands the pair to the target
 * fragment, which is the listener.
 */
public class PrinterListDialog extends DialogFragment {
    public static final String TAG = PrinterListDialog.class.getName();
    private static final String ARG_TITLE = "title";
    private static final String ARG_BRANDS = "brands";
    private static final String ARG_CONNECTION_TYPES = "connection_types";

    public interface Listener {
        void onListItemClicked(@NonNull HardwareBrand hardwareBrand, @NonNull ConnectionType connectionType);
    }

    private String mTitle;
    /**
     * Parallel to mConnectionTypes: index i of both lists makes row i, so the two must keep the
     * same length and order.
     */
    private final List<HardwareBrand> mBrands = new ArrayList<>();
    private final List<ConnectionType> mConnectionTypes = new ArrayList<>();

    public static PrinterListDialog newInstance(String title, Map<HardwareBrand, List<ConnectionType>> hardwareConnectionMap) {
        PrinterListDialog dialog = new PrinterListDialog();
        ArrayList<HardwareBrand> brands = new ArrayList<>();
        ArrayList<ConnectionType> connectionTypes = new ArrayList<>();
        // Example: a map {A=[USB, BT], B=[TCP]} gives brands [A, A, B] and types [USB, BT, TCP],
        // which makes three rows. A brand with an empty list adds no row, and row order follows
        // the map's iteration order.
        for (Map.Entry<HardwareBrand, List<ConnectionType>> entry : hardwareConnectionMap.entrySet()) {
            for (ConnectionType connectionType : entry.getValue()) {
                brands.add(entry.getKey());
                connectionTypes.add(connectionType);
            }
        }
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // ArrayList is Serializable, so the lists can travel in the arguments and come back when
        // the fragment is recreated.
        args.putSerializable(ARG_BRANDS, brands);
        args.putSerializable(ARG_CONNECTION_TYPES, connectionTypes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are filled from the arguments rather than in newInstance, so a recreated
        // fragment rebuilds the same rows.
        mTitle = getArguments().getString(ARG_TITLE);
        mBrands.addAll((List<HardwareBrand>) getArguments().getSerializable(ARG_BRANDS));
        mConnectionTypes.addAll((List<ConnectionType>) getArguments().getSerializable(ARG_CONNECTION_TYPES));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = new String[mBrands.size()];
        for (int i = 0; i < items.length; i++) {
            // Row text comes from each enum's toString, giving e.g. "A (USB)".
            items[i] = mBrands.get(i) + " (" + mConnectionTypes.get(i) + ")";
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If there is no target fragment implementing Listener, the tap only
                        // closes the list.
                        if (getTargetFragment() instanceof Listener) {
                            ((Listener) getTargetFragment()).onListItemClicked(mBrands.get(which), mConnectionTypes.get(which));
                        }
                    }
                })
                .create();
    }
}
