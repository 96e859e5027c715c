/*
 * Non-cancelable dialog in which the user picks phone, internet or mail as the source of card
 * data, and the choice is reported through a Callback. A caller creates it with newInstance, which
 * stores the callback, and then shows it; onCreateView inflates the layout and binds the radio
 * views and buttons. Confirm requires a checked radio button and maps it to a CardDataSourceType.
 * Cancel reports the field as it stands, which starts as MANUAL. Both paths dismiss after calling
 * back.
 */
package com.norvivan.app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;

/**
 * Dialog to ask the user to specify where he got the card data from when the card was not presented
 */
public class CardNotPresentDialog extends DialogFragment {
    public static final String TAG = CardNotPresentDialog.class.getCanonicalName();
    /**
     * Set only by newInstance, and both button handlers call it without a null check, so the
     * dialog must be created through newInstance.
     */
    private Callback mCallback;
    /**
     * This value is reported on cancel, and on confirm if the checked button matches none of the
     * three radio fields.
     */
    private CardDataSourceType mCardDataSourceType = CardDataSourceType.MANUAL;

    @InjectView(R.id.radio_card_not_present)
    RadioGroup radioGroupCardNotPresent;
    @InjectView(R.id.radio_phone)
    RadioButton radioPhone;
    @InjectView(R.id.radio_internet)
    RadioButton radioInternet;
    @InjectView(R.id.radio_mail)
    RadioButton radioMail;

    /**
     * Start a new selection dialog
     *
     * @param callback callback to publish selection to
     * @return the new dialog, it will need to be launched by you
     */
    public static CardNotPresentDialog newInstance(@NonNull Callback callback) {
        CardNotPresentDialog dialog = new CardNotPresentDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before content is set, which happens later when
        // the view from onCreateView is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Together these two flags stop the back key and outside taps from closing the dialog.
        // Within the dialog, only the two buttons dismiss it, and each calls the callback first.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_card_not_present, container, false);
        // Binds the radio fields and button handlers; the radio fields stay null until this runs.
        ButterKnife.inject(this, view);
        TSYSApp.getInstance().inject(this);
        return view;
    }

    @OnClick(R.id.button_cancel)
    public void onCancelPressed() {
        mCallback.onCardDataSourceSelected(mCardDataSourceType);
        dismiss();
    }

    @OnClick(R.id.button_confirm)
    public void onConfirmPressed() {
        // -1 is the RadioGroup value for no selection. Example: if confirm is tapped with nothing
        // checked, a toast asks for a choice, no callback runs and the dialog stays open.
        if(radioGroupCardNotPresent.getCheckedRadioButtonId() != -1) {
            // The checks run in phone, internet, mail order; a RadioGroup keeps one button
            // checked, so at most one branch applies.
            if(radioPhone.isChecked()) {
                mCardDataSourceType = CardDataSourceType.PHONE;
            }
            else if(radioInternet.isChecked()) {
                mCardDataSourceType = CardDataSourceType.INTERNET;
            }
            else if(radioMail.isChecked()) {
                mCardDataSourceType = CardDataSourceType.MAIL;
            }
            mCallback.onCardDataSourceSelected(mCardDataSourceType);
            dismiss();
        }
        else {
            Toast.makeText(getActivity(), R.string.card_not_present_select_card_source, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Callback to use to read the selected value
     */
    public interface Callback {
        /**
         * Called when user has selected the card data source
         *
         * @param dataSourceType the card data source
         */
        void onCardDataSourceSelected(@NonNull CardDataSourceType dataSourceType);
    }
}
