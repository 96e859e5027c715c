package com.norvivan.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.epson.epos2.printer.Printer;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.dialog.EnterEmailDialog;
import com.norvivan.app.fragment.transaction.AuthCodeFragment;
import com.norvivan.app.fragment.transaction.CashPaymentFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.EnterPaymentFragment;
import com.norvivan.app.fragment.transaction.PaymentCompleteFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;

import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;

import gateway.GatewayServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * J5-J8, J11 and J16 on the handset keypad register, against the replacement gateway: a
 * signed-in clerk of an activated merchant with a ROAM G5x reader saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class KeypadRegisterTest {

    private GatewayServer gateway;
    private String deviceId;
    private String key;
    private PaymentActivityWithVirtualTerminal register;

    @Before
    public void signIn() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>NewPass123!</newPassword></ActivateMerchant>")
                .replaceAll("(?s).*<deviceID>([^<]+)<.*", "$1");
        key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>clerk</userID>"
                + "<password>Clerk2024!</password></GenerateKey>").replaceAll("(?s).*<transactionKey>([^<]+)<.*", "$1");
        final String cardTypes = post("GetMerchantProfile", "<GetMerchantProfile><deviceID>" + deviceId + "</deviceID><transactionKey>"
                + key + "</transactionKey></GetMerchantProfile>").replaceAll("(?s).*<supportedCardTypes>([^<]+)<.*", "$1");
        final TSYSApp app = TSYSApp.getInstance();
        background(new Callable<Object>() {
            @Override
            public Object call() {
                assertTrue(app.loadDatabase("keypad-register-test").toBlocking().first());
                Merchant merchant = new Merchant();
                merchant.setMerchantId("888000001234");
                merchant.setDeviceId(deviceId);
                merchant.setTransactionKey(key);
                merchant.setSupportedCardTypes(cardTypes);
                merchant.save();
                User user = new User();
                user.setUserID("clerk");
                user.setRoleID(Role.API_ROLE_OPERATOR_ID);
                user.setRoleName(Role.API_ROLE_OPERATOR);
                user.save();
                return null;
            }
        });
        TSYSPreferences preferences = app.getPreferences();
        preferences.activate();
        preferences.setAccountLoggedIn("clerk");
        // The reader picked once in SelectCardReaderActivity.
        preferences.set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.ROAM_PAY.id);
        preferences.set(TSYSPreferences.PrefKey.TERMINAL_CONNECTION_TYPE_ID, ConnectionType.AUDIO_JACK.id);
    }

    @After
    public void stop() {
        RoamReaderUnifiedAPI.setTestCard(null);
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void cashSaleWithChange() throws Exception {
        Fragment complete = payInCash("1234", "2000");
        assertTrue(text(complete, R.id.pay_complete_change).contains("7.66"));
        String found = search(text(complete, R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>1234</transactionAmount>") && found.contains("Cash"));
    }

    @Test
    public void receiptIsPrintedAndEmailed() throws Exception {
        TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();
        preferences.set(TSYSPreferences.PrefKey.REGISTER_PRINTER_ID, SupportedHardware.EPSON_TM_T88.id);
        preferences.set(TSYSPreferences.PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, ConnectionType.TCP.id);
        preferences.set(TSYSPreferences.PrefKey.REGISTER_PRINTER_ADDRESS, "127.0.0.1");
        Printer.clearPrintedJobs();
        Fragment complete = payInCash("850", "1000");
        String id = text(complete, R.id.pay_complete_transaction_id);

        click(complete, R.id.pay_complete_print);
        waitFor(() -> !Printer.getPrintedJobs().isEmpty());
        assertTrue(Printer.getPrintedJobs().get(0).getText(), Printer.getPrintedJobs().get(0).getText().contains("8.50"));

        click(complete, R.id.pay_complete_email);
        Fragment email = fragment(EnterEmailDialog.TAG);
        ((EditText) email.getView().findViewById(R.id.pay_email)).setText("jane@example.com");
        click(email, R.id.pay_email_send);
        waitFor(() -> search(id).contains("<notifyEmailID>jane@example.com</notifyEmailID>"));
    }

    @Test
    public void forcedAuthorizationWithAVoiceAuthCode() throws Exception {
        open(new Intent().putExtra("is_forced_auth", true));
        enterAmount("1500");
        keyInCard("5555555555554444", R.id.radio_mail);
        Fragment code = fragment(AuthCodeFragment.TAG);
        ((EditText) code.getView().findViewById(R.id.pay_auth_code)).setText("AB12CD");
        click(code, R.id.pay_auth_code_submit);

        String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<approvalCode>AB12CD</approvalCode>") && found.contains("<transactionAmount>1500<"));
    }

    @Test
    public void giftCardPaysTheSale() throws Exception {
        String card = "6035710000000000";
        gift("LoadActivateGiftCard", card, "<NumPoints>20.00</NumPoints>");
        open(new Intent());
        enterAmount("1250");
        click(fragment(SelectPaymentTypeFragment.TAG), R.id.pay_gift_card);
        Fragment gift = fragment(SelectGiftCardFragment.TAG);
        ((EditText) gift.getView().findViewById(R.id.pay_gift_card_number)).setText(card);
        click(gift, R.id.pay_gift_redeem);

        String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("Gift Card") && found.contains("APPROVED") && found.contains("<transactionAmount>1250<"));
        assertTrue(gift("BalanceInquiry", card, "").contains("<GiftCardBalance>7.50</GiftCardBalance>"));
    }

    /** Fills in the keyed card screen and tells where the card was taken. */
    private void keyInCard(String number, int source) {
        Fragment card = fragment(ManualCardEntryFragment.TAG);
        ((EditText) card.getView().findViewById(R.id.pay_card_number)).setText(number);
        ((EditText) card.getView().findViewById(R.id.pay_expiration_date)).setText("12/39");
        ((EditText) card.getView().findViewById(R.id.pay_cvv)).setText("123");
        ((EditText) card.getView().findViewById(R.id.pay_zip_code)).setText("62701");
        click(card, R.id.pay_card_submit);
        Fragment dialog = fragment(CardNotPresentDialog.TAG);
        ((RadioButton) dialog.getView().findViewById(source)).setChecked(true);
        click(dialog, R.id.button_confirm);
    }

    /** From the amount keypad to the end of a cash sale. */
    private Fragment payInCash(String amount, String tendered) throws Exception {
        open(new Intent());
        enterAmount(amount);
        click(fragment(SelectPaymentTypeFragment.TAG), R.id.pay_cash);
        Fragment cash = fragment(CashPaymentFragment.TAG);
        ((EditText) cash.getView().findViewById(R.id.pay_cash_tendered)).setText(tendered);
        click(cash, R.id.pay_cash_submit);
        AlertDialog change = (AlertDialog) ((DialogFragment) fragment(CashPaymentFragment.CashConfirmationDialog.TAG)).getDialog();
        change.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return waitForFragment(PaymentCompleteFragment.TAG);
    }

    @Test
    public void keyedCardSaleTakenByPhone() throws Exception {
        open(new Intent());
        enterAmount("2500");
        click(fragment(SelectPaymentTypeFragment.TAG), R.id.pay_key_in);
        keyInCard("4111111111111111", R.id.radio_phone);

        String id = text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id);
        String found = search(id);
        assertTrue(found, found.contains("<transactionAmount>2500</transactionAmount>")
                && found.contains("<cardDataSource>PHONE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void swipedCardSaleOnTheReader() throws Exception {
        Map<Parameter, Object> card = new EnumMap<>(Parameter.class);
        card.put(Parameter.PAN, "555555******4444");
        card.put(Parameter.CardHolderName, "DOE/JANE");
        card.put(Parameter.CardExpDate, "3012");
        card.put(Parameter.KSN, "FFFF9876543210E00001");
        card.put(Parameter.PackedEncryptedTrack, ";5555555555554444=3012101?");
        RoamReaderUnifiedAPI.setTestCard(card);
        open(new Intent());
        enterAmount("4200");

        String id = text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id);
        String found = search(id);
        assertTrue(found, found.contains("<transactionAmount>4200</transactionAmount>")
                && found.contains("<cardDataSource>SWIPE</cardDataSource>") && found.contains("APPROVED"));
    }

    /** The register as the drawer's Register (or Forced Authorization) item opens it. */
    private void open(Intent intent) throws Exception {
        ActivityController<PaymentActivityWithVirtualTerminal> controller =
                Robolectric.buildActivity(PaymentActivityWithVirtualTerminal.class, intent).create();
        // The sign-in screen caches the signed-in user; done here on the register's own service.
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        final SecurityDBService security = (SecurityDBService) field.get(controller.get());
        background(new Callable<Object>() {
            @Override
            public Object call() {
                return security.updateCachedUser("clerk").toBlocking().first();
            }
        });
        controller.start().resume().visible();
        idle();
        register = controller.get();
        assertFalse(register.isFinishing());
    }

    /** Types the digits on the amount keypad and presses its action key. */
    private void enterAmount(String digits) {
        CustomKeypad keypad = (CustomKeypad) fragment(EnterPaymentFragment.TAG).getView().findViewById(R.id.keypad);
        for (char digit : digits.toCharArray()) {
            keypad.keys.get(digit == '0' ? 10 : digit - '1').performClick();
        }
        keypad.keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX).performClick();
        idle();
    }

    private Fragment fragment(String tag) {
        idle();
        Fragment fragment = register.getFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    private Fragment waitForFragment(String tag) throws Exception {
        waitFor(() -> register.getFragmentManager().findFragmentByTag(tag) != null);
        return register.getFragmentManager().findFragmentByTag(tag);
    }

    private void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; shown: " + register.getFragmentManager().getFragments());
            }
            Thread.sleep(20);
            // screens may come up after a delay
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The gateway's record of one transaction. */
    private String search(String transactionId) throws Exception {
        return post("SearchTransaction", "<SearchTransaction><deviceID>" + deviceId + "</deviceID><transactionKey>" + key
                + "</transactionKey><transactionID>" + transactionId + "</transactionID></SearchTransaction>");
    }

    private static void background(Callable<?> work) throws Exception {
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A call on the merchant's gift host, as its SOAP service takes it. */
    private String gift(String op, String card, String body) throws Exception {
        return post("/SynergyWebX.asmx", "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap12:Header><UserCredentials xmlns=\"http://tempuri.org/\"><userName>cornercafe</userName>"
                + "<password>GiftHostPass1</password></UserCredentials></soap12:Header><soap12:Body><" + op
                + " xmlns=\"http://tempuri.org/\"><CustomerCardNumber>" + card + "</CustomerCardNumber>" + body + "</" + op
                + "></soap12:Body></soap12:Envelope>").replace("&lt;", "<").replace("&gt;", ">");
    }

    private String post(String op, String body) throws Exception {
        String path = op.startsWith("/") ? op : "/servlets/TransNox_API_Server/" + op;
        HttpURLConnection c = (HttpURLConnection) new URL(gateway.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
