/*
 * Shows the tip preset form in a dialog, using TipOptionsFragment's static showTips and saveTips.
 * A valid save redraws the target fragment and dismisses; an invalid one keeps the dialog open.
 */
package com.norvivan.app.fragment.settings;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.TSYSPreferences;

import javax.inject.Inject;

/**
 * The tablet's dialog for the four tip percentages (the form of {@link TipOptionsFragment}).
 */
public class TipOptionsDialogFragment extends BaseDialogFragment {

    public static final String TAG = TipOptionsDialogFragment.class.getName();

    @Inject TSYSPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.settings_tip_options_title);
        final View view = inflater.inflate(R.layout.fragment_settings_tip_options, container, false);
        TipOptionsFragment.showTips(view, prefs);
        view.findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TipOptionsFragment.saveTips(view, prefs)) {
                    refreshTarget(getTargetFragment());
                    dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Shared with SignatureRequiredDialogFragment. It redraws the target only when it is a
     * SettingsTransactionsFragment; a null or other target is ignored, since instanceof is false
     * for them.
     */
    static void refreshTarget(Fragment target) {
        if (target instanceof SettingsTransactionsFragment) {
            ((SettingsTransactionsFragment) target).showSettings();
        }
    }
}
