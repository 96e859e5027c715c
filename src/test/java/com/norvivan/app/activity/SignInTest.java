package com.norvivan.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.TSYSPreferences;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Jobs J1 and J2 through the screens against the replacement gateway: a new merchant activates
 * this device (security questions, password, PIN), which stores the database key under the PIN;
 * the user then signs in again with password and PIN, and a wrong PIN is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class SignInTest {

    private GatewayServer gateway;

    @Before
    public void startGateway() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
    }

    @After
    public void stopGateway() {
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void activationThenSignInWithPasswordAndPin() throws Exception {
        TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();

        // J1: activation of the new merchant from the activation e-mail
        Activity activate = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        click(activate, R.id.terms_accept_button);
        type(activate, R.id.activate_merchant_id, "888000001234");
        type(activate, R.id.activate_terminal_number, "V1234567");
        type(activate, R.id.activate_email, "owner@cornercafe.example");
        type(activate, R.id.activate_user_id, "admin");
        click(activate, R.id.activate_next_button);
        waitFor(activate, R.id.security_questions_done_button);
        for (int id : new int[]{R.id.security_answer_1, R.id.security_answer_2, R.id.security_answer_3, R.id.security_answer_4}) {
            type(activate, id, "Rex");
        }
        click(activate, R.id.security_questions_done_button);
        idle();
        android.app.Dialog passwordDialog = ((android.app.DialogFragment) activate.getFragmentManager()
                .findFragmentByTag(com.norvivan.app.fragment.activation.PasswordDialogFragment.TAG)).getDialog();
        ((EditText) passwordDialog.findViewById(R.id.dialog_password)).setText("Welcome456!");
        ((EditText) passwordDialog.findViewById(R.id.dialog_password_confirm)).setText("Welcome456!");
        ((android.app.AlertDialog) passwordDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activate, R.id.pin_confirm);
        type(activate, R.id.pin_entry, "1234");
        type(activate, R.id.pin_confirm, "1234");
        click(activate, R.id.pin_done_button);
        Intent payments = waitForStart(activate);
        assertEquals(IntentUtil.payments(true).getName(), payments.getComponent().getClassName());
        assertTrue(preferences.isActivated());
        assertEquals("admin", preferences.getAdminUser());
        assertTrue(preferences.userHasKey("admin"));

        // J2: signed out, the user signs in with password and PIN; a wrong PIN is refused
        preferences.setAccountLoggedOut();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username, "admin");
        type(login, R.id.login_password, "Welcome456!");
        click(login, R.id.login_button);
        idle();
        type(login, R.id.pin_entry, "9999");
        click(login, R.id.pin_done_button);
        waitUntil(() -> preferences.getPinAttempts() == 1);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        type(login, R.id.pin_entry, "1234");
        click(login, R.id.pin_done_button);
        payments = waitForStart(login);
        assertEquals(IntentUtil.payments(true).getName(), payments.getComponent().getClassName());
        assertEquals("admin", preferences.getRecentAccount());
        assertEquals(0, preferences.getPinAttempts());
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = (EditText) activity.findViewById(id);
        assertNotNull("no field " + activity.getResources().getResourceEntryName(id), field);
        field.setText(text);
    }

    private static void click(Activity activity, int id) {
        ((Button) activity.findViewById(id)).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(final Activity activity, final int id) throws InterruptedException {
        waitUntil(() -> activity.findViewById(id) != null);
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Runs the main looper until the condition holds: the gateway calls run on worker threads. */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++) {
            Thread.sleep(25);
            idle();
            met = condition.getAsBoolean();
        }
        // Asked once a round: a condition may take what it checks (the next started activity).
        assertTrue("timed out", met);
    }
}
