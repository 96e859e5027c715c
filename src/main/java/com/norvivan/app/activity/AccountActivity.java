/*
 * Shows the account summary once the drawer activity reports authentication, and runs a password
 * change as a chain of bus events. A forced-change event shows the update form. The form's update
 * event shows progress and hands the request to a headless login fragment. The changed event
 * dismisses progress and returns to the summary. Events reach this activity only between onResume
 * and onPause.
 */
package com.norvivan.app.activity;

import android.app.Fragment;
import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.fragment.account.AccountSummaryFragment;
import com.norvivan.app.fragment.activation.UpdatePasswordFragment;
import com.norvivan.app.fragment.retained.RetainedLoginFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The account summary, and the change of the signed-in user's password from it.
 */
public class AccountActivity extends BaseDrawerActivity {

    @Inject MainThreadBus eventBus;
    @Inject TSYSPreferences preferences;

    private RetainedLoginFragment retainedLoginFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looking the fragment up by tag first finds the instance added before a recreation, so
        // only one is ever added.
        retainedLoginFragment = (RetainedLoginFragment) getFragmentManager().findFragmentByTag(RetainedLoginFragment.TAG);
        if (retainedLoginFragment == null) {
            retainedLoginFragment = new RetainedLoginFragment();
            getFragmentManager().beginTransaction().add(retainedLoginFragment, RetainedLoginFragment.TAG).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so events posted while paused are not delivered here.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void activityAuthenticated() {
        super.activityAuthenticated();
        // Only an empty container gets the summary, so a fragment restored after recreation, such
        // as the password form, is kept.
        if (getFragmentManager().findFragmentById(R.id.content) == null) {
            show(new AccountSummaryFragment());
        }
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets an event handler swap fragments even after the state has
        // been saved; that change is then lost if the activity is restored.
        getFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }

    @Subscribe
    public void onChangePassword(PasswordEvent.ForceChange event) {
        show(new UpdatePasswordFragment());
    }

    @Subscribe
    public void onPasswordUpdated(PasswordEvent.PasswordUpdated event) {
        showProgressDialog();
        // Uses the most recent account from preferences; the progress dialog shown above is
        // dismissed in onPasswordChanged.
        retainedLoginFragment.changePassword(preferences.getRecentAccount(), event.getCurrentPassword(), event.getPassword());
    }

    @Subscribe
    public void onPasswordChanged(PasswordEvent.Changed event) {
        dismissProgressDialog();
        showToastLong(getString(R.string.auth_password_changed));
        show(new AccountSummaryFragment());
    }

    @Subscribe
    public void onError(ShowErrorDialogEvent event) {
        showErrorDialog(event.exception);
    }
}
