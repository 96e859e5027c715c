/*
 * Puts the signature threshold form in a dialog and reuses SignatureRequiredFragment's static
 * showAmount and saveAmount, so both devices read and validate the amount the same way. A failed
 * save leaves the dialog open with the text as typed. A successful save redraws the target
 * fragment through TipOptionsDialogFragment.refreshTarget, then dismisses.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.TSYSPreferences;

import javax.inject.Inject;

/**
 * The tablet's dialog for the signature threshold (the form of {@link SignatureRequiredFragment}).
 */
public class SignatureRequiredDialogFragment extends BaseDialogFragment {

    public static final String TAG = SignatureRequiredDialogFragment.class.getName();

    @Inject TSYSPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.settings_signature_title);
        final View view = inflater.inflate(R.layout.fragment_settings_signature_required, container, false);
        SignatureRequiredFragment.showAmount(view, prefs);
        view.findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SignatureRequiredFragment.saveAmount(view, prefs)) {
                    // The refresh runs before dismiss, so the settings summary already shows the
                    // new threshold when the dialog closes.
                    TipOptionsDialogFragment.refreshTarget(getTargetFragment());
                    dismiss();
                }
            }
        });
        return view;
    }
}
