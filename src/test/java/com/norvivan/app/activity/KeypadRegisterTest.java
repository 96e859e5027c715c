/*
 * Runs sales through the handset register against a gateway that is started for each test. A test
 * keys an amount on the register's keypad and pays by cash, keyed card, swiped or chip reader, or
 * gift card; it then reads the transaction id off the completion screen and checks the gateway's
 * record of the sale. open(Intent) sets the register field in which fragment and waitForFragment
 * look up fragments, so it must come before either of them. Gift cards are loaded and checked
 * through gift, which posts SOAP calls to the gift host. Reader tests set a test card on the
 * reader's library before the register starts reading.
 */
package com.norvivan.app.activity;

import static com.norvivan.app.SignedInDevice.background;
import static com.norvivan.app.SignedInDevice.click;
import static com.norvivan.app.SignedInDevice.idle;
import static com.norvivan.app.SignedInDevice.presentCard;
import static com.norvivan.app.SignedInDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.handset.SelectCardReaderActivity;
import com.epson.epos2.printer.Printer;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.dialog.EmvTransactionReceiptDialog;
import com.norvivan.app.dialog.EnterEmailDialog;
import com.norvivan.app.dialog.ListDialog;
import com.norvivan.app.dialog.PartialAuthDialog;
import com.norvivan.app.fragment.transaction.AuthCodeFragment;
import com.norvivan.app.fragment.transaction.CashPaymentFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.EnterPaymentFragment;
import com.norvivan.app.fragment.transaction.PaymentCompleteFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.settings.TransactionDetailsFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.woosim.bt.WoosimPrinter;

import IDTech.MSR.uniMag.uniMagReader;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import se.emilsjolander.sprinkles.Query;

