package com.norvivan.app.fragment.util;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.util.DialogUtil;

import java.util.regex.Pattern;

/**
 * Base of the app's dialog fragments: fills their @Inject fields when attached and offers the
 * progress and toast helpers.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Letters, digits, spaces and the punctuation of ordinary names and descriptions.
     */
    private static final Pattern ALLOWED_TEXT = Pattern.compile("[\\p{L}\\p{N}\\s.,'\"\\-()/#&%+!?:;]*");

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        TSYSApp.getInstance().inject(this);
        onAttachtoContext(activity);
    }

    /**
     * Called once the dialog is attached to its screen.
     */
    public void onAttachtoContext(Context context) {
    }

    protected boolean isHandset() {
        return TSYSApp.getInstance().getResources().getBoolean(R.bool.handset);
    }

    /**
     * Whether the field holds characters other than those of ordinary text.
     */
    protected boolean containsNonAlphaCharacters(EditText field) {
        return !ALLOWED_TEXT.matcher(field.getText().toString()).matches();
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.shell_please_wait));
    }

    public void showProgressDialog(String message) {
        DialogUtil.showProgressDialog(getFragmentManager(), message);
    }

    public void dismissProgressDialog() {
        DialogUtil.dismissProgressDialog(getFragmentManager());
    }

    public void showToastShort(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
