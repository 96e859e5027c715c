/*
 * Base class that every app fragment extends to get dependency injection, view binding and a
 * shared set of UI helpers. On attach it fills the fragment's @Inject fields, then calls the
 * onAttachtoContext hook. On create it locks handsets to portrait. Each setupUI sets the toolbar,
 * except for a sliding panel on a tablet. The dialog, toast and toolbar helpers go through the
 * host activity and skip their work when it is missing or of another type.
 */
package com.norvivan.app.fragment.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorrinia.fragment.AKTABaseFragment;
import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.subscriber.EditTextSubscriber;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.util.TSYSPreferences;

/**
 * Base of the app's fragments: fills their @Inject fields when attached, binds their views, sets
 * the toolbar ({@link #setupActionBar()}) each time the UI is set up, and offers the progress,
 * error, toast and keyboard helpers.
 */
public class TSYSFragment extends AKTABaseFragment {

    /**
     * Whether the fragment is shown as a sliding panel; it is set only through setSliding and read
     * in setupUI.
     */
    private boolean mSliding;

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs before onAttachtoContext, so overrides of that hook already see their
        // @Inject fields filled.
        TSYSApp.getInstance().inject(this);
        onAttachtoContext(activity);
    }

    /**
     * Called once the fragment is attached to its screen.
     */
    public void onAttachtoContext(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked at creation, so a handset screen never gets a landscape layout.
        setAcceptedOrientations();
    }

    /**
     * Handsets show their screens in portrait only.
     */
    public void setAcceptedOrientations() {
        if (isHandset() && getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // The toolbar is set for any fragment that is not sliding, and for a sliding one only on a
        // handset: sliding on a tablet skips it, while sliding on a handset still sets it.
        if (!mSliding || isHandset()) {
            setupActionBar();
        }
    }

    /**
     * Sets the toolbar for this fragment; subclasses set their title.
     */
    public void setupActionBar() {
    }

    /**
     * Checks the input again after it changed (see {@link #newEditTextListener()}).
     */
    public void validateInput() {
    }

    public EditTextSubscriber newEditTextListener() {
        // Each call makes a new subscriber bound to this fragment; it calls validateInput on every
        // text change, but only while the fragment is added.
        return new EditTextSubscriber(this);
    }

    /**
     * Inflates the layout and binds the fragment's @InjectView fields to it.
     */
    protected View createAndInject(int layoutId, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(layoutId, container, false);
        // Binding has to follow inflation and use the returned view, so the @InjectView fields
        // point at this layout's views.
        ButterKnife.inject(this, view);
        return view;
    }

    public void setSliding(boolean sliding) {
        mSliding = sliding;
    }

    public boolean isSliding() {
        return mSliding;
    }

    public boolean isHandset() {
        return TSYSApp.getInstance().getResources().getBoolean(R.bool.handset);
    }

    public TSYSPreferences getPreferences() {
        return TSYSApp.getInstance().getPreferences();
    }

    public boolean isActivityUnauthenticated() {
        Activity activity = getActivity();
        // Returns false when the host is not an authenticated activity or the fragment is
        // detached, since instanceof fails on null.
        return activity instanceof TSYSAuthenticatedActivity
                && !((TSYSAuthenticatedActivity) activity).isActivityAuthenticated();
    }

    protected void setActionBarWithTitle(String title) {
        // The toolbar helpers do nothing when the fragment is detached or its host is not a
        // TSYSActivity.
        if (getActivity() instanceof TSYSActivity) {
            ((TSYSActivity) getActivity()).setActionBarWithTitle(title);
        }
    }

    protected void setHomeActionBarWithTitle(String title) {
        if (getActivity() instanceof TSYSActivity) {
            ((TSYSActivity) getActivity()).setHomeActionBarWithTitle(title);
        }
    }

    protected void setBackActionBarWithTitle(String title) {
        if (getActivity() instanceof TSYSActivity) {
            ((TSYSActivity) getActivity()).setBackActionBarWithTitle(title);
        }
    }

    /**
     * Enables the toolbar's cancel button, when the screen has one, and shows its state.
     */
    protected void setCancelButtonBackground(boolean enabled) {
        // The cancel button is null when the fragment is detached or the host's layout has no such
        // button; both cases are skipped.
        View cancel = getActivity() != null ? getActivity().findViewById(R.id.shell_toolbar_cancel) : null;
        if (cancel != null) {
            cancel.setEnabled(enabled);
            cancel.setBackgroundResource(enabled ? R.drawable.toolbar_button : R.drawable.toolbar_disabled_button);
        }
    }

    /**
     * The plain background of the settings screens.
     */
    protected void setSettingsFragmentStyle(View view) {
        if (view != null) {
            view.setBackgroundResource(android.R.color.white);
        }
    }

    /**
     * Keeps touches on this view from reaching the views below it (a fragment shown over
     * another).
     */
    protected void captureTouchEvents(ViewGroup view) {
        if (view != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes every touch, so none of them falls through to the
                    // views underneath.
                    return true;
                }
            });
        }
    }

    public void dismissKeyboard() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the fragment's root view supplies the window token needed to hide
        // the keyboard.
        if (focus == null) {
            focus = getView();
        }
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showProgressDialog() {
        DialogUtil.showProgressDialog(getFragmentManager(), getString(R.string.shell_please_wait));
    }

    public void dismissProgressDialog() {
        DialogUtil.dismissProgressDialog(getFragmentManager());
    }

    public void showErrorDialog(Throwable error) {
        showErrorDialog(error, null);
    }

    public void showErrorDialog(Throwable error, String title) {
        // Both error and plain dialogs are silently skipped when the fragment is no longer
        // attached.
        if (getActivity() != null) {
            DialogUtil.showErrorDialog(getActivity(), getFragmentManager(), error, title, null);
        }
    }

    public void showDialog(String title, String message) {
        if (getActivity() != null) {
            DialogUtil.showDialog(getActivity(), getFragmentManager(), title, message, null);
        }
    }

    public void showConfirmDialog(String title, String message, String acceptText, String declineText,
                                  ConfirmDialog.DialogListener listener) {
        DialogUtil.showConfirmDialog(getFragmentManager(), title, message, acceptText, declineText, listener);
    }

    public void showToast(String message, int duration) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, duration).show();
        }
    }
}
