package com.norvivan.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norvivan.app.SignedInDevice.click;
import static com.norvivan.app.SignedInDevice.idle;
import static com.norvivan.app.SignedInDevice.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.TSYSPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Activation and sign-in through the screens against the replacement gateway: a new merchant
 * activates this device (security questions, password, PIN), which stores the database key under
 * the PIN; the user then signs in again with password and PIN, and a wrong PIN is refused; a
 * wrong password the gateway refuses after the PIN, or after the master PIN for a user new to the
 * device, leads back to the sign-in form, while a wrong master PIN stays on its step; the third
 * such refusal locks a new user at the gateway, the message names the support contact of the
 * merchant's profile, and OK goes back to the sign-in form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class SignInTest {

    @Rule
    public final SignedInDevice device = new SignedInDevice();

    @Before
    public void startGateway() {
        device.startGateway();
    }

    @Test
    public void activationThenSignInWithPasswordAndPin() throws Exception {
        TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();

        // activation of the new merchant from the activation e-mail
        Activity activate = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        fillInTheActivationForm(activate);
        answerTheQuestionsAndSetThePassword(activate);
        type(activate, R.id.pin_entry, "1234");
        type(activate, R.id.pin_confirm, "1234");
        click(activate, R.id.pin_done_button);
        Intent payments = waitForStart(activate);
        assertEquals(IntentUtil.payments(true).getName(), payments.getComponent().getClassName());
        assertTrue(preferences.isActivated());
        assertEquals("admin", preferences.getAdminUser());
        assertTrue(preferences.userHasKey("admin"));

        // a new clerk's password refused three times after the master PIN locks the clerk at the
        // gateway: the message names the support phone and e-mail of the merchant's profile, and
        // each refusal, the lock too, leads back to the sign-in form
        preferences.setAccountLoggedOut();
        ActivityController<LoginActivity> clerk = Robolectric.buildActivity(LoginActivity.class).setup();
        String message = null;
        for (int attempt = 0; attempt < 3; attempt++) {
            type(clerk.get(), R.id.login_username, "clerk");
            type(clerk.get(), R.id.login_password, "Clerk2042!");
            click(clerk.get(), R.id.login_button);
            type(clerk.get(), R.id.master_pin, "1234");
            click(clerk.get(), R.id.master_pin_button);
            message = dismissError(clerk.get());
            assertNull(clerk.get().findViewById(R.id.master_pin));
        }
        assertEquals("Your user is locked. Please contact customer service at 8005550199 or support@gateway.example.", message);
        assertNotNull(clerk.get().findViewById(R.id.login_password));
        clerk.pause();

        // signed out, the user signs in with password and PIN; a wrong PIN is refused
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignedInDevice.signIn(login, "admin", "Welcome456!", "9999");
        device.waitFor(() -> preferences.getPinAttempts() == 1);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        type(login, R.id.pin_entry, "1234");
        click(login, R.id.pin_done_button);
        payments = waitForStart(login);
        assertEquals(IntentUtil.payments(true).getName(), payments.getComponent().getClassName());
        assertEquals("admin", preferences.getRecentAccount());
        assertEquals(0, preferences.getPinAttempts());
    }

    @Test
    public void aWrongPasswordRefusedAfterThePinLeadsBackToTheSignInForm() throws Exception {
        device.activateMerchant("admin", "NewPass123!");
        device.openDatabaseUnderPin("admin", "1234");
        device.saveMerchant(null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignedInDevice.signIn(login, "admin", "NewPass321!", "1234");
        device.waitFor(() -> login.getFragmentManager().findFragmentByTag(BaseDialog.TAG) != null);
        click(login.getFragmentManager().findFragmentByTag(BaseDialog.TAG), R.id.shell_dialog_button);
        assertNull(login.findViewById(R.id.pin_entry));

        SignedInDevice.signIn(login, "admin", "NewPass123!", "1234");
        assertEquals(IntentUtil.payments(true).getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void aNewUsersWrongPasswordRefusedAfterTheMasterPinLeadsBackToTheSignInForm() throws Exception {
        device.activateMerchant("admin", "NewPass123!");
        device.openDatabaseUnderPin("admin", "1234");
        device.saveMerchant(null);
        SignedInDevice.preferences().setAdminUser("admin");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username, "clerk");
        type(login, R.id.login_password, "Clerk2042!");
        click(login, R.id.login_button);
        type(login, R.id.master_pin, "9999");
        click(login, R.id.master_pin_button);
        assertEquals("Invalid Pin Entered", dismissError(login));
        assertNotNull(login.findViewById(R.id.master_pin));

        type(login, R.id.master_pin, "1234");
        click(login, R.id.master_pin_button);
        assertTrue(dismissError(login).endsWith("Invalid credentials."));
        assertNull(login.findViewById(R.id.master_pin));

        type(login, R.id.login_username, "clerk");
        type(login, R.id.login_password, "Clerk2024!");
        click(login, R.id.login_button);
        type(login, R.id.master_pin, "1234");
        click(login, R.id.master_pin_button);
        device.waitFor(() -> login.findViewById(R.id.pin_confirm) != null);
        type(login, R.id.pin_entry, "5678");
        type(login, R.id.pin_confirm, "5678");
        click(login, R.id.pin_done_button);
        assertEquals(IntentUtil.payments(true).getName(), waitForStart(login).getComponent().getClassName());
        assertTrue(SignedInDevice.preferences().userHasKey("clerk"));
    }

    /** Waits for the error dialog, clicks its OK and returns its message. */
    private String dismissError(Activity login) throws Exception {
        device.waitFor(() -> login.getFragmentManager().findFragmentByTag(BaseDialog.TAG) != null);
        Fragment dialog = login.getFragmentManager().findFragmentByTag(BaseDialog.TAG);
        String message = SignedInDevice.text(dialog, R.id.shell_dialog_message);
        click(dialog, R.id.shell_dialog_button);
        return message;
    }

    /**
     * Accepts the terms, types the new merchant's details and waits for the security questions.
     */
    private void fillInTheActivationForm(Activity activate) throws Exception {
        click(activate, R.id.terms_accept_button);
        type(activate, R.id.activate_merchant_id, "888000001234");
        type(activate, R.id.activate_terminal_number, "V1234567");
        type(activate, R.id.activate_email, "owner@cornercafe.example");
        type(activate, R.id.activate_user_id, "admin");
        click(activate, R.id.activate_next_button);
        device.waitFor(() -> activate.findViewById(R.id.security_questions_done_button) != null);
    }

    /**
     * Answers the security questions and sets the password, up to the PIN entry.
     */
    private void answerTheQuestionsAndSetThePassword(Activity activate) throws Exception {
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
        device.waitFor(() -> activate.findViewById(R.id.pin_confirm) != null);
    }

    private Intent waitForStart(Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        device.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void activationGoesOnWhenTheDeviceTurnsOnTheSecurityQuestions() throws Exception {
        ActivityController<ActivateActivity> activation = Robolectric.buildActivity(ActivateActivity.class).setup();
        Activity form = activation.get();
        fillInTheActivationForm(form);

        // the screen is made anew as the device turns; the merchant's details typed before still count
        Activity activate = activation.recreate().get();
        answerTheQuestionsAndSetThePassword(activate);
    }
}
