/*
 * Edits the four tip presets on a handset screen and holds the static form logic that the tablet
 * dialog reuses. showTips copies the saved preset strings into the fields. saveTips checks all
 * four and writes them together, and a successful save goes back to the previous screen.
 */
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
 * The four tip percentages offered when a payment asks for a tip (handset screen; the tablet shows
 * the same form in {@link TipOptionsDialogFragment}).
 */
public class TipOptionsFragment extends TSYSFragment {

    public static final String TAG = TipOptionsFragment.class.getName();

    /**
     * Field order is preset order: field i shows and saves preset i.
     */
    private static final int[] TIP_FIELDS = {R.id.settings_tip_1, R.id.settings_tip_2, R.id.settings_tip_3, R.id.settings_tip_4};

    @Inject TSYSPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_tip_options, container, false);
        showTips(view, prefs);
        view.findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity can be null once the fragment is detached; the back press is then
                // skipped.
                if (saveTips(getView(), prefs) && getActivity() != null) {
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
        setBackActionBarWithTitle(getString(R.string.settings_tip_options_title));
    }

    /**
     * Fills the form with the saved presets.
     */
    static void showTips(View form, TSYSPreferences prefs) {
        String[] tips = prefs.getTipPresets();
        for (int i = 0; i < TIP_FIELDS.length; i++) {
            EditText field = (EditText) form.findViewById(TIP_FIELDS[i]);
            // Missing presets, or a null array, leave the fields empty; presets beyond the fourth
            // are not shown.
            field.setText(tips != null && i < tips.length ? tips[i] : "");
        }
    }

    /**
     * Saves the four presets when each is a percentage above 0 and at most 100; otherwise tells the
     * user and saves nothing.
     */
    static boolean saveTips(View form, TSYSPreferences prefs) {
        String[] tips = new String[TIP_FIELDS.length];
        for (int i = 0; i < TIP_FIELDS.length; i++) {
            String text = ((EditText) form.findViewById(TIP_FIELDS[i])).getText().toString().trim();
            BigDecimal tip;
            try {
                tip = new BigDecimal(text);
            } catch (NumberFormatException e) {
                tip = null;
            }
            // The first invalid field stops the loop before anything is written, so a save stores
            // all four presets or none. Empty text fails to parse; 0 fails and 100 passes.
            if (tip == null || tip.signum() <= 0 || tip.compareTo(BigDecimal.valueOf(100)) > 0) {
                Toast.makeText(form.getContext(), R.string.settings_tip_invalid, Toast.LENGTH_LONG).show();
                return false;
            }
            // Presets are stored with at least one decimal place. "15" becomes "15.0" and "18.50"
            // becomes "18.5". "20.00" strips to 2E+1 with scale -1, which setScale(1) turns into
            // "20.0".
            tip = tip.stripTrailingZeros();
            tips[i] = (tip.scale() < 1 ? tip.setScale(1) : tip).toPlainString();
        }
        prefs.setTip(tips);
        Toast.makeText(form.getContext(), R.string.saved, Toast.LENGTH_SHORT).show();
        return true;
    }
}
