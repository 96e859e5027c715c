/*
 * Drives the tablet register screens under Robolectric, with the SignedInDevice rule supplying the
 * gateway, the signed-in clerk and helpers for typing, clicking and waiting. Products reach the
 * cart in one of two ways: a CartEvent.CheckVariations is posted on the register's event bus, or a
 * catalogue made at the gateway is synced and its row is tapped. Each test then steps through
 * fragments looked up by tag: Process, a tender, the tender's own screens and the complete screen.
 * It checks on-screen amounts against totals worked out by hand. The gateway's record, fetched by
 * transaction ID through search, must carry the same amounts and fields.
 */
package com.norvivan.app.activity.tablet;

import static com.norvivan.app.SignedInDevice.background;
import static com.norvivan.app.SignedInDevice.click;
import static com.norvivan.app.SignedInDevice.idle;
import static com.norvivan.app.SignedInDevice.text;
import static com.norvivan.app.SignedInDevice.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.epson.epos2.printer.Printer;
import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.dialog.PartialAuthDialog;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.categories.SelectCategoryFragment;
import com.norvivan.app.fragment.customers.SelectCustomerDialogFragment;
import com.norvivan.app.fragment.discount.SelectCartDiscountFragment;
import com.norvivan.app.fragment.order.HoldOrderFragment;
import com.norvivan.app.fragment.order.SaveOrderDialogFragment;
import com.norvivan.app.fragment.product.VariationDialogFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.tablet.order.OrderHistoryTabletFragment;
import com.norvivan.app.fragment.tablet.transaction.ForcedAuthFragment;
import com.norvivan.app.fragment.tablet.transaction.ForcedReturnFragment;
import com.norvivan.app.fragment.tablet.transaction.TransactionCartFragment;
import com.norvivan.app.fragment.transaction.CashPaymentFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.PaymentCompleteFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.fragment.transaction.SignatureFragment;
import com.norvivan.app.sync.SyncService;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.TitledClickableFormField;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.seekbar.CustomSeekbar;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tablet register against the replacement gateway: cart sales in cash, by keyed card and on the
 * reader, forced return and forced auth, held orders; a signed-in clerk of an activated merchant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class, qualifiers = "sw800dp-land")
public class CartRegisterTest {

    /**
     * JUnit makes a new instance of this class for every test, so each test gets its own
     * SignedInDevice. Its gateway calls, waitFor and screen control are used throughout, and its
     * static helpers come in through the imports above.
     */
    @Rule
    public final SignedInDevice device = new SignedInDevice();

    /**
     * Runs before every test, so each one starts from the same point: the gateway running, a
     * merchant activated there for the clerk, the database opened, the merchant saved, and the
     * clerk signed in.
     */
    @Before
    public void signIn() throws Exception {
        device.startGateway();
        device.activateMerchant("clerk", "Clerk2024!");
        device.openDatabase();
        // The merchant is saved here with the device's supported card types, unlike the sign-in
        // tests, which pass null.
        device.saveMerchant(device.supportedCardTypes());
        device.signInClerk();
    }

    @Test
    public void twoProductsGoIntoTheCartAndArePaidInCash() throws Exception {
        // The Large variation is saved under product code SHIRT and adds 1.00. Saving it before
        // the shirt is posted gives the shirt a variation to choose, while the coffee has none and
        // goes straight into the cart.
        Variation large = Variation.newVariation(71L, "SHIRT", "Large", null, "SH-L", "1.00", "ACTIVE", null, null, null);
        background(() -> large.save());
        // open() puts the register in front of the screen shown after sign-in and fails if the
        // register finishes itself at start.
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());

        // product() gives every line the 10% State tax, which the tax and the total checked below
        // depend on.
        Product coffee = product("COFFEE", "Coffee", "10.00");
        Product shirt = product("SHIRT", "Shirt", "5.00");
        Discount tenPercent = new Discount();
        tenPercent.setDiscountCode("D10");
        tenPercent.setName("Ten off");
        tenPercent.setType("%");
        tenPercent.setPercentage("10");
        tenPercent.setStatus("ACTIVE");
        tenPercent.setStackable("YES");
        // The 10% discount hangs on the shirt alone, so the coffee line stays at its full 10.00.
        shirt.getDiscounts().add(tenPercent);

