/*
 * Shows a busy message as a dialog fragment, with an optional cancel button. onCreateDialog
 * supplies a bare window with no title and a transparent background, and onCreateView supplies the
 * content, so the layout draws its own panel. The cancel flag must be set through
 * setShowCancelButton before the view is created. It is saved and restored with the instance
 * state, while the listener is a plain field set by setDialogListener.
 */
package com.norvivan.app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norvivan.app.R;

/**
 * The app's busy indicator: a spinner with the message passed as "progress_message" and, when
 * asked for, a cancel button that calls the listener.
 */
public class ProgressDialog extends DialogFragment {
    public static final String TAG = ProgressDialog.class.getName();

    private static final String ARGS_MESSAGE = "progress_message";
    private static final String ARGS_SHOW_CANCEL = "show_cancel";

    /**
     * Decides whether the cancel button is visible; onCreateView reads it once.
     */
    private boolean mShowCancelButton;
    private DialogListener mListener;

    public ProgressDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the flag before onCreateView reads it, so a recreated dialog keeps its button
        // state.
        if (savedInstanceState != null) {
            mShowCancelButton = savedInstanceState.getBoolean(ARGS_SHOW_CANCEL);
        }
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme_Dialog_ConfirmDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // With a transparent window background only the inflated layout shows, not the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shell_progress, container, false);
        TextView messageView = (TextView) view.findViewById(R.id.shell_dialog_message);
        // With no arguments or no message, the layout's own text stays.
        String message = getArguments() != null ? getArguments().getString(ARGS_MESSAGE) : null;
        if (message != null) {
            messageView.setText(message);
        }
        Button cancelButton = (Button) view.findViewById(R.id.shell_dialog_button);
        cancelButton.setVisibility(mShowCancelButton ? View.VISIBLE : View.GONE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog closes on cancel either way, after the
                // listener has run.
                if (mListener != null) {
                    mListener.onCancelClick(ProgressDialog.this);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreateDialog.
        outState.putBoolean(ARGS_SHOW_CANCEL, mShowCancelButton);
    }

    public void setShowCancelButton(boolean showCancelButton) {
        mShowCancelButton = showCancelButton;
    }

    public void setDialogListener(DialogListener listener) {
        mListener = listener;
    }

    public interface DialogListener {
        void onCancelClick(DialogFragment dialog);
    }
}
