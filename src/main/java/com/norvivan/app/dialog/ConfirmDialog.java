/*
 * Shows an optional title and message with confirm and close buttons, and passes each click to a
 * DialogListener, or just dismisses when there is none. Callers set the texts through the setters
 * before showing. The four strings are saved in onSaveInstanceState and read back in
 * onCreateDialog, which DialogFragment runs before onCreateView, so restored values are in place
 * when the view is filled. The listener is not saved, so after re-creation clicks only dismiss
 * until setDialogListener is called again.
 */
package com.norvivan.app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.norvivan.app.R;

public class ConfirmDialog extends DialogFragment {
    public static final String TAG = ConfirmDialog.class.getName();

    private static final String ARGS_TITLE = "title";
    private static final String ARGS_MESSAGE = "message";
    private static final String ARGS_CONFIRM = "confirm";
    private static final String ARGS_CLOSE = "close";
    @InjectView(R.id.title)
    CustomFontTextView titleView;
    @InjectView(R.id.message)
    CustomFontTextView messageView;
    @InjectView(R.id.close_button)
    CustomFontButton closeButton;
    @InjectView(R.id.confirm_button)
    CustomFontButton confirmButton;
    /**
     * A null or empty title or message hides its view; a null or empty button text keeps the
     * layout's default label.
     */
    private String mTitle;
    private String mMessage;
    private String mConfirm;
    private String mClose;
    private DialogListener mListener;

    /**
     * The public no-argument constructor lets the framework re-create the fragment, and the texts
     * then come from the saved bundle.
     */
    public ConfirmDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme_Dialog_ConfirmDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // This runs only on re-creation and restores the texts saved by onSaveInstanceState; a
        // missing key gives null, which onCreateView treats as empty.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(ARGS_TITLE);
            mMessage = savedInstanceState.getString(ARGS_MESSAGE);
            mConfirm = savedInstanceState.getString(ARGS_CONFIRM);
            mClose = savedInstanceState.getString(ARGS_CLOSE);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARGS_TITLE, mTitle);
        outState.putString(ARGS_MESSAGE, mMessage);
        outState.putString(ARGS_CONFIRM, mConfirm);
        outState.putString(ARGS_CLOSE, mClose);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirmation_dialog, container, false);
        ButterKnife.inject(this, view);

        // Empty text hides the view with GONE; setText still runs below, and null shows as empty
        // text.
        if (TextUtils.isEmpty(mMessage)) {
            messageView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mTitle)) {
            titleView.setVisibility(View.GONE);
        }

        titleView.setText(mTitle);
        messageView.setText(mMessage);

        // Example: setButtonText("Delete", "") leaves mClose unset, so only the confirm label
        // changes from the layout default.
        if (!TextUtils.isEmpty(mConfirm)) {
            confirmButton.setText(mConfirm);
        }

        if (!TextUtils.isEmpty(mClose)) {
            closeButton.setText(mClose);
        }

        return view;
    }

    @OnClick(R.id.close_button)
    public void onClose() {
        // When a listener is set it decides whether to dismiss; only without one does the dialog
        // close itself.
        if (mListener != null) {
            mListener.onDialogCloseClick(this);
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.confirm_button)
    public void onConfirm() {
        if (mListener != null) {
            mListener.onDialogConfirmClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * Null or empty arguments are ignored, so earlier values stay. The labels are applied only in
     * onCreateView, so call this before the view is created.
     */
    public void setButtonText(String confirm, String close) {
        if (!TextUtils.isEmpty(confirm)) {
            mConfirm = confirm;
        }
        if (!TextUtils.isEmpty(close)) {
            mClose = close;
        }
    }

    public void setDialogListener(DialogListener listener) {
        mListener = listener;
    }

    /**
     * Only stores the title, which reaches the view when onCreateView runs.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Unlike setTitle, this also updates the view when it is already bound, so the message can
     * change while the dialog is showing.
     */
    public void setMessage(String message) {
        mMessage = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public interface DialogListener {

        void onDialogConfirmClick(DialogFragment dialog);

        void onDialogCloseClick(DialogFragment dialog);
    }
}
