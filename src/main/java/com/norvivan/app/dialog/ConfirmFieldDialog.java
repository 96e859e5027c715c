/*
 * Shows a single text input with cancel and confirm buttons, and the caller reads the text through
 * getInputString. Both buttons first hide the soft keyboard, then hand the click to the
 * DialogListener, or dismiss when there is none. The typed text survives re-creation through the
 * saved bundle, while the listener does not.
 */
package com.norvivan.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.norvivan.app.R;
import com.norvivan.app.util.ValidatedEditText;

public class ConfirmFieldDialog extends DialogFragment {
    public static final String TAG = ConfirmFieldDialog.class.getName();

    private static final String ARGS_INPUT = "input";
    @InjectView(R.id.input_field)
    ValidatedEditText inputField;
    private DialogListener mListener;
    /**
     * Set only from the saved bundle; on first creation it is null, so the field starts empty.
     */
    private String mInput;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This reads the live field, so it needs the view to be bound, and it saves exactly what
        // the user typed.
        outState.putString(ARGS_INPUT, inputField.getText().toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_field, container, false);
        ButterKnife.inject(this, view);

        // Restores the typed text after re-creation; otherwise mInput keeps its current value.
        if (savedInstanceState != null) {
            mInput = savedInstanceState.getString(ARGS_INPUT);
        }
        inputField.setText(mInput);

        return view;
    }

    @OnClick(R.id.cancel)
    public void onClose() {
        dismissKeyboard();
        if (mListener != null) {
            mListener.onDialogCloseClick(this);
        } else {
            dismiss();
        }
    }

    /**
     * Hides the soft keyboard for this fragment's window, and does nothing once the view is gone.
     */
    private void dismissKeyboard() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @OnClick(R.id.confirm)
    public void onConfirm() {
        dismissKeyboard();
        if (mListener != null) {
            // With a listener, empty input shows a toast and keeps the dialog open; without one,
            // confirm dismisses whatever the input holds.
            if (TextUtils.isEmpty(inputField.getText().toString())) {
                Toast.makeText(getActivity(), getString(R.string.field_required), Toast.LENGTH_SHORT).show();
            } else {
                mListener.onDialogConfirmClick(this);
            }
        } else {
            dismiss();
        }
    }

    public void setDialogListener(DialogListener listener) {
        this.mListener = listener;
    }

    /**
     * Reads the field directly, so call it only while the view is bound, for example from
     * onDialogConfirmClick.
     */
    public String getInputString() {
        return inputField.getText().toString();
    }

    public interface DialogListener {
        void onDialogConfirmClick(DialogFragment fragment);

        void onDialogCloseClick(DialogFragment fragment);
    }
}
