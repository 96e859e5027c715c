/*
 * Walks a device through activation by reacting to bus events posted by its fragments and by a
 * headless fragment that makes the network calls. Each event stores what it carries (merchant,
 * terminal, user, password, device, key, PIN, questions) in fields and chooses the next fragment
 * or call. The strings, the questions flag and the question lists go into the saved Bundle, so the
 * flow survives recreation. Whether a merchant profile has arrived and whether a PIN exists decide
 * between signing in, asking for a PIN and completing. Events are handled only between onResume
 * and onPause.
 */
package com.norvivan.app.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.event.CreateConfirmPinEvent;
import com.norvivan.app.event.CreatePinEvent;
import com.norvivan.app.event.KeyGeneratedEvent;
import com.norvivan.app.event.LoginMerchantEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.activation.DeviceActivationEvent;
import com.norvivan.app.event.activation.DeviceEvent;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.activation.PasswordEvent;
import com.norvivan.app.event.activation.SecurityQuestionEvent;
import com.norvivan.app.event.activation.UserEvent;
import com.norvivan.app.event.activation.VNumberEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.activation.ActivateFragment;
import com.norvivan.app.fragment.activation.MerchantInfoFragment;
import com.norvivan.app.fragment.activation.PasswordDialogFragment;
import com.norvivan.app.fragment.activation.SecurityQuestionsFragment;
import com.norvivan.app.fragment.activation.TermsAndConditionsFragment;
import com.norvivan.app.fragment.activation.VNumberFragment;
import com.norvivan.app.fragment.login.CreatePinTabletFragment;
import com.norvivan.app.fragment.login.LoginPinFragment;
import com.norvivan.app.fragment.retained.RetainedActivationFragment;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Device activation. A new merchant: terms, merchant details, security questions and
 * password ({@link RetainedActivationFragment#activateMerchant}, which generates the key and asks
 * for a PIN), then the merchant profile ({@link RetainedActivationFragment#loginNewDevice}). A
 * merchant already active: the merchant details and a user's credentials, then the PIN. Both end
 * in {@link RetainedActivationFragment#completeDeviceActivation}, which stores the database key
 * under the PIN and opens the database.
 */
public class ActivateActivity extends TSYSActivity {

    /**
     * Intent extra choosing the flow for a merchant that is already active; if it is absent, the
     * merchant is treated as new.
     */
    public static final String EXTRA_EXISTING_MERCHANT = "existing_merchant";

    /**
     * Bundle keys for the state written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_MERCHANT_ID = "merchant_id";
    private static final String STATE_TERMINAL_NUMBER = "terminal_number";
    private static final String STATE_EMAIL = "email";
    private static final String STATE_USER_ID = "user_id";
    private static final String STATE_PASSWORD = "password";
    private static final String STATE_DEVICE_ID = "device_id";
    private static final String STATE_TRANSACTION_KEY = "transaction_key";
    private static final String STATE_PIN = "pin";
    private static final String STATE_QUESTIONS_RECEIVED = "questions_received";
    private static final String STATE_CHOSEN_QUESTIONS = "chosen_questions";
    private static final String STATE_CHOSEN_ANSWERS = "chosen_answers";

    @Inject MainThreadBus eventBus;
    @Inject TSYSPreferences preferences;

    private RetainedActivationFragment retainedActivationFragment;

    private String merchantId;
    private String terminalNumber;
    private String email;
    private String userId;
    private String password;
    private String deviceId;
    private String transactionKey;
    private String pin;
    private Merchant merchant;
    private boolean questionsReceived;
    /**
     * Kept in matching order, so the answer at position i belongs to the question at position i.
     */
    private final List<String> chosenQuestions = new ArrayList<String>();
    private final List<String> chosenAnswers = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // The merchant profile is not in the Bundle, so after recreation it starts null.
        if (savedInstanceState != null) {
            merchantId = savedInstanceState.getString(STATE_MERCHANT_ID);
            terminalNumber = savedInstanceState.getString(STATE_TERMINAL_NUMBER);
            email = savedInstanceState.getString(STATE_EMAIL);
            userId = savedInstanceState.getString(STATE_USER_ID);
            password = savedInstanceState.getString(STATE_PASSWORD);
            deviceId = savedInstanceState.getString(STATE_DEVICE_ID);
            transactionKey = savedInstanceState.getString(STATE_TRANSACTION_KEY);
            pin = savedInstanceState.getString(STATE_PIN);
            questionsReceived = savedInstanceState.getBoolean(STATE_QUESTIONS_RECEIVED);
            ArrayList<String> savedQuestions = savedInstanceState.getStringArrayList(STATE_CHOSEN_QUESTIONS);
            ArrayList<String> savedAnswers = savedInstanceState.getStringArrayList(STATE_CHOSEN_ANSWERS);
            // A missing list leaves the field list empty.
            if (savedQuestions != null) chosenQuestions.addAll(savedQuestions);
            if (savedAnswers != null) chosenAnswers.addAll(savedAnswers);
        }
        // No existing fragment means a fresh start, so only then is the terms screen shown; after
        // recreation the fragment manager restores the current screen itself.
        retainedActivationFragment = (RetainedActivationFragment) getFragmentManager().findFragmentByTag(RetainedActivationFragment.TAG);
        if (retainedActivationFragment == null) {
            retainedActivationFragment = new RetainedActivationFragment();
            getFragmentManager().beginTransaction().add(retainedActivationFragment, RetainedActivationFragment.TAG).commit();
            show(new TermsAndConditionsFragment());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_MERCHANT_ID, merchantId);
        outState.putString(STATE_TERMINAL_NUMBER, terminalNumber);
        outState.putString(STATE_EMAIL, email);
        outState.putString(STATE_USER_ID, userId);
        outState.putString(STATE_PASSWORD, password);
        outState.putString(STATE_DEVICE_ID, deviceId);
        outState.putString(STATE_TRANSACTION_KEY, transactionKey);
        outState.putString(STATE_PIN, pin);
        outState.putBoolean(STATE_QUESTIONS_RECEIVED, questionsReceived);
        // Copied because putStringArrayList takes an ArrayList and the fields are declared as
        // List.
        outState.putStringArrayList(STATE_CHOSEN_QUESTIONS, new ArrayList<String>(chosenQuestions));
        outState.putStringArrayList(STATE_CHOSEN_ANSWERS, new ArrayList<String>(chosenAnswers));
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

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets handlers change screens even after state was saved; that
        // change is lost if the activity is restored.
        getFragmentManager().beginTransaction().replace(R.id.auth_content, fragment).commitAllowingStateLoss();
    }

    private boolean isExistingMerchant() {
        return getIntent().getBooleanExtra(EXTRA_EXISTING_MERCHANT, false);
    }

    @Subscribe
    public void onTermsAccepted(MerchantEvent.StartActivation event) {
        show(isExistingMerchant() ? new MerchantInfoFragment() : new ActivateFragment());
    }

    @Subscribe
    public void onUserUpdated(UserEvent.UserUpdated event) {
        // An empty user ID keeps the one already known.
        if (!TextUtils.isEmpty(event.getUserID())) userId = event.getUserID();
    }

    @Subscribe
    public void onMerchantInfoUpdated(MerchantEvent.MerchantInfoUpdated event) {
        merchantId = event.getMerchantID();
        terminalNumber = event.getDeviceID();
        email = event.getEmail();
        // A null password keeps the one already entered.
        if (event.getPassword() != null) password = event.getPassword();
        // Only a new merchant fetches security questions here; an existing merchant goes on
        // through onLoginMerchant.
        if (!isExistingMerchant()) {
            retainedActivationFragment.getSecurityQuestionList(merchantId, email, userId);
        }
    }

    @Subscribe
    public void onLoginMerchant(LoginMerchantEvent event) {
        userId = event.username;
        password = event.password;
        deviceId = event.deviceId;
        // Signs the device in with the credentials just entered and the merchant ID stored
        // earlier.
        retainedActivationFragment.loginNewDevice(userId, password, merchantId, deviceId);
    }

    @Subscribe
    public void onQuestionListReceived(SecurityQuestionEvent.QuestionListReceived event) {
        // Recorded so that a later V number retry repeats activation rather than the question
        // request.
        questionsReceived = true;
        show(SecurityQuestionsFragment.newInstance(event));
    }

    @Subscribe
    public void onAnswersStored(SecurityQuestionEvent.StoreAnswerToQuestion event) {
        chosenQuestions.clear();
        chosenAnswers.clear();
        // Copying into TreeMaps orders values by their integer keys, so map keys 2 and 1 give
        // values in key order 1, 2 whatever the event maps' order, and questions and answers line
        // up by position.
        chosenQuestions.addAll(new TreeMap<Integer, String>(event.getQuestionNumberAndQuestionMap()).values());
        chosenAnswers.addAll(new TreeMap<Integer, String>(event.getQuestionAndAnswerMap()).values());
        // The dialog's PasswordEntered event then starts activation.
        new PasswordDialogFragment().show(getFragmentManager(), PasswordDialogFragment.TAG);
    }

    @Subscribe
    public void onPasswordEntered(PasswordEvent.PasswordEntered event) {
        password = event.getPassword();
        activateMerchant();
    }

    private void activateMerchant() {
        // Sends everything gathered so far; terminalNumber may by now hold a V number from
        // onVNumberUpdated.
        retainedActivationFragment.activateMerchant(merchantId, terminalNumber, email, userId, password, chosenQuestions, chosenAnswers);
    }

    @Subscribe
    public void onVNumberRequested(VNumberEvent.Requested event) {
        show(new VNumberFragment());
    }

    /** A V number, or a retry with the terminal number and user ID: the step that failed runs again. */
    @Subscribe
    public void onVNumberUpdated(VNumberEvent.Updated event) {
        // An empty V number keeps the current terminal number, so the retry reuses it.
        if (!TextUtils.isEmpty(event.vNumber)) terminalNumber = event.vNumber;
        // Questions already received means the activation call failed, so it runs again; otherwise
        // the question request is repeated.
        if (questionsReceived) {
            activateMerchant();
        } else {
            retainedActivationFragment.getSecurityQuestionList(merchantId, email, userId);
        }
    }

    @Subscribe
    public void onDeviceIdUpdated(MerchantEvent.MerchantInfoDeviceIdUpdated event) {
        deviceId = event.getDeviceId();
    }

    @Subscribe
    public void onUserName(UserEvent.UserName event) {
        userId = event.getUserID();
    }

    @Subscribe
    public void onCreatePin(CreatePinEvent event) {
        showCreatePin();
    }

    private void showCreatePin() {
        // The handset boolean resource picks the PIN login fragment in create mode on handsets and
        // the create-PIN fragment on tablets.
        show(getResources().getBoolean(R.bool.handset) ? LoginPinFragment.newInstance(true) : CreatePinTabletFragment.newInstance());
    }

    @Subscribe
    public void onPinCreated(CreateConfirmPinEvent event) {
        pin = event.confirmedPin;
        // If the profile has already arrived, activation finishes at once.
        if (merchant != null) {
            completeActivation();
        } else {
            // A new merchant's profile and transaction key come from signing this device in.
            retainedActivationFragment.loginNewDevice(userId, password, merchantId, deviceId != null ? deviceId : terminalNumber);
        }
    }

    @Subscribe
    public void onProfileUpdated(MerchantEvent.ProfileUpdated event) {
        merchant = event.getMerchant();
        // The profile's device ID and transaction key replace earlier values; the event must carry
        // a merchant, since its getters are called.
        deviceId = merchant.getDeviceId();
        transactionKey = merchant.getTransactionKey();
    }

    @Subscribe
    public void onKeyGenerated(KeyGeneratedEvent event) {
        // Whichever of this and onProfileUpdated runs last sets the key that completeActivation
        // sends.
        transactionKey = event.key;
    }

    @Subscribe
    public void onDeviceActivation(DeviceActivationEvent event) {
        // Without a PIN the user creates one first and onPinCreated picks up from there; with one,
        // activation completes now.
        if (pin == null) {
            showCreatePin();
        } else {
            completeActivation();
        }
    }

    private void completeActivation() {
        // Without a profile, the card types and support email and phone are sent as null.
        retainedActivationFragment.completeDeviceActivation(userId, merchantId, deviceId, transactionKey,
                merchant == null ? null : merchant.getSupportedCardTypes(), merchant == null ? null : merchant.getSupportEmail(),
                merchant == null ? null : merchant.getSupportPhoneNumber(), pin);
    }

    @Subscribe
    public void onDeviceActivated(DeviceEvent.Activated event) {
        // Marks the device activated and the user signed in and clears the PIN-screen flag. The
        // payments screen then opens in a new task that clears this one, so Back cannot return to
        // activation.
        preferences.activate();
        preferences.setAccountLoggedIn(userId);
        TSYSApp.getInstance().setShowPinScreen(false);
        startActivity(new Intent(this, IntentUtil.payments(getResources().getBoolean(R.bool.handset)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Subscribe
    public void onError(ShowErrorDialogEvent event) {
        showErrorDialog(event.exception);
    }
}
