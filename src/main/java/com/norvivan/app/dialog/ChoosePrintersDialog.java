/*
 * Lets the user choose which receipt to print, register, order or both, and reports the choice
 * through a Listener. newInstance stores the context and listener. onCreateDialog inflates the
 * layout into a title-less Dialog with a transparent background, and initComponents wires the two
 * switches and three buttons. Both switches start on, so pressing print without changing them
 * requests both receipts; every button closes the dialog.
 */
package com.norvivan.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norvivan.app.R;

public class ChoosePrintersDialog extends DialogFragment {

    /**
     * At most one of these is called per press of print, chosen from the two switch states.
     */
    public interface Listener {
        void onPrintBothRegisterAndOrderReceipt();

        void onPrintRegisterReceipt();

        void onPrintOrderReceipt();
    }

    /**
     * Both fields are set only by newInstance and are not kept in any bundle, so they exist only
     * on instances built there.
     */
    private Context mContext;
    private Listener mListener;

    public static final String TAG = ChoosePrintersDialog.class.getCanonicalName();

    public static ChoosePrintersDialog newInstance(@NonNull Context context, @NonNull Listener listener) {
        ChoosePrintersDialog dialog = new ChoosePrintersDialog();
        dialog.mContext = context;
        dialog.mListener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated from the stored context rather than the activity, with no parent,
        // and the same view is passed to initComponents after being set as content.
        View form = LayoutInflater.from(mContext).inflate(R.layout.printer_option_dialog, null);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(form);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        initComponents(form);
        return dialog;
    }

    private void initComponents(@NonNull View dialogView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogLight);
        builder.setView(dialogView);

        final SwitchCompat switchRegisterPrinter = (SwitchCompat) dialogView.findViewById(R.id.register_printer);
        final SwitchCompat switchOrderPrinter = (SwitchCompat) dialogView.findViewById(R.id.order_printer);

        // The switches are turned on each time the dialog is built, so the default choice is both
        // printers.
        switchRegisterPrinter.setChecked(true);
        switchOrderPrinter.setChecked(true);

        Button btnPrint = (Button) dialogView.findViewById(R.id.print);
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the switches to one call. Register on and order off gives
                // onPrintRegisterReceipt; order on and register off gives onPrintOrderReceipt;
                // both on gives onPrintBothRegisterAndOrderReceipt. With both off, no listener
                // method is called and the dialog just closes.
                if (switchRegisterPrinter.isChecked() && !switchOrderPrinter.isChecked()) {
                    mListener.onPrintRegisterReceipt();
                } else if (switchOrderPrinter.isChecked() && !switchRegisterPrinter.isChecked()) {
                    mListener.onPrintOrderReceipt();
                } else if (switchOrderPrinter.isChecked() && switchRegisterPrinter.isChecked()) {
                    mListener.onPrintBothRegisterAndOrderReceipt();
                }
                dismiss();
            }
        });

        Button btnCancel = (Button) dialogView.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView btnClose = (TextView) dialogView.findViewById(R.id.btn_close);
        // The close label's colour is set in code from the stored context.
        btnClose.setTextColor(ContextCompat.getColor(mContext, R.color.light_x_grey));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
