/*
 * Shows the PIN entry screen over the app and checks the PIN through a retained fragment, then
 * reacts to the outcome events on the bus. The entry fragment posts a ConfirmPinEvent, and the
 * retained fragment checks that PIN for the most recent account and answers with ValidPinEvent or
 * InvalidPinEvent. The handlers receive events only between onResume and onPause, while the
 * activity is registered.
 */
package com.norvivan.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.event.ConfirmPinEvent;
import com.norvivan.app.event.InvalidPinEvent;
import com.norvivan.app.event.UserForgotPinEvent;
import com.norvivan.app.event.ValidPinEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.login.EnterPinFragment;
import com.norvivan.app.fragment.retained.RetainedEnterPinFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * The PIN re-lock: the signed-in user's PIN opens the database again and returns to the
 * screen underneath; a forgotten PIN signs the user out.
 */
public class EnterPinActivity extends TSYSActivity {

    @Inject MainThreadBus eventBus;
    @Inject TSYSPreferences preferences;

    private RetainedEnterPinFragment retainedEnterPinFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Both fragments are added together on first launch only; after rotation the retained
        // fragment is found by tag and the restored entry fragment stays.
        retainedEnterPinFragment = (RetainedEnterPinFragment) getFragmentManager().findFragmentByTag(RetainedEnterPinFragment.TAG);
        if (retainedEnterPinFragment == null) {
            retainedEnterPinFragment = new RetainedEnterPinFragment();
            getFragmentManager().beginTransaction()
                    .add(retainedEnterPinFragment, RetainedEnterPinFragment.TAG)
                    .replace(R.id.auth_content, new EnterPinFragment())
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onPinEntered(ConfirmPinEvent event) {
        // The account comes from preferences, because only the PIN is typed on this screen.
        retainedEnterPinFragment.unlock(preferences.getRecentAccount(), event.PIN);
    }

    @Subscribe
    public void onPinValid(ValidPinEvent event) {
        // Clears the app-wide show-PIN flag before finishing back to the screen underneath.
        TSYSApp.getInstance().setShowPinScreen(false);
        finish();
    }

    @Subscribe
    public void onPinInvalid(InvalidPinEvent event) {
        showErrorDialog(new TSYSException(getString(R.string.auth_wrong_pin)));
    }

    @Subscribe
    public void onForgotPin(UserForgotPinEvent event) {
        preferences.setAccountLoggedOut();
        // The two flags start sign-in in a fresh task and drop every activity in the current one,
        // so back cannot return to the locked screens.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
