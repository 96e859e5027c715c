/*
 * The fragment is retained across activity recreation. Its dependencies are injected on every
 * attach, and onAttachtoContext is then called with the new activity. The dialog helpers go
 * through DialogUtil with this fragment's fragment manager and do nothing while the fragment is
 * not added, so a call made between an old activity and its replacement is dropped rather than
 * shown.
 */
package com.norvivan.app.fragment.retained;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.util.DialogUtil;

/**
 * Base of the headless fragments that keep the screens' work (network and database calls) alive
 * across configuration changes. They report through dialogs and toasts on the current screen.
 */
public class BaseRetainedFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance, and the work it started, when the activity is recreated;
        // onAttach then runs again with the new activity.
        setRetainInstance(true);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection uses the application object and repeats on each attach.
        TSYSApp.getInstance().inject(this);
        onAttachtoContext(activity);
    }

    /**
     * Called each time the fragment is attached to a (new) screen.
     */
    public void onAttachtoContext(Context context) {
    }

    public boolean isHandset() {
        // Read from the application's resources, so it answers even while no activity is attached.
        return TSYSApp.getInstance().getResources().getBoolean(R.bool.handset);
    }

    public void showProgressDialog() {
        // getString needs an attached fragment, so the isAdded check comes before it.
        if (isAdded()) {
            showProgressDialog(getString(R.string.shell_please_wait));
        }
    }

    public void showProgressDialog(String message) {
        if (isAdded()) {
            DialogUtil.showProgressDialog(getFragmentManager(), message);
        }
    }

    public void dismissProgressDialog() {
        if (isAdded()) {
            DialogUtil.dismissProgressDialog(getFragmentManager());
        }
    }

    public void showErrorDialog(Throwable error) {
        showErrorDialog(error, null, null);
    }

    public void showErrorDialog(Throwable error, String title, BaseDialog.DialogListener listener) {
        if (isAdded()) {
            DialogUtil.showErrorDialog(getActivity(), getFragmentManager(), error, title, listener);
        }
    }

    public void showDialog(String message) {
        showDialog(message, null);
    }

    public void showDialog(String message, BaseDialog.DialogListener listener) {
        if (isAdded()) {
            // Passes null as the title.
            DialogUtil.showDialog(getActivity(), getFragmentManager(), null, message, listener);
        }
    }

    public void dismissDialog() {
        if (isAdded()) {
            DialogUtil.dismissDialog(getFragmentManager());
        }
    }

    public void showToast(String message, int duration) {
        // Checks only for an activity, not isAdded as the dialog helpers do; the toast just needs
        // a context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, duration).show();
        }
    }
}
