/*
 * Shows a titled message popup in one of two button layouts: an alert with a single Ok button, or
 * a confirm/cancel pair whose clicks go to a registered listener. Text and the close-button flag
 * travel in the fragment arguments set by newInstance and are applied in onCreateView. The style
 * lives in mDialogStyle, is saved in onSaveInstanceState and is restored on recreation. Calling
 * setStyle before the view exists only stores the value, and onCreateView applies it after
 * binding.
 */
package com.norvivan.app.dialog;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;

public class StyledPopupDialog extends BaseDialogFragment {

    public static final String TAG = StyledPopupDialog.class.getName();

    // dialog style is an alert style with a single "Ok" button
    public static  final int ALERT              = 0;
    // dialog style that prompts the user to confirm or cancel an action
    public static  final int CONFIRM_CANCEL     = 1;

    @IntDef({ALERT, CONFIRM_CANCEL})
    public @interface DialogStyle{}

    private static final String ARGS_MSG = "msg";
    private static final String ARGS_TITLE = "title";
    private static final String ARGS_CONFIRM_BTN_TEXT = "btn_confirm_text";
    private static final String ARGS_CANCEL_BTN_TEXT = "btn_cancel_text";
    private static final String ARGS_STYLE = "style";
    private static final String ARGS_SHOW_CLOSE_BUTTON = "show_close_button";
        

    @InjectView(R.id.msg) TextView msgTxt;
    @InjectView(R.id.header_text) TextView titleTxt;
    
    @InjectView(R.id.btn_close) TextView btnClose;

    @InjectView(R.id.confirm_cancel_btn_container) RelativeLayout confirmCancelContainer;
    @InjectView(R.id.btn_ok) Button btnOk;
    @InjectView(R.id.btn_cancel) Button btnCancel;
    @InjectView(R.id.btn_confirm) Button btnConfirm;

    /**
     * Defaults to ALERT, so a dialog whose style is never set shows only the Ok button.
     */
    private int mDialogStyle = ALERT;
    private StyledPopupDialog.DialogClickListener mListener;
    private boolean mShowCloseButton = true;

    /**
     * Passes null cancel and confirm labels and shows the close button. Style is not part of the
     * arguments, so callers choose CONFIRM_CANCEL through setStyle.
     */
    public static StyledPopupDialog newInstance(String title, String msg) {
        return newInstance(title, msg, null, null, true);
    }

    /**
     * Creates a new instance of StyledPopupDialog
     *
     * @param title             custom title for the dialog
     * @param msg               txt to show as the dialog message
     * @param btnCancelTxt      label for the Cancel button
     * @param btnConfirmTxt     label for the Confirm button
     * @param showCloseButton   whether the close button is shown
     * @return an instance of StyledPopupDialog
     */
    public static StyledPopupDialog newInstance(String title, String msg, String btnCancelTxt, String btnConfirmTxt, boolean showCloseButton){
        Bundle args = new Bundle();
        args.putString(ARGS_MSG, msg);
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_CONFIRM_BTN_TEXT, btnConfirmTxt);
        args.putString(ARGS_CANCEL_BTN_TEXT, btnCancelTxt);
        args.putBoolean(ARGS_SHOW_CLOSE_BUTTON, showCloseButton);

        StyledPopupDialog fragment = new StyledPopupDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the inherited two-argument setStyle, not this class's one-argument overload. It
        // sets the window theme and leaves mDialogStyle untouched.
        this.setStyle(STYLE_NORMAL, R.style.dialog_bg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_styled, null);
        ButterKnife.inject(this, view);

        // Saved state overrides the field. On a fresh show, the field keeps whatever setStyle
        // stored before the view was built.
        if(savedInstanceState != null){
            mDialogStyle = savedInstanceState.getInt(ARGS_STYLE);
        }

        // Labels come only from the arguments. The setters below change the views but not the
        // arguments, so their text is lost when the view is rebuilt.
        if(getArguments() != null){
            msgTxt.setText(getArguments().getString(ARGS_MSG));
            titleTxt.setText(getArguments().getString(ARGS_TITLE));
            btnCancel.setText(getArguments().getString(ARGS_CANCEL_BTN_TEXT));
            btnConfirm.setText(getArguments().getString(ARGS_CONFIRM_BTN_TEXT));
            mShowCloseButton = getArguments().getBoolean(ARGS_SHOW_CLOSE_BUTTON, true);
        }

        // Must follow ButterKnife.inject, because updateDialogAppearance changes buttons only once
        // the container and the cancel button are bound.
        updateDialogAppearance();

        return view;
    }

    @OnClick({R.id.btn_close, R.id.btn_ok, R.id.btn_confirm, R.id.btn_cancel})
    public void onClick(View v){
        // Close and Ok only dismiss. Confirm and Cancel never dismiss here; they call the listener
        // and are ignored when no listener is set.
        if(v.getId() == R.id.btn_close || v.getId() == R.id.btn_ok){
            dismiss();
        }else if(mListener != null) {
            if(v.getId() == R.id.btn_confirm) {
                mListener.onConfirmClick();
            }else{
                mListener.onCancelClick();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the style is saved. Text and the close flag are read back from the arguments.
        outState.putInt(ARGS_STYLE, mDialogStyle);
    }

    public void setTitle(String title){
        if(titleTxt != null){
            titleTxt.setText(title);
        }
    }

    public void setMessage(String txt){
        if(msgTxt != null){
            msgTxt.setText(txt);
        }
    }

    public void setConfirmButtonTxt(String txt){
        if(btnConfirm != null){
            btnConfirm.setText(txt);
        }
    }

    public void setCancelButtonTxt(String txt){
        if(btnCancel != null){
            btnCancel.setText(txt);
        }
    }

    /**
     * Stores the style even when the views are not yet bound, so onCreateView can apply it later.
     */
    public void setStyle(@DialogStyle int style){
        mDialogStyle = style;
        updateDialogAppearance();
    }

    private void updateDialogAppearance(){
        // update visibility of buttons based on dialog style
        if(confirmCancelContainer != null && btnCancel != null) { // check if dialog created

            // Any value other than ALERT or CONFIRM_CANCEL matches no case and leaves visibility
            // as it was.
            switch (mDialogStyle) {
                case ALERT:
                    btnOk.setVisibility(View.VISIBLE);
                    confirmCancelContainer.setVisibility(View.GONE);
                    break;
                case CONFIRM_CANCEL:
                    btnOk.setVisibility(View.GONE);
                    confirmCancelContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // close button visibility
        if(!mShowCloseButton){
            // This branch only hides the button; nothing in this method shows it again.
            btnClose.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is not saved with the instance state. A recreated dialog has none until this is
     * called again, and until then Confirm and Cancel do nothing.
     */
    public void setDialogClickListener(DialogClickListener listener){
        mListener = listener;
    }

    public interface DialogClickListener {
        void onConfirmClick();
        void onCancelClick();
    }
}
