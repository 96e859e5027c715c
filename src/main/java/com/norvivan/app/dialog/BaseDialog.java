/*
 * Shows a message dialog in a themed, title-less window with a transparent background; the layout
 * draws the title, message and button itself. Title, message, button label and dismissable state
 * are fields set through setters, restored in onCreateDialog and saved in onSaveInstanceState.
 * Setters may be called before the view exists: updateViews skips missing views, and onCreateView
 * applies the stored values once it builds them. With a listener set, the button leaves closing to
 * the listener.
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
import android.widget.Button;
import android.widget.TextView;

import com.norvivan.app.R;

/**
 * A message dialog with a title, a message and one button. The button calls the listener, or
 * closes the dialog when there is none.
 */
public class BaseDialog extends DialogFragment {
    /**
     * The fully qualified class name, used as the fragment tag.
     */
    public static final String TAG = BaseDialog.class.getName();

    private static final String ARGS_TITLE = "title";
    private static final String ARGS_MESSAGE = "message";
    private static final String ARGS_BUTTON = "button";
    private static final String ARGS_DISMISSABLE = "dismissable";

    private String mTitle;
    private String mMessage;
    private String mButtonLabel;
    /**
     * Defaults to true, so the dialog can be cancelled unless setDismissable(false) is called.
     */
    private boolean mDismissable = true;
    private DialogListener mListener;
    private TextView mTitleView;
    private TextView mMessageView;

    /**
     * Kept public and empty so the framework can re-create the fragment, after which the fields
     * come back from the saved state.
     */
    public BaseDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When the framework re-creates the fragment the setters are not called again, so title,
        // message, label and dismissable state are read back here.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(ARGS_TITLE);
            mMessage = savedInstanceState.getString(ARGS_MESSAGE);
            mButtonLabel = savedInstanceState.getString(ARGS_BUTTON);
            mDismissable = savedInstanceState.getBoolean(ARGS_DISMISSABLE, true);
        }
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme_Dialog_ConfirmDialog);
        // The window's own title is removed because the layout has its own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applied here too so that a restored dismissable state takes effect on the re-created
        // dialog.
        setCancelable(mDismissable);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shell_message, container, false);
        mTitleView = (TextView) view.findViewById(R.id.shell_dialog_title);
        mMessageView = (TextView) view.findViewById(R.id.shell_dialog_message);
        Button button = (Button) view.findViewById(R.id.shell_dialog_button);
        // An empty or null label leaves the button text from the layout.
        if (!TextUtils.isEmpty(mButtonLabel)) {
            button.setText(mButtonLabel);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener the dialog stays open until the listener dismisses it; without
                // one the button just closes it.
                if (mListener != null) {
                    mListener.onDialogCloseClick(BaseDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        // Fills the just-found views with any title and message set before the view existed.
        updateViews();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARGS_TITLE, mTitle);
        outState.putString(ARGS_MESSAGE, mMessage);
        outState.putString(ARGS_BUTTON, mButtonLabel);
        outState.putBoolean(ARGS_DISMISSABLE, mDismissable);
    }

    /**
     * Views are null until onCreateView runs, so a setter called earlier only stores its value. An
     * empty title or message hides its view instead of leaving a blank gap.
     */
    private void updateViews() {
        if (mTitleView != null) {
            mTitleView.setText(mTitle);
            mTitleView.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        }
        if (mMessageView != null) {
            mMessageView.setText(mMessage);
            mMessageView.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        mTitle = title;
        updateViews();
    }

    public void setMessage(String message) {
        mMessage = message;
        updateViews();
    }

    /**
     * Read only in onCreateView, so the label must be set before the view is built to show.
     */
    public void setButtonLabel(String buttonLabel) {
        mButtonLabel = buttonLabel;
    }

    /**
     * Stored for saving, and also applied to the fragment at once so a dialog already showing
     * follows it.
     */
    public void setDismissable(boolean dismissable) {
        mDismissable = dismissable;
        setCancelable(dismissable);
    }

    public void setDialogListener(DialogListener listener) {
        mListener = listener;
    }

    public interface DialogListener {
        void onDialogCloseClick(DialogFragment dialog);
    }
}
