/*
 * Drives the sign-in steps by swapping step fragments in one container and reacting to the events
 * that those steps and two retained fragments post on the bus. Values gathered along the way live
 * in fields that later steps read: the user name, password, master PIN, which master-PIN flow is
 * under way, the e-mail and the security question. They are saved and restored with the instance
 * state, so a recreated activity can finish the flow. Gateway and database work goes through the
 * retained fragments, whose result events come back to the handlers here, and each successful
 * sign-in ends in signedIn.
 */
package com.norvivan.app.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.event.ConfirmPinEvent;
import com.norvivan.app.event.CreateConfirmPinEvent;
import com.norvivan.app.event.CreatePinEvent;
import com.norvivan.app.event.ForgotPasswordEmailUpdatedEvent;
import com.norvivan.app.event.InvalidPinEvent;
import com.norvivan.app.event.MasterPinEnteredEvent;
import com.norvivan.app.event.MasterPinRequiredEvent;
import com.norvivan.app.event.PromptUserToEnterPinEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.UserSavedEvent;
import com.norvivan.app.event.ValidPinEvent;
import com.norvivan.app.event.VerifyReturningUserSuccessEvent;
import com.norvivan.app.event.activation.SecurityQuestionEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.fragment.activation.SecurityQuestionFragment;
import com.norvivan.app.fragment.activation.UpdatePasswordFragment;
import com.norvivan.app.fragment.login.CreatePinTabletFragment;
import com.norvivan.app.fragment.login.ForgotPasswordEmailFragment;
import com.norvivan.app.fragment.login.LoginFragment;
import com.norvivan.app.fragment.login.LoginPinFragment;
import com.norvivan.app.fragment.login.MasterPinFragment;
import com.norvivan.app.fragment.retained.RetainedEnterPinFragment;
import com.norvivan.app.fragment.retained.RetainedLoginFragment;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Sign-in. A user whose key is on this device: password, then PIN, which opens the
 * database, then the gateway verifies the user. A user new to this device: password, then the
 * admin's master PIN, then a PIN of their own. A forgotten password: master PIN, e-mail, security
 * question, then the temporary password is changed.
 */
public class LoginActivity extends TSYSActivity {

    @Inject MainThreadBus eventBus;
    @Inject TSYSPreferences preferences;

    /**
     * Does the gateway calls: verifying returning and new users, saving a new user, fetching the
     * security question, and forgotten and changed passwords.
     */
    private RetainedLoginFragment retainedLoginFragment;
    private RetainedEnterPinFragment retainedEnterPinFragment;