/**
 * Sales on the handset keypad register, against the replacement gateway: a
 * signed-in clerk of an activated merchant with a ROAM G5x reader saved (some sales on an RP457c EMV reader
 * or an ID TECH UniMag).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class KeypadRegisterTest {

    @Rule
    public final SignedInDevice device = new SignedInDevice().withClockStep(100);
    /**
     * Set by open(Intent) and read by fragment, waitForFragment and the title checks; it stays
     * null until a test opens the register.
     */
    private PaymentActivityWithVirtualTerminal register;

    @Before
    public void signIn() throws Exception {
        device.startGateway();
        device.activateMerchant("clerk", "Clerk2024!");
        device.openDatabase();
        // The merchant is saved with the device's supported card types, and a reader is saved,
        // before any test opens the register.
        device.saveMerchant(device.supportedCardTypes());
        device.signInClerk();
        SignedInDevice.saveReader();
    }

    @Test
    public void cashSaleWithChange() throws Exception {
        // 12.34 paid with 20.00 gives 20.00 − 12.34 = 7.66 of change; the gateway's record holds
        // the amount in cents, 1234.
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
        // The printer library's jobs are cleared first, so get(0) below is this sale's receipt.
        Printer.clearPrintedJobs();
        Fragment complete = payInCash("850", "1000");
        String id = text(complete, R.id.pay_complete_transaction_id);

        click(complete, R.id.pay_complete_print);
        device.waitFor(() -> !Printer.getPrintedJobs().isEmpty());
        // The 850-cent sale prints as 8.50.
        assertTrue(Printer.getPrintedJobs().get(0).getText(), Printer.getPrintedJobs().get(0).getText().contains("8.50"));

        click(complete, R.id.pay_complete_email);
        Fragment email = fragment(EnterEmailDialog.TAG);
        ((EditText) email.getView().findViewById(R.id.pay_email)).setText("jane@example.com");
        click(email, R.id.pay_email_send);
        // The email address is checked in the gateway's record, polled because the send finishes
        // after the click.
        device.waitFor(() -> search(id).contains("<notifyEmailID>jane@example.com</notifyEmailID>"));
    }

    @Test
    public void forcedAuthorizationWithAVoiceAuthCode() throws Exception {
        // The forced authorization extra makes the register ask for an auth code after the keyed
        // card.
        open(new Intent().putExtra("is_forced_auth", true));
        enterAmount("1500");
        keyInCard("5555555555554444", R.id.radio_mail);
        Fragment code = fragment(AuthCodeFragment.TAG);
        ((EditText) code.getView().findViewById(R.id.pay_auth_code)).setText("AB12CD");
        click(code, R.id.pay_auth_code_submit);

        String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        // The typed code comes back as the record's approval code.
        assertTrue(found, found.contains("<approvalCode>AB12CD</approvalCode>") && found.contains("<transactionAmount>1500<"));
    }

    @Test
    public void giftCardPaysTheSale() throws Exception {
        String found = search(payByGiftCard("6035710000000000", "1250"));
        // The card was loaded with 20.00 and paid 12.50, so 7.50 is left on it.
        assertTrue(found, found.contains("Gift Card") && found.contains("APPROVED") && found.contains("<transactionAmount>1250<"));
        assertTrue(gift("BalanceInquiry", "6035710000000000", "").contains("<GiftCardBalance>7.50</GiftCardBalance>"));
    }

    @Test
    public void giftSaleIsVoidedFromTheHandsetHistory() throws Exception {
        String card = "6035710000000000";
        String id = payByGiftCard(card, "1250");
        TransactionHistoryActivity history = device.open(TransactionHistoryActivity.class);
        ListView list = (ListView) history.findViewById(R.id.history_list);
        device.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A null view with position 0 clicks the one sale in the history.
        list.performItemClick(null, 0, 0);
        idle();
        click(history.getFragmentManager().findFragmentByTag(TransactionDetailsFragment.TAG), R.id.refund_transaction_btn);
        idle();
        Fragment select = history.getFragmentManager().findFragmentByTag(SelectGiftCardDialogFragment.TAG);
        ((EditText) select.getView().findViewById(R.id.pay_gift_card_number)).setText(card);
        click(select, R.id.pay_gift_submit);

        device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The confirmation dialog's positive button carries out the void.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The void gives the 12.50 back, so the balance is the full 20.00 again, and the record is
        // marked VOID.
        assertTrue(gift("BalanceInquiry", card, "").contains("<GiftCardBalance>20.00</GiftCardBalance>"));
        assertTrue(search(id).contains("VOID"));
    }

    /** A gift card loaded with 20.00 pays a sale on the register; gives the sale's transaction id. */
    private String payByGiftCard(String card, String amount) throws Exception {
        redeemGiftCard(card, "20.00", amount);
        return text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id);
    }

    @Test
    public void giftCardShortOfTheSaleIsPartlyApprovedAndTheRestPaidInCash() throws Exception {
        String card = "6035710000000018";
        // The card holds 5.00 of a 12.50 sale, and accepting the partial approval leaves 7.50 to
        // pay.
        partialApproval(card, "5.00", "1250").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Presses only the action key, with no digits typed. The cash step that follows pays the
        // 7.50 left, so 10.00 tendered gives 2.50 of change.
        enterAmount("");
        Fragment complete = tenderCash("1000");
        assertTrue(text(complete, R.id.pay_complete_change).contains("2.50"));
        String found = search(text(complete, R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>750</transactionAmount>") && found.contains("Cash"));
        // The card's whole 5.00 was taken, so nothing is left on it.
        assertTrue(gift("BalanceInquiry", card, "").contains("<GiftCardBalance>0.00</GiftCardBalance>"));

        // The next sale is taxed as the settings say: 10.00 and 10% of it.
        SignedInDevice.preferences().setTaxToggleOn(true);
        SignedInDevice.preferences().setSalesTax(10f);
        click(complete, R.id.pay_complete_new_sale);
        enterAmount("1000");
        // 10.00 plus 10% tax is 11.00, and 20.00 tendered leaves 9.00.
        assertTrue(text(tenderCash("2000"), R.id.pay_complete_change).contains("9.00"));
    }

    @Test
    public void cancelledPartialApprovalReturnsWhatTheGiftCardGave() throws Exception {
        String card = "6035710000000018";
        SignedInDevice.preferences().setTaxToggleOn(true);
        SignedInDevice.preferences().setSalesTax(8.25f);
        // 12.00 of the 43.30 is taken; Cancel transaction returns those 12.00 and no more.
        partialApproval(card, "12.00", "4000").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button cancels the sale, and the payment type choice goes away.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(SelectPaymentTypeFragment.TAG) == null);
        String returned = device.returnRecord();
        // The return is for 1200 cents with no tip or tax: the 12.00 the card gave, not any part
        // of 40.00 × 1.0825 = 43.30.
        assertTrue(returned, returned.contains("<transactionAmount>1200</transactionAmount><tipAmount>0</tipAmount><salesTax>0</salesTax>"));
        assertTrue(gift("BalanceInquiry", card, "").contains("<GiftCardBalance>12.00</GiftCardBalance>"));
    }

    /** A gift card loaded with the dollars given, short of the amount keyed, offered for it: the partial approval's dialog. */
    private AlertDialog partialApproval(String card, String dollars, String amount) throws Exception {
        redeemGiftCard(card, dollars, amount);
        // Returns the fragment's dialog as an AlertDialog, so the tests can press its positive or
        // negative button.
        return (AlertDialog) ((DialogFragment) waitForFragment(PartialAuthDialog.TAG)).getDialog();
    }

    /** A gift card loaded with the dollars given, redeemed on the register for the amount keyed. */
    private void redeemGiftCard(String card, String dollars, String amount) throws Exception {
        // Loads the card at the gift host before the register opens, then offers it through the
        // gift card payment type.
        gift("LoadActivateGiftCard", card, "<NumPoints>" + dollars + "</NumPoints>");
        open(new Intent());
        enterAmount(amount);
        click(fragment(SelectPaymentTypeFragment.TAG), R.id.pay_gift_card);
        Fragment gift = fragment(SelectGiftCardFragment.TAG);
        ((EditText) gift.getView().findViewById(R.id.pay_gift_card_number)).setText(card);
        click(gift, R.id.pay_gift_redeem);
    }

    /** Fills in the keyed card screen and tells where the card was taken. */
    private void keyInCard(String number, int source) {
        Fragment card = fragment(ManualCardEntryFragment.TAG);
        ((EditText) card.getView().findViewById(R.id.pay_card_number)).setText(number);
        ((EditText) card.getView().findViewById(R.id.pay_expiration_date)).setText("12/39");
        ((EditText) card.getView().findViewById(R.id.pay_cvv)).setText("123");
        ((EditText) card.getView().findViewById(R.id.pay_zip_code)).setText("62701");
        // Submitting the card opens the card-not-present dialog, where the radio button passed in
        // records how the card was taken.
        click(card, R.id.pay_card_submit);
        Fragment dialog = fragment(CardNotPresentDialog.TAG);
        ((RadioButton) dialog.getView().findViewById(source)).setChecked(true);
        click(dialog, R.id.button_confirm);
    }

    /** A 25.00 sale on a new register, its card keyed in as taken by phone. */
    private void keyInASaleByPhone(String number) throws Exception {
        // A new register each time, so the sale starts on the amount keypad.
        open(new Intent());
        enterAmount("2500");
        click(fragment(SelectPaymentTypeFragment.TAG), R.id.pay_key_in);
        keyInCard(number, R.id.radio_phone);
    }

    /** From the amount keypad to the end of a cash sale. */
    private Fragment payInCash(String amount, String tendered) throws Exception {
        open(new Intent());
        enterAmount(amount);
        return tenderCash(tendered);
    }

    /** From the tender choice to the end of a cash payment. */
    private Fragment tenderCash(String tendered) throws Exception {
        click(fragment(SelectPaymentTypeFragment.TAG), R.id.pay_cash);
        Fragment cash = fragment(CashPaymentFragment.TAG);
        ((EditText) cash.getView().findViewById(R.id.pay_cash_tendered)).setText(tendered);
        click(cash, R.id.pay_cash_submit);
        // The cash screen confirms the change in its own dialog, and its positive button is
        // pressed before the completion screen is awaited.
        AlertDialog change = (AlertDialog) ((DialogFragment) fragment(CashPaymentFragment.CashConfirmationDialog.TAG)).getDialog();
        change.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return waitForFragment(PaymentCompleteFragment.TAG);
    }

    @Test
    public void keyedCardSaleTakenByPhone() throws Exception {
        keyInASaleByPhone("4111111111111111");

        String id = text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id);
        String found = search(id);
        assertTrue(found, found.contains("<transactionAmount>2500</transactionAmount>")
                && found.contains("<cardDataSource>PHONE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void swipedCardSaleOnTheReader() throws Exception {
        // The card is presented before the register opens, so no payment type is picked: the sale
        // goes from the amount straight to completion.
        presentCard("5555555555554444");
        open(new Intent());
        enterAmount("4200");

        String id = text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id);
        String found = search(id);
        assertTrue(found, found.contains("<transactionAmount>4200</transactionAmount>")
                && found.contains("<cardDataSource>SWIPE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void retryOnTheReadersDeclineKeepsTheChoices() throws Exception {
        // The second argument makes this card's read end in the Expired Card. decline checked
        // below.
        presentCard("5555555555554444", "1901");
        open(new Intent());
        enterAmount("4200");
        Fragment declined = waitForFragment(ProcessPaymentFragment.TAG);
        device.waitFor(() -> text(declined, R.id.pay_process_status).equals("Expired Card."));

        // only a keyed sale is sent again: the reader's decline stays, with its choices
        click(declined, R.id.pay_process_retry);
        presentCard("5555555555554444");
        idle();
        // A card presented again after Retry starts no new sale: the status and the failed actions
        // stay.
        assertTrue(text(declined, R.id.pay_process_status).equals("Expired Card.")
                && declined.getView().findViewById(R.id.pay_process_failed_actions).getVisibility() == View.VISIBLE);
        String found = device.postAsMerchant("SearchTransaction", "");
        // A search without a transaction id is checked for the decline and for no approval at all.
        assertTrue(found, found.contains("DECLINED") && !found.contains("APPROVED"));

        // Choose another payment, the card taken away: the choices are shown under their own title
        RoamReaderUnifiedAPI.setTestCard(null);
        click(declined, R.id.pay_process_other_payment);
        assertEquals(register.getString(R.string.pay_select_payment_title), SignedInDevice.title(register));
    }

    @Test
    public void retryOnAKeyedDeclineSendsTheSameCard() throws Exception {
        // a prepaid card with nothing left on it is declined; loaded again, the retry is approved
        String card = "4111111111111111";
        // Loading 5.00 and then redeeming 5.00 leaves the card with nothing, so the keyed 25.00
        // sale is declined.
        gift("LoadActivateGiftCard", card, "<NumPoints>5.00</NumPoints>");
        gift("RedeemGiftCardOnly", card, "<NumPoints>5.00</NumPoints>");
        keyInASaleByPhone(card);
        Fragment declined = waitForFragment(ProcessPaymentFragment.TAG);
        device.waitFor(() -> declined.getView().findViewById(R.id.pay_process_failed_actions).getVisibility() == View.VISIBLE);

        // 30.00 loaded now covers the 25.00 retry, which sends the same card number again.
        gift("LoadActivateGiftCard", card, "<NumPoints>30.00</NumPoints>");
        click(declined, R.id.pay_process_retry);
        String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>2500</transactionAmount>") && found.contains("APPROVED"));
    }

    @Test
    public void firstSaleOnTheReaderPickedFromTheRegistersPrompt() throws Exception {
        // With the reader id set to -1, entering the amount makes the register start the reader
        // picker for a result, read below.
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, -1);
        presentCard("4111111111111111");
        open(new Intent());
        ActivityController<? extends Activity> shown = device.shown();
        enterAmount("4219");

        Intent prompt = shadowOf(register).getNextStartedActivityForResult().intent;
        SelectCardReaderActivity picker = device.openInFront(SelectCardReaderActivity.class, prompt);
        ListView readers = (ListView) picker.findViewById(R.id.settings_reader_list);
        for (int i = 0; i < readers.getCount(); i++) {
            // Clicks the row whose item text matches, whatever its position in the picker's list.
            if ("TSYS ROAMpay G5X".equals(readers.getItemAtPosition(i))) {
                readers.performItemClick(null, i, i);
            }
        }
        assertTrue(picker.isFinishing());
        // The register is restarted, handed the picker's result and resumed, in the order an
        // activity takes when it comes back to the front.
        shown.restart().start();
        shadowOf(register).receiveResult(prompt, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shown.resume();

        String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>4219</transactionAmount>") && found.contains("APPROVED"));
    }

    @Test
    public void cardSaleOnTheEmvReaderSavedBeforeSigningInShowsItsReceipt() throws Exception {
        TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();
        // The reader is saved before the sign-in screen opens the register.
        preferences.set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.INGENICO_RP457C.id);
        // the reader sits in the audio jack
        ((AudioManager) TSYSApp.getInstance().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        signInOnTheSignInScreen();
        enterAmount("2719");
        // Here the card is presented after the amount, while the register waits on the reader.
        presentCard("4111111111111111");

        // the processing screen offers the reader's receipt once the sale is approved
        View receipt = waitForFragment(ProcessPaymentFragment.TAG).getView().findViewById(R.id.pay_process_receipt);
        // Polled, because the receipt control is shown only after the approval arrives.
        device.waitFor(() -> receipt.getVisibility() == View.VISIBLE);
        click(receipt);
        assertTrue(text(fragment(EmvTransactionReceiptDialog.TAG), R.id.customer_receipt).contains("CREDIT SALE APPROVED"));

        String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>2719</transactionAmount>")
                && found.contains("<cardDataSource>SWIPE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void cardSaleOnTheEmvReaderOverBluetooth() throws Exception {
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.INGENICO_RP457C.id);
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_CONNECTION_TYPE_ID, ConnectionType.BLUETOOTH.id);
        presentCard("4111111111111111");
        open(new Intent());
        enterAmount("1999");

        // the register searches for readers; the clerk picks the one found, which activates it
        ListView found = (ListView) waitForFragment(ListDialog.TAG).getView().findViewById(R.id.shell_dialog_list);
        // Picks the reader at position 0 of the list dialog that the register's search fills.
        found.performItemClick(null, 0, 0);
        String sale = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        assertTrue(sale, sale.contains("<transactionAmount>1999</transactionAmount>") && sale.contains("APPROVED"));
    }

    @Test
    public void swipedCardSaleOnTheUniMag() throws Exception {
        swipeOnTheUniMag("4111111111111111", "1966");

        String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>1966</transactionAmount>")
                && found.contains("<cardDataSource>SWIPE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void badCardSwipedOnTheUniMagIsDeclined() throws Exception {
        swipeOnTheUniMag("4111111111111112", "1966");

        Fragment processing = waitForFragment(ProcessPaymentFragment.TAG);
        device.waitFor(() -> text(processing, R.id.pay_process_status).equals("Invalid card."));
        // a declined card is not offered to be stored offline
        assertEquals(View.GONE, processing.getView().findViewById(R.id.pay_process_offline).getVisibility());
    }

    @Test
    public void keyedCardFailingItsCheckDigitIsDeclinedWithTheGatewaysReason() throws Exception {
        keyInASaleByPhone("4111111111111112");

        Fragment processing = waitForFragment(ProcessPaymentFragment.TAG);
        device.waitFor(() -> text(processing, R.id.pay_process_status).equals("Invalid card."));
        // Choose another payment: the choices are shown again under their own title
        click(processing, R.id.pay_process_other_payment);
        // The choices show again under the payment selection title.
        assertEquals(register.getString(R.string.pay_select_payment_title), SignedInDevice.title(register));
    }

    @Test
    public void aKeyedSaleStoredOfflineWhileTheRegisterIsPausedIsConfirmedOnResuming() throws Exception {
        // With the gateway stopped, the keyed sale cannot be sent, and the offline option is
        // offered.
        device.stopGateway();
        keyInASaleByPhone("4111111111111111");
        Fragment processing = waitForFragment(ProcessPaymentFragment.TAG);
        device.waitFor(() -> processing.getView().findViewById(R.id.pay_process_offline).isShown());

        // Store offline, and the register is paused until the sale is saved
        processing.getView().findViewById(R.id.pay_process_offline).performClick();
        device.shown().pause();
        // Polls the transactions table until one stored sale exists, while the register is paused;
        // only then is it resumed.
        device.waitFor(() -> background(() -> Query.many(TransactionEvent.class, "select * from transactions").get().asList()).size() == 1);
        device.shown().resume();

        device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
        // On resume, the dialog's title reads the offline saved message, and its positive button
        // leads back to the amount keypad.
        assertEquals(register.getString(R.string.offline_transaction_saved), ((TextView) saved.findViewById(R.id.lbl_title)).getText().toString());
        click(saved.findViewById(R.id.btn_positive));
        fragment(EnterPaymentFragment.TAG);
    }

    /** The UniMag on the audio jack reads the card's track 1, as the reader hands it over. */
    private void swipeOnTheUniMag(String pan, String amount) throws Exception {
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.UNI_MAG.id);
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_CONNECTION_TYPE_ID, ConnectionType.AUDIO_JACK.id);
        // The given number is placed into a fixed track text, encoded as ASCII bytes.
        uniMagReader.setTestCard(("%*" + pan + "^RIVERA/ANA^2910101000000000000?").getBytes(StandardCharsets.US_ASCII));
        open(new Intent());
        enterAmount(amount);
    }

    /** The clerk signs in with password and PIN on the sign-in screen, which opens the register. */
    private void signInOnTheSignInScreen() throws Exception {
        // The database is opened under the clerk's PIN and the account is marked logged out, so
        // the sign-in screen asks for the password and PIN.
        device.openDatabaseUnderPin("clerk", "1234");
        SignedInDevice.preferences().setAccountLoggedOut();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignedInDevice.signIn(login, "clerk", "Clerk2024!", "1234");
        // A one-element array lets the lambda, which needs an effectively final variable, keep the
        // intent that was started.
        Intent[] started = new Intent[1];
        device.waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        open(started[0]);
    }

    /** The register as the drawer's Register (or Forced Authorization) item opens it. */
    private void open(Intent intent) throws Exception {
        register = device.open(PaymentActivityWithVirtualTerminal.class, intent);
        // Fails the test if the register began finishing while it opened.
        assertFalse(register.isFinishing());
    }

    /** Types the digits on the amount keypad and presses its action key. */
    private void enterAmount(String digits) {
        CustomKeypad keypad = (CustomKeypad) fragment(EnterPaymentFragment.TAG).getView().findViewById(R.id.keypad);
        for (char digit : digits.toCharArray()) {
            // Digits 1 to 9 press keys 0 to 8, and 0 presses key 10; for example, "1234" presses
            // keys 0, 1, 2 and 3.
            keypad.keys.get(digit == '0' ? 10 : digit - '1').performClick();
        }
        // The action key then submits what was typed, and idle lets the next screen appear.
        keypad.keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX).performClick();
        idle();
    }

    private Fragment fragment(String tag) {
        // Idles first, so fragments committed by the last click are attached, then fails at once
        // if the fragment is missing.
        idle();
        Fragment fragment = register.getFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    private Fragment waitForFragment(String tag) throws Exception {
        // Polls until the fragment is added, then looks it up again, because the lambda gives back
        // only a boolean.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(tag) != null);
        return register.getFragmentManager().findFragmentByTag(tag);
    }

    /** The gateway's record of one transaction. */
    private String search(String transactionId) throws Exception {
        // The gateway's record is searched by transaction id under the merchant's credentials.
        return device.postAsMerchant("SearchTransaction", "<transactionID>" + transactionId + "</transactionID>");
    }

    /** A call on the merchant's gift host, as its SOAP service takes it. */
    private String gift(String op, String card, String body) throws Exception {
        // Builds a SOAP 1.2 envelope whose header carries the gift host credentials; op names both
        // the element and its closing tag, and body is appended raw. Unescaping &lt; and &gt; in
        // the answer turns the escaped XML back into tags, so callers can search for ones such as
        // GiftCardBalance.
        return device.post("/SynergyWebX.asmx", "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap12:Header><UserCredentials xmlns=\"http://tempuri.org/\"><userName>cornercafe</userName>"
                + "<password>GiftHostPass1</password></UserCredentials></soap12:Header><soap12:Body><" + op
                + " xmlns=\"http://tempuri.org/\"><CustomerCardNumber>" + card + "</CustomerCardNumber>" + body + "</" + op
                + "></soap12:Body></soap12:Envelope>").replace("&lt;", "<").replace("&gt;", ">");
    }

    @Test
    public void salesTaxOnAKeyedAmountIsRoundedOnceToThePenny() throws Exception {
        SignedInDevice.preferences().setTaxToggleOn(true);
        SignedInDevice.preferences().setSalesTax(8.25f);
        // 8.25 % of 2.97 is 0.245025: 0.25 of tax, 3.22 in all
        Fragment complete = payInCash("297", "500");
        String found = search(text(complete, R.id.pay_complete_transaction_id));
        // The total of 322 and the tax of 25 are both checked in cents: 297 + 25 = 322.
        assertTrue(found, found.contains("<transactionAmount>322</transactionAmount>") && found.contains("<salesTax>25</salesTax>"));
    }

    @Test
    public void cardWithoutTrackOneSwipedOnTheWoosimIsSold() throws Exception {
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.WOOSIM_SC30_TERMINAL.id);
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_CONNECTION_TYPE_ID, ConnectionType.BLUETOOTH.id);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The bonded device gives the Bluetooth adapter a paired device to find.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:15:83:0A:1B:2C")));
        // the reader hands over tracks two and three only, each in its NUL-padded block
        byte[] tracks = new byte[37 + 104];
        byte[] two = ";4111111111111111=2912101?".getBytes(StandardCharsets.US_ASCII);
        byte[] three = ";011234567890123445=000978100000000000000?".getBytes(StandardCharsets.US_ASCII);
        // Java zero-fills a new array, so the bytes after each copied track are NUL; the third
        // track starts at offset 37.
        System.arraycopy(two, 0, tracks, 0, two.length);
        System.arraycopy(three, 0, tracks, 37, three.length);
        WoosimPrinter.setTestCard(tracks);
        try {
            open(new Intent());
            enterAmount("2312");
            String found = search(text(waitForFragment(PaymentCompleteFragment.TAG), R.id.pay_complete_transaction_id));
            assertTrue(found, found.contains("<transactionAmount>2312</transactionAmount>") && found.contains("APPROVED"));
        } finally {
            // The test card is cleared even when the sale fails, so later tests start without it.
            WoosimPrinter.setTestCard(null);
        }
    }

    @Test
    public void aKeyedExpiryWithoutItsSlashIsRefusedOnTheCardScreen() throws Exception {
        open(new Intent());
        enterAmount("2500");
        click(fragment(SelectPaymentTypeFragment.TAG), R.id.pay_key_in);
        Fragment card = fragment(ManualCardEntryFragment.TAG);
        ((EditText) card.getView().findViewById(R.id.pay_card_number)).setText("4111111111111111");
        EditText expiry = (EditText) card.getView().findViewById(R.id.pay_expiration_date);
        // The expiry is keyed without its slash.
        expiry.setText("1239");
        ((EditText) card.getView().findViewById(R.id.pay_cvv)).setText("123");
        ((EditText) card.getView().findViewById(R.id.pay_zip_code)).setText("62701");
        click(card, R.id.pay_card_submit);
        idle();

        // The date is marked and the card is not taken on to the card-not-present choice.
        assertEquals("Invalid Expiration Date", String.valueOf(expiry.getError()));
        // No card-not-present dialog is found, so the submit was refused before that step.
        assertTrue(register.getFragmentManager().findFragmentByTag(CardNotPresentDialog.TAG) == null);
    }
}
