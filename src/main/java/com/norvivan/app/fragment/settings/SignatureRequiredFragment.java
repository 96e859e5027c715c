package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * The amount from which a sale needs the customer's signature (handset screen; the tablet shows the
 * same form in {@link SignatureRequiredDialogFragment}). Typed in dollars, saved in cents.
 */
public class SignatureRequiredFragment extends TSYSFragment {

    public static final String TAG = SignatureRequiredFragment.class.getName();

    @Inject TSYSPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_signature_required, container, false);
        showAmount(view, prefs);
        view.findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveAmount(getView(), prefs) && getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.settings_signature_title));
    }

    static void showAmount(View form, TSYSPreferences prefs) {
        ((EditText) form.findViewById(R.id.settings_signature_amount))
                .setText(BigDecimal.valueOf(prefs.getSignatureAmount(), 2).toPlainString());
    }

    /**
     * Saves the threshold when it is a dollar amount of 0 or more with at most two decimals;
     * otherwise tells the user and saves nothing.
     */
    static boolean saveAmount(View form, TSYSPreferences prefs) {
        String text = ((EditText) form.findViewById(R.id.settings_signature_amount)).getText().toString().trim();
        long cents;
        try {
            cents = new BigDecimal(text).movePointRight(2).longValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            cents = -1;
        }
        if (cents < 0) {
            Toast.makeText(form.getContext(), R.string.settings_signature_invalid, Toast.LENGTH_LONG).show();
            return false;
        }
        prefs.setSignature(cents);
        Toast.makeText(form.getContext(), R.string.saved, Toast.LENGTH_SHORT).show();
        return true;
    }
}