    private String username;
    private String password;
    private String masterPin;
    /**
     * Which master-PIN flow is under way, one of MasterPinRequiredEvent's action constants;
     * onMasterPinEntered branches on it.
     */
    private String action;
    private String email;
    private String securityQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Restores the values gathered so far, so a step reached before rotation still has the
        // user name, password and master PIN that it passes on.
        if (savedInstanceState != null) {
            username = savedInstanceState.getString("username");
            password = savedInstanceState.getString("password");
            masterPin = savedInstanceState.getString("masterPin");
            action = savedInstanceState.getString("action");
            email = savedInstanceState.getString("email");
            securityQuestion = savedInstanceState.getString("securityQuestion");
        }
        retainedLoginFragment = (RetainedLoginFragment) getFragmentManager().findFragmentByTag(RetainedLoginFragment.TAG);
        retainedEnterPinFragment = (RetainedEnterPinFragment) getFragmentManager().findFragmentByTag(RetainedEnterPinFragment.TAG);
        // Both retained fragments are added in one transaction, so after recreation both are found
        // by tag. The first step is shown only on a fresh start; otherwise the restored step
        // fragment stays.
        if (retainedLoginFragment == null) {
            retainedLoginFragment = new RetainedLoginFragment();
            retainedEnterPinFragment = new RetainedEnterPinFragment();
            getFragmentManager().beginTransaction()
                    .add(retainedLoginFragment, RetainedLoginFragment.TAG)
                    .add(retainedEnterPinFragment, RetainedEnterPinFragment.TAG)
                    .commit();
            show(new LoginFragment());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("username", username);
        outState.putString("password", password);
        outState.putString("masterPin", masterPin);
        outState.putString("action", action);
        outState.putString("email", email);
        outState.putString("securityQuestion", securityQuestion);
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

    private void show(Fragment fragment) {
        // No step is put on the back stack, and commitAllowingStateLoss does not throw if the
        // state has already been saved when a result event changes the step.
        getFragmentManager().beginTransaction().replace(R.id.auth_content, fragment).commitAllowingStateLoss();
    }

    @Subscribe
    public void onCredentialsEntered(PromptUserToEnterPinEvent event) {
        username = event.username;
        password = event.password;
        if (preferences.userHasKey(username)) {
            show(LoginPinFragment.newInstance(false));
        } else {
            // Setting the login action makes onMasterPinEntered verify a new user instead of
            // starting password recovery.
            action = MasterPinRequiredEvent.ACTION_LOGIN;
            show(new MasterPinFragment());
        }
    }

    @Subscribe
    public void onPinEntered(ConfirmPinEvent event) {
        // The PIN is checked for the user name typed in the form, not for the last account in
        // preferences.
        retainedEnterPinFragment.unlock(username, event.PIN);
    }

    @Subscribe
    public void onPinValid(ValidPinEvent event) {
        // A valid PIN moves on to verifying the stored user name and password; success arrives as
        // VerifyReturningUserSuccessEvent.
        retainedLoginFragment.verifyReturningUser(username, password);
    }

    @Subscribe
    public void onPinInvalid(InvalidPinEvent event) {
        showErrorDialog(new TSYSException(getString(R.string.auth_wrong_pin)));
    }

    @Subscribe
    public void onReturningUserVerified(VerifyReturningUserSuccessEvent event) {
        signedIn();
    }

    @Subscribe
    public void onMasterPinRequired(MasterPinRequiredEvent event) {
        // Another step can ask for the master PIN directly; the event sets the user name and the
        // flow, and the password keeps whatever value it already had.
        username = event.username;
        action = event.action;
        show(new MasterPinFragment());
    }

    @Subscribe
    public void onMasterPinEntered(MasterPinEnteredEvent event) {
        masterPin = event.PIN;
        // Example: after ACTION_FORGOT_PASSWORD the e-mail step follows; after ACTION_LOGIN, or
        // with a null action, equals is false, so the new user is verified with the typed password
        // and this master PIN.
        if (MasterPinRequiredEvent.ACTION_FORGOT_PASSWORD.equals(action)) {
            show(new ForgotPasswordEmailFragment());
        } else {
            retainedLoginFragment.verifyNewUser(username, password, masterPin);
        }
    }

    @Subscribe
    public void onCreatePin(CreatePinEvent event) {
        // Handsets reuse LoginPinFragment in create mode (true); tablets get their own create-PIN
        // fragment.
        show(getResources().getBoolean(R.bool.handset) ? LoginPinFragment.newInstance(true) : CreatePinTabletFragment.newInstance());
    }

    @Subscribe
    public void onPinCreated(CreateConfirmPinEvent event) {
        // The new user is saved with the confirmed PIN and the master PIN entered earlier; the
        // password is not passed here.
        retainedLoginFragment.saveNewUser(username, event.confirmedPin, masterPin);
    }

    @Subscribe
    public void onUserSaved(UserSavedEvent event) {
        signedIn();
    }

    @Subscribe
    public void onForgotPasswordEmail(ForgotPasswordEmailUpdatedEvent event) {
        email = event.email;
        // The e-mail is kept for the later forgotPassword call, which needs the user name, the
        // e-mail and the question that was shown.
        retainedLoginFragment.getSecurityQuestion(username, email, masterPin);
    }

    @Subscribe
    public void onSecurityQuestion(SecurityQuestionEvent.PromptUser event) {
        // The question is stored because the answer event carries only the answer, and
        // forgotPassword must send both.
        securityQuestion = event.getQuestion();
        show(SecurityQuestionFragment.newInstance(securityQuestion));
    }

    @Subscribe
    public void onSecurityQuestionRefused(SecurityQuestionEvent.RequestQuestion event) {
        showErrorDialog(event.getThrowable());
    }

    @Subscribe
    public void onSecurityAnswer(SecurityQuestionEvent.Answered event) {
        retainedLoginFragment.forgotPassword(username, email, securityQuestion, event.getAnswer());
    }

    @Subscribe
    public void onTemporaryPassword(PasswordEvent.UpdateFromTemporary event) {
        show(new UpdatePasswordFragment());
    }

    @Subscribe
    public void onForceChange(PasswordEvent.ForceChange event) {
        show(new UpdatePasswordFragment());
    }

    @Subscribe
    public void onPasswordUpdated(PasswordEvent.PasswordUpdated event) {
        // The user name comes from this flow and the current and new passwords from the event; on
        // success onPasswordChanged returns to the form so the user signs in again.
        retainedLoginFragment.changePassword(username, event.getCurrentPassword(), event.getPassword());
    }

    @Subscribe
    public void onPasswordChanged(PasswordEvent.Changed event) {
        Toast.makeText(this, R.string.auth_password_changed, Toast.LENGTH_LONG).show();
        show(new LoginFragment());
    }

    @Subscribe
    public void onError(ShowErrorDialogEvent event) {
        showErrorDialog(event.exception);
        // Refused after the PIN, or by the gateway after the master PIN (a wrong password, or the
        // user locked, which RetainedLoginFragment turns into its user_locked message): back to the
        // sign-in form to type it again. A wrong master PIN stays on its step.
        Fragment step = getFragmentManager().findFragmentById(R.id.auth_content);
        // Because && binds before ||, being on the PIN step alone is enough, while the master-PIN
        // step also needs one of the two exception tests. The locked case is recognised by
        // comparing the message with user_locked formatted with the support phone and e-mail, so
        // this text must match what RetainedLoginFragment builds.
        if (step instanceof LoginPinFragment || step instanceof MasterPinFragment && (event.exception instanceof TransitAPIException
                || getString(R.string.user_locked, preferences.getSupportPhone(), preferences.getSupportEmail()).equals(event.exception.getMessage()))) {
            show(new LoginFragment());
        }
    }

    /**
     * Both success paths, a verified returning user and a newly saved user, end here.
     */
    private void signedIn() {
        preferences.setAccountLoggedIn(username);
        TSYSApp.getInstance().setShowPinScreen(false);
        // IntentUtil.payments picks the payments screen by the handset flag; the task flags remove
        // this activity and everything beneath it from back navigation.
        startActivity(new Intent(this, IntentUtil.payments(getResources().getBoolean(R.bool.handset)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