        // What the category grid posts when a product is touched (the grid fills only after a
        // catalog sync).
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, coffee));
        // The first argument of newEvent is the quantity, so both lines go in once.
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, shirt));
        // Lets the posted events take effect before the variation dialog is looked up by its tag.
        idle();
        VariationDialogFragment variations = (VariationDialogFragment) register.getFragmentManager()
                .findFragmentByTag(VariationDialogFragment.TAG);
        assertNotNull("the shirt has a variation to choose", variations);
        ListView variationList = (ListView) variations.getView().findViewById(R.id.cart_variation_list);
        // Row 0 is the Large variation, the only one this test saved. Clicking it adds the shirt
        // at 5.00 + 1.00.
        variationList.performItemClick(variationList.getAdapter().getView(0, null, variationList), 0, 0);
        idle();

        // 10.00 + (5.00 + 1.00 large); 10% off the shirt; 10% tax on 10.00 and on 5.40
        Fragment cartPane = register.getFragmentManager().findFragmentByTag(TransactionCartFragment.TAG);
        // Tax is 10% of 10.00, which is 1.00, plus 10% of the shirt's 6.00 less 0.60, which is
        // 0.54: 154 cents in all. The total is 10.00 + 5.40 + 1.54, which is 1694.
        assertEquals(Financial.getFormattedAmount(154), text(cartPane, R.id.order_tax));
        assertEquals(Financial.getFormattedAmount(1694), text(cartPane, R.id.order_totals));

        // payCash presses Process, picks Cash, submits the amount due and confirms the change,
        // then returns the retained fragment's transaction event.
        TransactionEvent sale = payCash(register);
        assertEquals(1694, sale.getTransactionAmount());
        // The cash sale must come back with a transaction ID that is neither null nor empty.
        assertFalse(sale.getTransactionId() == null || sale.getTransactionId().isEmpty());
    }

    @Test
    public void aForcedReturnIsRecorded() throws Exception {
        // The forced-return extra opens the register on the ForcedReturnFragment form rather than
        // on the cart.
        Intent intent = new Intent().putExtra(PaymentActivityWithProducts.ARGS_IS_FORCED_RETURN, true);
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, intent);
        ForcedReturnFragment form = (ForcedReturnFragment) register.getFragmentManager().findFragmentByTag(ForcedReturnFragment.TAG);
        ((EditText) form.getView().findViewById(R.id.cart_card_number)).setText("4111111111111111");
        ((EditText) form.getView().findViewById(R.id.cart_card_expiration)).setText("1239");
        ((EditText) form.getView().findViewById(R.id.cart_return_reason)).setText("no receipt");
        // 2, 5, 0, 0 on the keypad, then its Return key.
        CustomKeypad keypad = (CustomKeypad) form.getView().findViewById(R.id.cart_keypad);
        // Keypad index i stands for digit i+1 for indexes 0 to 8, and index 10 stands for 0.
        // Digits enter from the right, so 2, 5, 0, 0 reads 25.00, the 2500 waited for below.
        for (int key : new int[] {1, 4, 10, 10, CustomKeypad.RIGHT_ACTION_KEY_INDEX}) {
            keypad.keys.get(key).performClick();
        }

        // The retained payment fragment holds the transaction event that the recorded return fills
        // in.
        final RetainedPaymentFragment payment = (RetainedPaymentFragment) register.getFragmentManager()
                .findFragmentByTag(RetainedPaymentFragment.TAG);
        // Polls until the returned amount is 2500 cents; only then are the toast and the form's
        // reset checked.
        device.waitFor(() -> payment.getTransactionEvent().getReturnedAmount() == 2500);
        assertEquals(register.getString(R.string.cart_return_recorded, Financial.getFormattedAmount(2500)),
                ShadowToast.getTextOfLatestToast());
        // An emptied card number shows the form was cleared once the return was recorded.
        assertEquals("", ((EditText) form.getView().findViewById(R.id.cart_card_number)).getText().toString());
    }

    @Test
    public void aCartIsPaidWithAKeyedCardAndItsTipTakenWithTheSignatureOff() throws Exception {
        // Tips are turned on with three presets. tipAndSave counts the seekbar's stops from the
        // highest preset down, so stop 2 is the 15%.
        SignedInDevice.preferences().setTipToggleOn(true);
        SignedInDevice.preferences().setTip(new String[] {"15", "18", "20"});
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product("COFFEE", "Coffee", "10.00")));
        idle();
        // Process on the cart opens the payment type choice; idle lets it appear before its
        // fragment is looked up.
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order).performClick();
        idle();
        // Key in opens the manual card entry form.
        fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_key_in).performClick();
        idle();
        View card = fragment(register, ManualCardEntryFragment.TAG).getView();
        type(card, R.id.pay_card_number, "4111111111111111");
        type(card, R.id.pay_expiration_date, "12/39");
        type(card, R.id.pay_cvv, "123");
        type(card, R.id.pay_zip_code, "62701");
        card.findViewById(R.id.pay_card_submit).performClick();
        idle();
        // After submit, the card-not-present dialog asks where the card came from. Phone becomes
        // cardDataSource PHONE in the gateway record checked below.
        View source = fragment(register, CardNotPresentDialog.TAG).getView();
        ((RadioButton) source.findViewById(R.id.radio_phone)).setChecked(true);
        source.findViewById(R.id.button_confirm).performClick();

        // 10.00, the 10% tax and a 15% tip; the sale carries its line
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(SignatureFragment.TAG) != null);
        // Stop 2 is the 15% preset, and 15% of the 10.00 before tax is 1.50. So 10.00 + 1.00 tax +
        // 1.50 gives the 1250 shown on the complete screen.
        tipAndSave(register, 2);
        Fragment complete = waitForComplete(register);
        assertEquals(Financial.getFormattedAmount(1250), text(complete, R.id.pay_complete_amount));
        // The ID shown on the complete screen is searched at the gateway, and that one record must
        // carry every field asserted next.
        String found = search(text(complete, R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>1250</transactionAmount>") && found.contains("<tipAmount>150</tipAmount>")
                && found.contains("<cardDataSource>PHONE</cardDataSource>") && found.contains("APPROVED")
                && found.contains("<productCode>COFFEE</productCode>") && found.contains("<productTaxAmount>100</productTaxAmount>"));
    }

    @Test
    public void aCartIsPaidByASwipeOnTheReader() throws Exception {
        // The reader is saved before the register opens. tenderOnTheReader then presents the card,
        // puts a coffee in the cart and picks the card reader tender.
        SignedInDevice.saveReader();
        final PaymentActivityWithProducts register = tenderOnTheReader("5555555555554444");

        // 10.00 and the 10% tax
        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        // 1100 is the 10.00 coffee plus its 1.00 tax, and SWIPE marks how the card was read.
        assertTrue(found, found.contains("<transactionAmount>1100</transactionAmount>") && found.contains("<salesTax>100</salesTax>")
                && found.contains("<cardDataSource>SWIPE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void anExpiredCardSwipedOnTheReaderIsDeclinedWithTheGatewaysReason() throws Exception {
        SignedInDevice.saveReader();
        // The tender starts with the card passed here, and the next line presents the expired card
        // in its place.
        PaymentActivityWithProducts register = tenderOnTheReader("5555555555554444");
        // the card swiped is one that expired in January 2019
        SignedInDevice.presentCard("5555555555554444", "1901");
        // A one-element array lets the anonymous subscriber set a flag that the waitFor lambda
        // reads. Both may only capture effectively final locals.
        final boolean[] saved = {false};
        // Registered on the register's Otto bus, which calls the @Subscribe method for every
        // posted TransactionLoadedEvent.
        register.mEventBus.register(new Object() {
            @Subscribe
            public void transactionLoaded(TransactionLoadedEvent event) {
                // The |= keeps the flag true once any declined transaction has been loaded, even
                // if later events carry another status.
                saved[0] |= event.transactionEvent.getStatus() == TSYSTransactionEvent.Status.DECLINED;
            }
        });

        // the declined sale, once saved on the device, leaves the gateway's reason on the screen
        device.waitFor(() -> saved[0]);
        // The processing screen's status line shows the gateway's own response message.
        assertEquals("Expired Card.", text(fragment(register, ProcessPaymentFragment.TAG), R.id.pay_process_status));
        // a declined card is not offered to be stored offline; the gateway's record tells the decline
        assertEquals(View.GONE, fragment(register, ProcessPaymentFragment.TAG).getView().findViewById(R.id.pay_process_offline).getVisibility());
        // Searched with an empty body instead of a transaction ID; the reply must hold the
        // declined status and the gateway's message.
        String found = device.postAsMerchant("SearchTransaction", "");
        assertTrue(found, found.contains("<transactionStatus>DECLINED</transactionStatus>") && found.contains("<responseMessage>Expired Card.<"));
    }

    @Test
    public void anExpiredCardOnTheEmvReaderIsDeclinedWithTheGatewaysReason() throws Exception {
        // No saveReader here. The reader is chosen through the terminal device and connection type
        // preferences, and the audio service is set to report a wired headset.
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.INGENICO_RP457C.id);
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_CONNECTION_TYPE_ID, ConnectionType.AUDIO_JACK.id);
        ((AudioManager) TSYSApp.getInstance().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        PaymentActivityWithProducts register = tenderOnTheReader("5555555555554444");
        SignedInDevice.presentCard("5555555555554444", "1901");

        // The first half of the condition keeps fragment() from failing its assert before the
        // processing screen exists. The wait ends once the status reads Expired Card.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG) != null
                && "Expired Card.".equals(text(fragment(register, ProcessPaymentFragment.TAG), R.id.pay_process_status)));
    }

    @Test
    public void aSecondCardOnTheReaderIsApprovedAfterADecline() throws Exception {
        // The good card is passed to the tender first. The next line presents the expired card,
        // which brings the decline waited for below.
        SignedInDevice.saveReader();
        PaymentActivityWithProducts register = tenderOnTheReader("4111111111111111");
        SignedInDevice.presentCard("5555555555554444", "1901");
        // Same guard as above, then the wait for Other payment to be shown, which follows the
        // decline.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG) != null
                && fragment(register, ProcessPaymentFragment.TAG).getView().findViewById(R.id.pay_process_other_payment).isShown());

        // Choose another payment, the card reader (which can be tapped again) and a good card
        click(fragment(register, ProcessPaymentFragment.TAG).getView().findViewById(R.id.pay_process_other_payment));
        // The good card is presented before the reader tender is picked a second time.
        SignedInDevice.presentCard("4111111111111111");
        View reader = fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_card_reader);
        // The reader tender must still be enabled after a declined read.
        assertTrue(reader.isEnabled());
        click(reader);
        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        // The second card's sale is 1100, the coffee and its tax, and is approved.
        assertTrue(found, found.contains("<transactionAmount>1100</transactionAmount>") && found.contains("APPROVED"));
    }

    @Test
    public void aGiftCardSoldInTheCartIsLoadedUnderTheSale() throws Exception {
        final PaymentActivityWithProducts register = giftCardInTheCart();
        // The sale's ID is kept for the check of the gift card load's reference below.
        String sale = payCash(register).getTransactionId();

        // After the cash sale, the gift card dialog asks for the card to load with the 25.00 just
        // sold.
        View dialog = fragment(register, SelectGiftCardDialogFragment.TAG).getView();
        type(dialog, R.id.pay_gift_card_number, "6035710000000000");
        dialog.findViewById(R.id.pay_gift_submit).performClick();
        // Waits for the success toast naming 25.00, the amount formatted from 2500 cents.
        device.waitFor(() -> register.getString(R.string.gift_card_load_success, Financial.getFormattedAmount(2500))
                .equals(ShadowToast.getTextOfLatestToast()));
        // The load's record names the sale as its external reference, the sale ID with a T in
        // front.
        assertTrue(device.postAsMerchant("SearchTransaction", "").contains("T" + sale + "</externalReferenceID>"));
        // BalanceInquiry with an empty body returns the balance of the card named.
        assertTrue(device.gift("BalanceInquiry", "6035710000000000", "").contains("<GiftCardBalance>25.00</GiftCardBalance>"));
    }

    @Test
    public void aCartHoldingAGiftCardIsNotProcessedOffline() throws Exception {
        PaymentActivityWithProducts register = giftCardInTheCart();
        // With no active network info, the device reports no connection.
        shadowOf((ConnectivityManager) register.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order));
        // Process stops at the error dialog, so the payment type screen never appears.
        assertEquals(register.getString(R.string.gift_card_network_error), dialogMessage(register));
        assertNull(register.getFragmentManager().findFragmentByTag(SelectPaymentTypeFragment.TAG));
    }

    @Test
    public void aPartialApprovalOfACartHoldingAGiftCardIsRefusedAndReturned() throws Exception {
        // 5.00 on the card pays part of the 36.00 cart: the gift card, and a coffee with its 10% tax.
        device.gift("LoadActivateGiftCard", "6035710000000018", "<NumPoints>5.00</NumPoints>");
        // The cart is 25.00 for the gift card, plus the coffee's 10.00 and its 1.00 tax added
        // next: 36.00.
        final PaymentActivityWithProducts register = giftCardInTheCart();
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product("COFFEE", "Coffee", "10.00")));
        idle();
        // redeemGiftCard presses Process, picks the gift card tender, keys the number and presses
        // Redeem.
        redeemGiftCard(register, "6035710000000018");

        // The approved part, and no tax on top of it, is returned to the card, and the register is
        // back on the cart, which keeps its lines.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(SelectPaymentTypeFragment.TAG) == null);
        assertEquals(register.getString(R.string.gift_card_partial_error), dialogMessage(register));
        // Both lines, the gift card and the coffee, are still in the cart's view model.
        assertEquals(2, payment(register).getCartViewModel().getProducts().size());
        String found = device.postAsMerchant("SearchTransaction", "");
        // The approved 5.00 shows as VOID. Its return record carries 500 with no tip and no sales
        // tax on top.
        assertTrue(found, found.contains("<transactionStatus>VOID</transactionStatus>") && device.returnRecord()
                .contains("<transactionAmount>500</transactionAmount><tipAmount>0</tipAmount><salesTax>0</salesTax>"));
        // The card's 5.00 is back on it after the return.
        assertTrue(device.gift("BalanceInquiry", "6035710000000018", "").contains("<GiftCardBalance>5.00</GiftCardBalance>"));
    }

    @Test
    public void theBalanceOfAPartialApprovalIsPaidInCash() throws Exception {
        // 6.00 on the card pays part of the 11.00 cart.
        device.gift("LoadActivateGiftCard", "6035710000000018", "<NumPoints>6.00</NumPoints>");
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product("COFFEE", "Coffee", "10.00")));
        idle();
        redeemGiftCard(register, "6035710000000018");

        // Waits for the partial approval dialog; its positive button accepts the 6.00 taken from
        // the card.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(PartialAuthDialog.TAG) != null);
        click(((AlertDialog) ((DialogFragment) fragment(register, PartialAuthDialog.TAG)).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The 11.00 cart less the 6.00 approved on the card leaves 5.00 due.
        assertEquals(Financial.getFormattedAmount(500), text(fragment(register, SelectPaymentTypeFragment.TAG), R.id.pay_total));
        // tenderCash skips Process because the register is already on the payment type screen.
        assertEquals(500, tenderCash(register).getTransactionAmount());
        String found = device.postAsMerchant("SearchTransaction", "");
        // Both tenders reach the gateway: 600 on the card and 500 in cash.
        assertTrue(found, found.contains("<transactionAmount>600</transactionAmount>") && found.contains("<transactionAmount>500</transactionAmount>"));
        // The 6.00 loaded on the card is used up by the first tender.
        assertTrue(device.gift("BalanceInquiry", "6035710000000018", "").contains("<GiftCardBalance>0.00</GiftCardBalance>"));
    }

    @Test
    public void aCartIsPaidOnTheEmvReaderInTheAudioJack() throws Exception {
        SignedInDevice.saveReader();
        // Only the device ID preference is set here, with saveReader and the headset flag; the
        // connection type is left as saved.
        SignedInDevice.preferences().set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.INGENICO_RP457C.id);
        ((AudioManager) TSYSApp.getInstance().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        final PaymentActivityWithProducts register = tenderOnTheReader("4111111111111111");

        // the processing screen shows the approval and offers the reader's receipt
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG) != null
                && fragment(register, ProcessPaymentFragment.TAG).getView().findViewById(R.id.pay_process_receipt).getVisibility() == View.VISIBLE);
        // The search waits for the complete screen, which follows the approval shown on the
        // processing screen.
        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        // a sale with no invoice number carries no order number
        assertTrue(found, found.contains("<transactionAmount>1100</transactionAmount>") && found.contains("APPROVED")
                && !found.contains("<orderNumber>"));
        // The payment type screen's reader status line reads the connected message.
        assertEquals(register.getString(R.string.pay_reader_connected), text(fragment(register, SelectPaymentTypeFragment.TAG), R.id.pay_reader_status));
    }

    @Test
    public void theTipAndSignatureScreenCoversTheSaleSpacesItsTipsAndSendsTheTip() throws Exception {
        SignedInDevice.saveReader();
        SignedInDevice.preferences().setTipToggleOn(true);
        SignedInDevice.preferences().setTip(new String[] {"15", "18", "20"});
        // Signature is turned on with its amount, alongside the tip presets set above.
        SignedInDevice.preferences().setSignatureToggleOn(true);
        SignedInDevice.preferences().setSignature(10000);
        PaymentActivityWithProducts register = tenderOnTheReader("5555555555554444");

        // The combined tip and signature screen appears once the reader sale is processed.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(SignatureFragment.TAG) != null);
        View signature = fragment(register, SignatureFragment.TAG).getView();
        // Stacked over the processing screen, it draws its own background.
        assertNotNull(signature.getBackground());
        // Three presets and No Tip, 32dp in from each end, each stop at least the seekbar's minimum apart.
        float dp = register.getResources().getDisplayMetrics().density;
        // Four stops (three presets and No Tip) with 32dp kept at each end lie (height − 64dp) / 3
        // apart. Each gap must be at least MIN_DIST_BETWEEN_ITEMS, converted to pixels by the
        // density.
        assertTrue((signature.findViewById(R.id.seekbar).getHeight() - 64 * dp) / 3 >= CustomSeekbar.MIN_DIST_BETWEEN_ITEMS * dp);

        // 18 % of 10.00 on the 11.00 sale, signed under the signature amount; the sale's line comes with its adjustment
        tipAndSave(register, 1);
        Fragment complete = waitForComplete(register);
        assertEquals(Financial.getFormattedAmount(1280), text(complete, R.id.pay_complete_amount));
        final String sale = text(complete, R.id.pay_complete_transaction_id);
        // The search repeats until the record shows the 180 tip; a fresh search then checks the
        // amount and the coffee's line.
        device.waitFor(() -> search(sale).contains("<tipAmount>180</tipAmount>"));
        String found = search(sale);
        assertTrue(found, found.contains("<transactionAmount>1280</transactionAmount>") && found.contains("<productCode>COFFEE</productCode>")
                && found.contains("<productTaxAmount>100</productTaxAmount>"));
    }

    @Test
    public void aReaderSaleWithTheGatewayOutOfReachIsStoredOffline() throws Exception {
        SignedInDevice.saveReader();
        // The gateway is stopped after the reader is saved and before the tender, so the sale
        // cannot reach it.
        device.stopGateway();
        PaymentActivityWithProducts register = tenderOnTheReader("4111111111111111");

        // stored to be sent later, not declined: Store offline confirms it and the drawer counts it pending
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG) != null);
        Fragment stored = fragment(register, ProcessPaymentFragment.TAG);
        View storeOffline = stored.getView().findViewById(R.id.pay_process_offline);
        // Waits for both the Store offline button and the stored-offline status, which may appear
        // after the screen itself.
        device.waitFor(() -> storeOffline.isShown() && text(stored, R.id.pay_process_status).equals(register.getString(R.string.pay_stored_offline)));
        click(storeOffline);
        // The toast confirms the sale was saved for sending later.
        device.waitFor(() -> register.getString(R.string.offline_transaction_saved).equals(ShadowToast.getTextOfLatestToast()));
        // shown() is the screen in front; it is paused and resumed before the drawer's pending
        // badge is read.
        device.shown().pause().resume();
        // One pending transaction, this reader sale, is counted in the badge.
        device.waitFor(() -> "1".equals(SignedInDevice.pendingBadge(register)));
    }

    /** Touches the stop of the tip seekbar (three presets from the highest, then No tip) and the screen's Save. */
    private void tipAndSave(PaymentActivityWithProducts register, int stop) {
        // The seekbar is looked up on the signature screen, which the caller waits for first.
        View seekbar = fragment(register, SignatureFragment.TAG).getView().findViewById(R.id.seekbar);
        float dp = register.getResources().getDisplayMetrics().density;
        // x is fixed. y picks the stop: stop 0 lies 32dp down, and each further stop sits (height
        // − 64dp) / 3 lower, so stop 3 sits 32dp above the bottom.
        float x = 40 + 16 * dp;
        float y = 32 * dp + stop * (seekbar.getHeight() - 64 * dp) / 3;
        // DOWN, MOVE and UP at one point make a single touch at that stop. The last argument of
        // obtain is the meta state, here none.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            seekbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Save on the signature screen sends the chosen tip along with the signature.
        click(register.findViewById(R.id.signature_save));
    }

    /** A coffee in the cart, Process, and the card reader tender with the card on the reader. */
    private PaymentActivityWithProducts tenderOnTheReader(String pan) throws Exception {
        device.withClockStep(100);
        // The card is presented before the register opens and before the reader tender is picked.
        SignedInDevice.presentCard(pan);
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product("COFFEE", "Coffee", "10.00")));
        idle();
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order).performClick();
        idle();
        // Returns without idle after the click; each caller waits for the screen it expects.
        fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_card_reader).performClick();
        return register;
    }

    /** A forced auth of 15.00 with code AB12CD on a card of the given expiry and its holder's name, typed on its form and sent by Authorize. */
    private PaymentActivityWithProducts forcedAuth(String expiry) throws Exception {
        // The forced-auth extra opens the register on the ForcedAuthFragment form.
        Intent intent = new Intent().putExtra(PaymentActivityWithProducts.ARGS_IS_FORCED_AUTH, true);
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, intent);
        View form = fragment(register, ForcedAuthFragment.TAG).getView();
        type(form, R.id.cart_auth_code, "AB12CD");
        type(form, R.id.cart_card_number, "5555555555554444");
        type(form, R.id.cart_card_expiration, expiry);
        type(form, R.id.cart_cardholder_name, "ANA RIVERA");
        // 1, 5, 0, 0 on the keypad, then its Authorize key.
        CustomKeypad keypad = (CustomKeypad) form.findViewById(R.id.cart_keypad);
        // Indexes 0, 4, 10, 10 are 1, 5, 0, 0, which gives 15.00, the 1500 checked by the tests.
        // The right action key is Authorize.
        for (int key : new int[] {0, 4, 10, 10, CustomKeypad.RIGHT_ACTION_KEY_INDEX}) {
            keypad.keys.get(key).performClick();
        }
        return register;
    }

    @Test
    public void aForcedAuthIsApproved() throws Exception {
        // With this expiry the gateway approves, and the record carries the code typed on the
        // form.
        PaymentActivityWithProducts register = forcedAuth("1239");

        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<approvalCode>AB12CD</approvalCode>") && found.contains("<transactionAmount>1500<"));

        // New sale: the form, under its own title, is empty again, and 2, 4, 5, 0 key in 24.50 alone.
        click(fragment(register, PaymentCompleteFragment.TAG), R.id.pay_complete_new_sale);
        // After New sale the title is the forced-auth title again, not the cart's.
        assertEquals(register.getString(R.string.cart_forced_auth), SignedInDevice.title(register));
        Fragment form = fragment(register, ForcedAuthFragment.TAG);
        // Every field's text is joined into one string. It equals "$0.00" only when all four
        // fields are empty and the amount reads $0.00.
        assertEquals("$0.00", text(form, R.id.cart_auth_code) + text(form, R.id.cart_card_number)
                + text(form, R.id.cart_card_expiration) + text(form, R.id.cart_cardholder_name) + text(form, R.id.cart_keypad_amount));
        CustomKeypad keypad = (CustomKeypad) form.getView().findViewById(R.id.cart_keypad);
        // Indexes 1, 3, 4, 10 are 2, 4, 5, 0. The amount reads $24.50 only if nothing of the
        // earlier 15.00 is left over.
        for (int key : new int[] {1, 3, 4, 10}) {
            click(keypad.keys.get(key));
        }
        assertEquals("$24.50", text(form, R.id.cart_keypad_amount));
    }

    @Test
    public void retryOnADeclinedForcedAuthAsksForTheAuthorizationAgain() throws Exception {
        // The gateway declines this expiry with Expired Card., as the wait below requires.
        PaymentActivityWithProducts register = forcedAuth("0124");
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG) != null
                && "Expired Card.".equals(text(fragment(register, ProcessPaymentFragment.TAG), R.id.pay_process_status)));

        // Retry: the form asks for the authorization again; the card's right expiry and a new code go through
        click(fragment(register, ProcessPaymentFragment.TAG), R.id.pay_process_retry);
        // Retry removes the processing screen and brings back the form.
        assertNull(register.getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG));
        assertEquals(register.getString(R.string.cart_forced_auth), SignedInDevice.title(register));
        View form = fragment(register, ForcedAuthFragment.TAG).getView();
        type(form, R.id.cart_auth_code, "EF34GH");
        type(form, R.id.cart_card_expiration, "1239");
        // Only the code and expiry are typed again. The card number, holder's name and 15.00 stay
        // in the form, as the approved record's 1500 shows.
        click(((CustomKeypad) form.findViewById(R.id.cart_keypad)).keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX));
        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<approvalCode>EF34GH</approvalCode>") && found.contains("<transactionAmount>1500<"));
        String all = device.postAsMerchant("SearchTransaction", "");
        // Both attempts stay on the gateway, the declined one and the approved one.
        assertTrue(all, all.contains("<transactionStatus>DECLINED<") && all.contains("<transactionStatus>APPROVED<"));
    }

    @Test
    public void aHeldOrderIsListedResumedAndPaid() throws Exception {
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        Product tea = product("TEA", "Tea", "3.00");
        Discount half = new Discount();
        half.setDiscountCode("D50");
        half.setName("Half off");
        half.setType("%");
        half.setPercentage("50");
        half.setStatus("ACTIVE");
        // Half off is added to the tea, so its two units come to 3.00 before tax.
        tea.getDiscounts().add(half);
        // Quantity 2 puts two teas on one line.
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(2, tea));
        idle();
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.btn_save_order).performClick();
        idle();
        View save = fragment(register, SaveOrderDialogFragment.TAG).getView();
        ((EditText) save.findViewById(R.id.order_notes)).setText("pick up at noon");
        ((CompoundButton) save.findViewById(R.id.switch_order_receipt)).setChecked(false);
        save.findViewById(R.id.btn_save_order).performClick();
        final CartViewModel cart = payment(register).getCartViewModel();
        // Holding empties the cart, and the wait ends once it has.
        device.waitFor(() -> cart.getProducts().isEmpty());

        OrderHistoryTabletActivity orders = open(OrderHistoryTabletActivity.class, new Intent());
        final ListView list = (ListView) fragment(orders, OrderHistoryTabletFragment.TAG).getView().findViewById(R.id.history_list);
        // The held order list fills after the screen opens, so the wait ends at exactly one order.
        device.waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        fragment(orders, HoldOrderFragment.TAG).getView().findViewById(R.id.hold_order_resume).performClick();
        // Resume starts the register with the order ID extra. The intent is taken from the shadow
        // and opened by hand, since Robolectric does not start it.
        Intent resume = shadowOf(orders).getNextStartedActivity();
        assertNotNull(resume.getStringExtra(OrderHistoryTabletActivity.EXTRA_ORDER_ID));

        final PaymentActivityWithProducts resumed = open(PaymentActivityWithProducts.class, resume);
        device.waitFor(() -> payment(resumed).getCartViewModel().getProducts().size() == 1);
        // The resumed line keeps quantity 2.
        assertEquals(2, payment(resumed).getCartViewModel().getProducts().get(0).getQuantity());
        // Held again, the form shows the order's notes, also after the screen went off and on twice.
        click(fragment(resumed, TransactionCartFragment.TAG).getView().findViewById(R.id.btn_save_order));
        // Two pause and resume cycles of the shown screen; the save dialog's notes must survive
        // them.
        device.shown().pause().resume().pause().resume();
        View again = fragment(resumed, SaveOrderDialogFragment.TAG).getView();
        assertEquals("pick up at noon", ((EditText) again.findViewById(R.id.order_notes)).getText().toString());
        // Closed without saving, so the cart stays for the cash sale.
        click(again.findViewById(R.id.btn_close));
        // 2 × 3.00, half off, and the 10% tax
        assertEquals(330, payCash(resumed).getTransactionAmount());
        // The report is polled until the order reads COMPLETE after the 3.30 sale: 2 × 3.00 is
        // 6.00, half off gives 3.00, plus 0.30 tax.
        device.waitFor(() -> report("orderHistoryReport").contains("<orderStatus>COMPLETE</orderStatus>"));
    }

    @Test
    public void heldOrdersAreListedNewestFirst() throws Exception {
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        // Each hold empties the cart before returning, so the second order holds only its own tea.
        hold(register, "first");
        // The gateway stamps an order's creation to the second.
        Thread.sleep(1000);
        hold(register, "second");
        OrderHistoryTabletActivity orders = open(OrderHistoryTabletActivity.class, new Intent());
        final ListView list = (ListView) fragment(orders, OrderHistoryTabletFragment.TAG).getView().findViewById(R.id.history_list);
        // Both held orders are listed before the order of the rows is checked.
        device.waitFor(() -> list.getAdapter().getCount() == 2);
        // Item 0 carrying the notes "second" shows the newest order comes first.
        assertEquals("second", ((OrderTransaction) list.getAdapter().getItem(0)).getOrderNotes());
    }

    /** Tea put in the cart and held with the notes, no ticket printed. */
    private void hold(final PaymentActivityWithProducts register, String notes) throws Exception {
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product("TEA", "Tea", "3.00")));
        idle();
        click(fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.btn_save_order));
        View save = fragment(register, SaveOrderDialogFragment.TAG).getView();
        ((EditText) save.findViewById(R.id.order_notes)).setText(notes);
        ((CompoundButton) save.findViewById(R.id.switch_order_receipt)).setChecked(false);
        click(save.findViewById(R.id.btn_save_order));
        // Returns only after the hold has emptied the cart, so the next step starts from an empty
        // register.
        device.waitFor(() -> payment(register).getCartViewModel().getProducts().isEmpty());
    }

    @Test
    public void productsTappedFromTheRegisterCarryTheirTaxUnderACartDiscount() throws Exception {
        // The catalogue is made and synced before the register opens, so the category list can
        // load it.
        bakery();
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        // tap waits for each product's row to appear before clicking it.
        tap(register, "Rye Loaf");
        tap(register, "Almond Croissant");
        // The categories' expand arrow (ExpandableListView's private bounds) stands clear of their names.
        ExpandableListView categories = (ExpandableListView) fragment(register, SelectCategoryFragment.TAG).getView()
                .findViewById(R.id.category_expandable_list);
        // Reflection reads the private mIndicatorRight field of ExpandableListView, the right edge
        // of the group indicator.
        Field arrowEnd = ExpandableListView.class.getDeclaredField("mIndicatorRight");
        arrowEnd.setAccessible(true);
        // The indicator must end at or before the left edge of the name in the first visible row.
        assertTrue(arrowEnd.getInt(categories) <= categories.getChildAt(0).findViewById(R.id.cart_item_name).getLeft());
        // The discount tab of the payment header opens the cart discount list.
        click(register.findViewById(R.id.paymentheader_radiogroup_discount));
        ListView discounts = (ListView) fragment(register, SelectCartDiscountFragment.TAG).getView().findViewById(R.id.cart_discount_list);
        // Row 0 is the cart discount that the record below names as Neighbour 10.
        discounts.performItemClick(discounts.getAdapter().getView(0, null, discounts), 0, 0);
        idle();

        // 4.80 + 3.60, 10 % off each, 8 % tax on each one's rest: 0.35 + 0.26
        Fragment cartPane = fragment(register, TransactionCartFragment.TAG);
        ListView lines = (ListView) cartPane.getView().findViewById(R.id.fragment_order_product_list);
        // Row 2, after the two product lines, is the cart discount: 0.48 off 4.80 and 0.36 off
        // 3.60, which is 0.84.
        assertEquals("-" + Financial.getFormattedAmount(84),
                ((TextView) lines.getAdapter().getView(2, null, lines).findViewById(R.id.cart_item_amount)).getText().toString());
        // 8% of 4.32 is 0.3456, shown as 0.35, and 8% of 3.24 is 0.2592, shown as 0.26: 61 cents.
        assertEquals(Financial.getFormattedAmount(61), text(cartPane, R.id.order_tax));
        // 8.40 − 0.84 + 0.61 gives 8.17.
        assertEquals(Financial.getFormattedAmount(817), text(cartPane, R.id.order_totals));
        String found = search(payCash(register).getTransactionId());
        assertTrue(found, found.contains("<transactionAmount>817</transactionAmount>") && found.contains("<salesTax>61</salesTax>")
                && found.contains("<productName>Rye Loaf</productName>") && found.contains("<productName>Almond Croissant</productName>")
                && found.contains("<transDiscountName>Neighbour 10</transDiscountName>"));
    }

    @Test
    public void aCategoryWithNothingForSaleOpensEmptyInTheListAndTheGrid() throws Exception {
        // The only product in the category is INACTIVE, so nothing in it is for sale.
        categoryWithProduct("Seasonal", "EGGNOG", "Eggnog", "400", "INACTIVE");
        View categories = fragment(open(PaymentActivityWithProducts.class, new Intent()), SelectCategoryFragment.TAG).getView();

        // the list: after All products, the category's row counts no product and opens onto none
        final ExpandableListView list = (ExpandableListView) categories.findViewById(R.id.category_expandable_list);
        // Two rows: All products, then the Seasonal category.
        device.waitFor(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        // The detail text of the category row is its product count, 0.
        assertEquals("Seasonal 0", ((TextView) row.findViewById(R.id.cart_item_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.cart_item_detail)).getText());
        // Clicking the category adds no child rows, so the count stays at 2.
        list.performItemClick(row, 1, list.getAdapter().getItemId(1));
        idle();
        assertEquals(2, list.getAdapter().getCount());

        // the grid: the category's tile opens an empty product grid
        click(categories.findViewById(R.id.grid_view_mode));
        GridView tiles = (GridView) categories.findViewById(R.id.category_gridView);
        // Tile 1 is the Seasonal category, after All products.
        tiles.performItemClick(tiles.getAdapter().getView(1, null, tiles), 1, 1);
        idle();
        GridView products = (GridView) categories.findViewById(R.id.product_gridView);
        // The product grid opened by the tile has no items.
        assertEquals(0, products.getAdapter().getCount());
        // The fragment is switched back to list mode at the end.
        click(categories.findViewById(R.id.list_view_mode));
    }

    @Test
    public void aHeldOrderTicketListsItsItemsAndTheOrderKeepsItsCustomer() throws Exception {
        bakery();
        TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();
        // The order printer is set up as an Epson TM-T88 over TCP through these three preferences.
        preferences.set(TSYSPreferences.PrefKey.ORDER_PRINTER_ID, SupportedHardware.EPSON_TM_T88.id);
        preferences.set(TSYSPreferences.PrefKey.ORDER_PRINTER_CONNECTION_TYPE_ID, ConnectionType.TCP.id);
        preferences.set(TSYSPreferences.PrefKey.ORDER_PRINTER_ADDRESS, "127.0.0.1");
        // Clears the printed jobs so that get(0) below is this hold's ticket.
        Printer.clearPrintedJobs();
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        tap(register, "Rye Loaf");
        click(fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.btn_save_order));
        View save = fragment(register, SaveOrderDialogFragment.TAG).getView();
        final TitledClickableFormField customer = (TitledClickableFormField) save.findViewById(R.id.form_field_customer);
        // Clicking the customer field opens the customer picker.
        customer.onFieldClicked();
        idle();
        ListView customers = (ListView) fragment(register, SelectCustomerDialogFragment.TAG).getView().findViewById(R.id.cart_customer_list);
        // Row 0 is the customer whose name the waits below expect.
        customers.performItemClick(customers.getAdapter().getView(0, null, customers), 0, 0);
        // The cart looks the name up on its own; the order is held once it shows, as a clerk sees it.
        device.waitFor(() -> "Mara Holt".equals(customer.getFieldValue())
                && "Mara Holt".equals(text(fragment(register, TransactionCartFragment.TAG), R.id.customer_name)));
        save.findViewById(R.id.btn_save_order).performClick();
        // Holding with the receipt switch left on prints the ticket, and the wait ends once one
        // job is recorded.
        device.waitFor(() -> !Printer.getPrintedJobs().isEmpty());
        assertTrue(Printer.getPrintedJobs().get(0).getText(), Printer.getPrintedJobs().get(0).getText().contains("Rye Loaf"));
        // Held, the order leaves the register with its customer: the cart shows none for the next sale.
        device.waitFor(() -> payment(register).getCartViewModel().getProducts().isEmpty());
        // The cart shows no customer once the order is held.
        assertEquals("", text(fragment(register, TransactionCartFragment.TAG), R.id.customer_name));

        OrderHistoryTabletActivity orders = open(OrderHistoryTabletActivity.class, new Intent());
        final ListView list = (ListView) fragment(orders, OrderHistoryTabletFragment.TAG).getView().findViewById(R.id.history_list);
        // The stored order is listed at once, and again with the gateway's record once synced.
        device.waitFor(() -> list.getAdapter().getCount() == 1
                && "Mara Holt".equals(((OrderTransaction) list.getAdapter().getItem(0)).getFullName()));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        String details = text(fragment(orders, HoldOrderFragment.TAG), R.id.hold_order_details);
        assertTrue(details, details.contains("Customer: Mara Holt"));

        // Resumed, the order comes back to the register with its customer, and the sale carries it.
        String customerCode = ((OrderTransaction) list.getAdapter().getItem(0)).getCustomerCode();
        click(fragment(orders, HoldOrderFragment.TAG).getView().findViewById(R.id.hold_order_resume));
        // The resume intent is taken from the shadow of the order screen and opened by hand.
        final PaymentActivityWithProducts resumed = open(PaymentActivityWithProducts.class, shadowOf(orders).getNextStartedActivity());
        final TextView name = (TextView) fragment(resumed, TransactionCartFragment.TAG).getView().findViewById(R.id.customer_name);
        // Waits for both the resumed line and the customer's name in the cart.
        device.waitFor(() -> payment(resumed).getCartViewModel().getProducts().size() == 1 && "Mara Holt".equals(name.getText().toString()));
        String found = search(payCash(resumed).getTransactionId());
        assertTrue(found, found.contains("<customerCode>" + customerCode + "</customerCode>"));
    }

    @Test
    public void aCustomerPickedInTheCartIsClearedOnScreenByNewSale() throws Exception {
        bakery();
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        // The title is kept so it can be compared after New sale.
        String title = SignedInDevice.title(register);
        tap(register, "Rye Loaf");
        // Clicking the cart's customer name opens the customer picker.
        click(fragment(register, TransactionCartFragment.TAG), R.id.customer_name);
        ListView customers = (ListView) fragment(register, SelectCustomerDialogFragment.TAG).getView().findViewById(R.id.cart_customer_list);
        customers.performItemClick(customers.getAdapter().getView(0, null, customers), 0, 0);
        device.waitFor(() -> "Mara Holt".equals(text(fragment(register, TransactionCartFragment.TAG), R.id.customer_name)));
        // This sale carries a customer code; the next one must not.
        assertTrue(search(payCash(register).getTransactionId()).contains("<customerCode>"));

        // New sale: the next one carries no customer, and the cart shows none, under its own title.
        click(fragment(register, PaymentCompleteFragment.TAG), R.id.pay_complete_new_sale);
        // An empty name shows New sale cleared the customer from the cart.
        assertEquals("", text(fragment(register, TransactionCartFragment.TAG), R.id.customer_name));
        assertEquals(title, SignedInDevice.title(register));
    }

    /** The cart's Process, the gift card tender, and the card keyed and redeemed. */
    private void redeemGiftCard(PaymentActivityWithProducts register, String number) {
        click(fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order));
        // The gift card tender on the payment type screen, reached through Process.
        click(fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_gift_card));
        View card = fragment(register, SelectGiftCardFragment.TAG).getView();
        type(card, R.id.pay_gift_card_number, number);
        // Redeem sends the keyed card number for the cart's amount.
        click(card.findViewById(R.id.pay_gift_redeem));
    }

    /**
     * The cart's Process, the cash tender, the amount due as tendered, and the change confirmed.
     */
    private TransactionEvent payCash(final PaymentActivityWithProducts register) throws Exception {
        // Process on the cart leads to the payment type screen that tenderCash works from.
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order).performClick();
        idle();
        return tenderCash(register);
    }

    /** The cash tender, the amount due as tendered, and the change confirmed. */
    private TransactionEvent tenderCash(final PaymentActivityWithProducts register) throws Exception {
        fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_cash).performClick();
        idle();
        // Submit keeps the amount due in the cash field as the amount tendered.
        fragment(register, CashPaymentFragment.TAG).getView().findViewById(R.id.pay_cash_submit).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The complete screen must appear before the event is read, so that the event holds the
        // finished sale.
        waitForComplete(register);
        return payment(register).getTransactionEvent();
    }

    private Fragment waitForComplete(final Activity register) throws Exception {
        // waitFor only checks the condition, so the fragment is looked up once more to return it.
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(PaymentCompleteFragment.TAG) != null);
        return register.getFragmentManager().findFragmentByTag(PaymentCompleteFragment.TAG);
    }

    /** The gateway's record of one transaction. */
    private String search(String transactionId) throws Exception {
        // The ID is wrapped in a transactionID element, which narrows the search to that one
        // transaction.
        return device.postAsMerchant("SearchTransaction", "<transactionID>" + transactionId + "</transactionID>");
    }

    /**
     * Opens a screen in front of the one shown before, which is paused and stopped.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // openInFront pauses and stops the screen shown before, then returns the new one.
        T screen = device.openInFront(type, intent);
        // A register that finished itself during start would fail the test here rather than later.
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static Fragment fragment(Activity activity, String tag) {
        // The assert carries the tag as its message, so a missing screen is named in the failure.
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    private static RetainedPaymentFragment payment(Activity register) {
        // The retained fragment holds the cart's view model and the transaction event the tests
        // read.
        return (RetainedPaymentFragment) fragment(register, RetainedPaymentFragment.TAG);
    }

    /**
     * The bakery made at the gateway (tax County 8 %, category Bakery, its products, the cart
     * discount Neighbour 10 and a customer), brought to the device by the sync.
     */
    private void bakery() throws Exception {
        // The County tax category at 8%, which the bakery's products are put under.
        device.postAsMerchant("SetTaxCategory", "<taxCategory>County</taxCategory><taxRate>8</taxRate>"
                + "<taxCategoryStatus>ACTIVE</taxCategoryStatus>");
        // field pulls the new category's code out of the gateway's reply, for use in the product
        // requests.
        String bakery = SignedInDevice.field(device.postAsMerchant("AddProductCategory",
                "<categoryDetails><categoryName>Bakery</categoryName></categoryDetails>"), "categoryCode");
        for (String[] product : new String[][] {{"RYE", "Rye Loaf", "480"}, {"CROISSANT", "Almond Croissant", "360"}}) {
            // Prices are given in cents: 480 and 360 are 4.80 and 3.60.
            device.postAsMerchant("AddProduct", "<productInfo><productCode>" + product[0] + "</productCode><productName>"
                    + product[1] + "</productName><price>" + product[2] + "</price><productStatus>ACTIVE</productStatus>"
                    + "<taxDetails><taxCategory>County</taxCategory></taxDetails><advanceProductDetails><categoryDetails>"
                    + "<categoryCode>" + bakery + "</categoryCode></categoryDetails></advanceProductDetails></productInfo>");
        }
        // Applicable to the transaction, so it appears among the cart discounts rather than on a
        // product.
        device.postAsMerchant("AddDiscount", "<discountDetails><discountName>Neighbour 10</discountName><discountType>%</discountType>"
                + "<discountPercentage>10</discountPercentage><stackable>YES</stackable>"
                + "<applicableToTransaction>YES</applicableToTransaction></discountDetails>");
        // The customer goes through device.post with the device ID and transaction key in the
        // body, not through postAsMerchant.
        device.post("AddCustomer", "<AddCustomer><Device_ID>" + device.deviceId() + "</Device_ID><Transaction_Key>"
                + device.transactionKey() + "</Transaction_Key><SubServiceCode>AUTH</SubServiceCode><Customer_Info><Name>"
                + "<FirstName>Mara</FirstName><LastName>Holt</LastName></Name></Customer_Info></AddCustomer>");
        // The sync brings the tax, category, products, discount and customer to the device.
        syncCatalog();
    }

    /** The gift card "Gift Card 25" (category Gift Cards) made at the gateway, synced and tapped into the cart. */
    private PaymentActivityWithProducts giftCardInTheCart() throws Exception {
        // 2500 is the card's price of 25.00, made ACTIVE so it is for sale.
        categoryWithProduct("Gift Cards", "GIFT25", "Gift Card 25", "2500", "ACTIVE");
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        tap(register, "Gift Card 25");
        return register;
    }

    /** A category made at the gateway with one product in it (its code, name, price and status), synced. */
    private void categoryWithProduct(String category, String code, String name, String price, String status) throws Exception {
        String categoryCode = SignedInDevice.field(device.postAsMerchant("AddProductCategory",
                "<categoryDetails><categoryName>" + category + "</categoryName></categoryDetails>"), "categoryCode");
        // The status is passed through, so a category can hold a product that is not for sale.
        device.postAsMerchant("AddProduct", "<productInfo><productCode>" + code + "</productCode><productName>" + name
                + "</productName><price>" + price + "</price><productStatus>" + status + "</productStatus><advanceProductDetails>"
                + "<categoryDetails><categoryCode>" + categoryCode + "</categoryCode></categoryDetails></advanceProductDetails></productInfo>");
        syncCatalog();
    }

    /** Brings what was made at the gateway to the device. */
    private void syncCatalog() throws Exception {
        // startCommand(0, 1) passes no flags and start ID 1.
        final ServiceController<SyncService> sync = Robolectric.buildService(SyncService.class, new Intent()).create().startCommand(0, 1);
        // The sync is taken as finished once the service has stopped itself.
        device.waitFor(() -> shadowOf(sync.get()).isStoppedBySelf());
    }

    /** Touches the product in the register's category list, once its category has loaded. */
    private void tap(PaymentActivityWithProducts register, final String name) throws Exception {
        final ExpandableListView list = (ExpandableListView) fragment(register, SelectCategoryFragment.TAG).getView()
                .findViewById(R.id.category_expandable_list);
        // -1 means the product's row has not been found yet.
        final int[] row = {-1};
        device.waitFor(() -> {
            // Expands the first category once any has loaded, so its products become rows of the
            // flat list.
            if (list.getExpandableListAdapter().getGroupCount() > 0) {
                list.expandGroup(0);
            }
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                // Keeps the last matching row. If none matches, row[0] stays −1 and waitFor asks
                // again.
                row[0] = item instanceof Product && name.equals(((Product) item).getName()) ? i : row[0];
            }
            return row[0] >= 0;
        });
        // Clicks the flat position found, with the adapter's item ID for that row.
        list.performItemClick(list.getAdapter().getView(row[0], null, list), row[0], list.getAdapter().getItemId(row[0]));
        idle();
    }

    private static Product product(String code, String name, String price) {
        Product product = new Product();
        product.setProductCode(code);
        product.setName(name);
        product.setPrice(price);
        product.setStatus("ACTIVE");
        // Every product built here carries the State tax at 10%.
        product.getTaxCategories().add(TaxCategory.newCategory("State", "10", true, true));
        return product;
    }

    /** The error dialog's message. */
    private static String dialogMessage(Activity activity) {
        // The message of the dialog shown under BaseDialog.TAG.
        return text(fragment(activity, BaseDialog.TAG), R.id.shell_dialog_message);
    }

    private String report(String name) throws Exception {
        // The named report from the gateway, as one reply string.
        return device.postAsMerchant("GetReportData", "<reportName>" + name + "</reportName>");
    }

    @Test
    public void cartAndProductDiscountsComeToTheAmountsTheyName() throws Exception {
        Discount dollarOff = new Discount();
        dollarOff.setDiscountCode("91");
        dollarOff.setName("Dollar off");
        // An amount discount of 100 cents, 1.00 off.
        dollarOff.setType(Discount.TYPE_AMOUNT);
        dollarOff.setAmount(100);
        dollarOff.setStatus("ACTIVE");
        dollarOff.setStackable("YES");
        // Applicable to the transaction, so it is listed among the cart discounts.
        dollarOff.setApplicableToTransaction("YES");
        // Saved on the device through background before the register opens.
        background(() -> dollarOff.save());
        PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        for (String name : new String[] {"Tea", "Bun", "Jam"}) {
            // Each product's code is its name in capitals, at 1.00 each.
            register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product(name.toUpperCase(), name, "1.00")));
        }
        // Last, a cake with 1.125 % off of its own that stacks with nothing, so the cart's discount passes it by.
        Product cake = product("CAKE", "Cake", "5.00");
        Discount cakeOff = new Discount();
        cakeOff.setDiscountCode("92");
        cakeOff.setName("Cake off");
        cakeOff.setType(Discount.TYPE_PERCENTAGE);
        cakeOff.setPercentage("1.125");
        cakeOff.setStatus("ACTIVE");
        // Not stackable, so the cart's 1.00 off skips the cake.
        cakeOff.setStackable("NO");
        cake.getDiscounts().add(cakeOff);
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, cake));
        idle();
        click(register.findViewById(R.id.paymentheader_radiogroup_discount));
        ListView discounts = (ListView) fragment(register, SelectCartDiscountFragment.TAG).getView().findViewById(R.id.cart_discount_list);
        // Row 0 is the Dollar off discount saved above.
        discounts.performItemClick(discounts.getAdapter().getView(0, null, discounts), 0, 0);
        idle();

        // 1.00 off shared in full by the three 1.00 lines (0.33, 0.33, 0.34) and 1.12 % (0.06) off the cake;
        // 10 % tax on 0.67, 0.67, 0.66 and 4.94: 0.07, 0.07, 0.07 and 0.49
        Fragment cartPane = fragment(register, TransactionCartFragment.TAG);
        // 1.00 shared by the three lines plus 0.06 off the cake gives 106.
        assertEquals(Financial.getFormattedAmount(106), text(cartPane, R.id.order_discount_total));
        // 8.00 less 1.06 is 6.94, plus 0.70 tax, which gives 7.64.
        assertEquals(Financial.getFormattedAmount(764), text(cartPane, R.id.order_totals));
    }

    @Test
    public void aGiftCardLoadTheGiftHostTookAsTheRegisterPausedIsMadeOnce() throws Exception {
        final PaymentActivityWithProducts register = giftCardInTheCart();
        // After the cash sale, the gift card dialog asks for the card to load.
        payCash(register);
        View dialog = fragment(register, SelectGiftCardDialogFragment.TAG).getView();
        type(dialog, R.id.pay_gift_card_number, "6035710000000000");
        dialog.findViewById(R.id.pay_gift_submit).performClick();

        // The gift host has loaded the card; the register pauses and resumes before its answer arrives.
        long end = System.currentTimeMillis() + 15000;
        // Polls every 20 ms, for at most 15 seconds, until the gift host shows the 25.00 loaded.
        while (!device.gift("BalanceInquiry", "6035710000000000", "").contains("<GiftCardBalance>25.00</GiftCardBalance>")
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The register is paused and resumed after the host has loaded the card.
        device.shown().pause().resume();
        device.waitFor(() -> register.getString(R.string.gift_card_load_success, Financial.getFormattedAmount(2500))
                .equals(ShadowToast.getTextOfLatestToast()));
        // Lets any queued work finish before the balance is read again.
        idle();
        String balance = device.gift("BalanceInquiry", "6035710000000000", "");
        // A balance still at 25.00, and not higher, shows the card was loaded once.
        assertTrue(balance, balance.contains("<GiftCardBalance>25.00</GiftCardBalance>"));
    }
}
