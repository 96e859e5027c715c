package com.norvivan.app.activity.tablet;

import static com.norvivan.app.SignedInDevice.background;
import static com.norvivan.app.SignedInDevice.idle;
import static com.norvivan.app.SignedInDevice.text;
import static com.norvivan.app.SignedInDevice.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.event.transaction.CartEvent;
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
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

    @Rule
    public final SignedInDevice device = new SignedInDevice();

    @Before
    public void signIn() throws Exception {
        device.startGateway();
        device.activateMerchant("clerk", "Clerk2024!");
        device.openDatabase();
        device.saveMerchant(device.supportedCardTypes());
        device.signInClerk();
    }

    @Test
    public void twoProductsGoIntoTheCartAndArePaidInCash() throws Exception {
        Variation large = Variation.newVariation(71L, "SHIRT", "Large", null, "SH-L", "1.00", "ACTIVE", null, null, null);
        background(() -> large.save());
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());

        Product coffee = product("COFFEE", "Coffee", "10.00");
        Product shirt = product("SHIRT", "Shirt", "5.00");
        Discount tenPercent = new Discount();
        tenPercent.setDiscountCode("D10");
        tenPercent.setName("Ten off");
        tenPercent.setType("%");
        tenPercent.setPercentage("10");
        tenPercent.setStatus("ACTIVE");
        tenPercent.setStackable("YES");
        shirt.getDiscounts().add(tenPercent);

        // What the category grid posts when a product is touched (the grid fills only after a
        // catalog sync).
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, coffee));
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, shirt));
        idle();
        VariationDialogFragment variations = (VariationDialogFragment) register.getFragmentManager()
                .findFragmentByTag(VariationDialogFragment.TAG);
        assertNotNull("the shirt has a variation to choose", variations);
        ListView variationList = (ListView) variations.getView().findViewById(R.id.cart_variation_list);
        variationList.performItemClick(variationList.getAdapter().getView(0, null, variationList), 0, 0);
        idle();

        // 10.00 + (5.00 + 1.00 large); 10% off the shirt; 10% tax on 10.00 and on 5.40
        Fragment cartPane = register.getFragmentManager().findFragmentByTag(TransactionCartFragment.TAG);
        assertEquals(Financial.getFormattedAmount(154), text(cartPane, R.id.order_tax));
        assertEquals(Financial.getFormattedAmount(1694), text(cartPane, R.id.order_totals));

        TransactionEvent sale = payCash(register);
        assertEquals(1694, sale.getTransactionAmount());
        assertFalse(sale.getTransactionId() == null || sale.getTransactionId().isEmpty());
    }

    @Test
    public void aForcedReturnIsRecorded() throws Exception {
        Intent intent = new Intent().putExtra(PaymentActivityWithProducts.ARGS_IS_FORCED_RETURN, true);
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, intent);
        ForcedReturnFragment form = (ForcedReturnFragment) register.getFragmentManager().findFragmentByTag(ForcedReturnFragment.TAG);
        ((EditText) form.getView().findViewById(R.id.cart_card_number)).setText("4111111111111111");
        ((EditText) form.getView().findViewById(R.id.cart_card_expiration)).setText("1239");
        ((EditText) form.getView().findViewById(R.id.cart_return_reason)).setText("no receipt");
        // 2, 5, 0, 0 on the keypad, then its Return key.
        CustomKeypad keypad = (CustomKeypad) form.getView().findViewById(R.id.cart_keypad);
        for (int key : new int[] {1, 4, 10, 10, CustomKeypad.RIGHT_ACTION_KEY_INDEX}) {
            keypad.keys.get(key).performClick();
        }

        final RetainedPaymentFragment payment = (RetainedPaymentFragment) register.getFragmentManager()
                .findFragmentByTag(RetainedPaymentFragment.TAG);
        device.waitFor(() -> payment.getTransactionEvent().getReturnedAmount() == 2500);
        assertEquals(register.getString(R.string.cart_return_recorded, Financial.getFormattedAmount(2500)),
                ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) form.getView().findViewById(R.id.cart_card_number)).getText().toString());
    }

    @Test
    public void aCartIsPaidWithAKeyedCard() throws Exception {
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product("COFFEE", "Coffee", "10.00")));
        idle();
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order).performClick();
        idle();
        fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_key_in).performClick();
        idle();
        View card = fragment(register, ManualCardEntryFragment.TAG).getView();
        type(card, R.id.pay_card_number, "4111111111111111");
        type(card, R.id.pay_expiration_date, "12/39");
        type(card, R.id.pay_cvv, "123");
        type(card, R.id.pay_zip_code, "62701");
        card.findViewById(R.id.pay_card_submit).performClick();
        idle();
        View source = fragment(register, CardNotPresentDialog.TAG).getView();
        ((RadioButton) source.findViewById(R.id.radio_phone)).setChecked(true);
        source.findViewById(R.id.button_confirm).performClick();

        // 10.00 and the 10% tax
        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>1100</transactionAmount>")
                && found.contains("<cardDataSource>PHONE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void aCartIsPaidByASwipeOnTheReader() throws Exception {
        device.withClockStep(100);
        SignedInDevice.saveReader();
        SignedInDevice.presentCard("5555555555554444");
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, product("COFFEE", "Coffee", "10.00")));
        idle();
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order).performClick();
        idle();
        fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_card_reader).performClick();

        // 10.00 and the 10% tax
        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<transactionAmount>1100</transactionAmount>")
                && found.contains("<cardDataSource>SWIPE</cardDataSource>") && found.contains("APPROVED"));
    }

    @Test
    public void aForcedAuthIsApproved() throws Exception {
        Intent intent = new Intent().putExtra(PaymentActivityWithProducts.ARGS_IS_FORCED_AUTH, true);
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, intent);
        View form = fragment(register, ForcedAuthFragment.TAG).getView();
        type(form, R.id.cart_auth_code, "AB12CD");
        type(form, R.id.cart_card_number, "5555555555554444");
        type(form, R.id.cart_card_expiration, "1239");
        // 1, 5, 0, 0 on the keypad, then its Authorize key.
        CustomKeypad keypad = (CustomKeypad) form.findViewById(R.id.cart_keypad);
        for (int key : new int[] {0, 4, 10, 10, CustomKeypad.RIGHT_ACTION_KEY_INDEX}) {
            keypad.keys.get(key).performClick();
        }

        String found = search(text(waitForComplete(register), R.id.pay_complete_transaction_id));
        assertTrue(found, found.contains("<approvalCode>AB12CD</approvalCode>") && found.contains("<transactionAmount>1500<"));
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
        tea.getDiscounts().add(half);
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(2, tea));
        idle();
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.btn_save_order).performClick();
        idle();
        View save = fragment(register, SaveOrderDialogFragment.TAG).getView();
        ((EditText) save.findViewById(R.id.order_notes)).setText("pick up at noon");
        ((CompoundButton) save.findViewById(R.id.switch_order_receipt)).setChecked(false);
        save.findViewById(R.id.btn_save_order).performClick();
        final CartViewModel cart = payment(register).getCartViewModel();
        device.waitFor(() -> cart.getProducts().isEmpty());

        OrderHistoryTabletActivity orders = open(OrderHistoryTabletActivity.class, new Intent());
        final ListView list = (ListView) fragment(orders, OrderHistoryTabletFragment.TAG).getView().findViewById(R.id.history_list);
        device.waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        fragment(orders, HoldOrderFragment.TAG).getView().findViewById(R.id.hold_order_resume).performClick();
        Intent resume = shadowOf(orders).getNextStartedActivity();
        assertNotNull(resume.getStringExtra(OrderHistoryTabletActivity.EXTRA_ORDER_ID));

        final PaymentActivityWithProducts resumed = open(PaymentActivityWithProducts.class, resume);
        device.waitFor(() -> payment(resumed).getCartViewModel().getProducts().size() == 1);
        assertEquals(2, payment(resumed).getCartViewModel().getProducts().get(0).getQuantity());
        // 2 × 3.00, half off, and the 10% tax
        assertEquals(330, payCash(resumed).getTransactionAmount());
        device.waitFor(() -> report("orderHistoryReport").contains("<orderStatus>COMPLETE</orderStatus>"));
    }

    /**
     * The cart's Process, the cash tender, the amount due as tendered, and the change confirmed.
     */
    private TransactionEvent payCash(final PaymentActivityWithProducts register) throws Exception {
        fragment(register, TransactionCartFragment.TAG).getView().findViewById(R.id.order_process_order).performClick();
        idle();
        fragment(register, SelectPaymentTypeFragment.TAG).getView().findViewById(R.id.pay_cash).performClick();
        idle();
        fragment(register, CashPaymentFragment.TAG).getView().findViewById(R.id.pay_cash_submit).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForComplete(register);
        return payment(register).getTransactionEvent();
    }

    private Fragment waitForComplete(final Activity register) throws Exception {
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(PaymentCompleteFragment.TAG) != null);
        return register.getFragmentManager().findFragmentByTag(PaymentCompleteFragment.TAG);
    }

    /** The gateway's record of one transaction. */
    private String search(String transactionId) throws Exception {
        return device.postAsMerchant("SearchTransaction", "<transactionID>" + transactionId + "</transactionID>");
    }

    /**
     * Opens a screen in front of the one shown before, which is paused and stopped.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T screen = device.openInFront(type, intent);
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static Fragment fragment(Activity activity, String tag) {
        Fragment fragment = activity.getFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    private static RetainedPaymentFragment payment(Activity register) {
        return (RetainedPaymentFragment) fragment(register, RetainedPaymentFragment.TAG);
    }

    private static Product product(String code, String name, String price) {
        Product product = new Product();
        product.setProductCode(code);
        product.setName(name);
        product.setPrice(price);
        product.setStatus("ACTIVE");
        product.getTaxCategories().add(TaxCategory.newCategory("State", "10", true, true));
        return product;
    }

    private String report(String name) throws Exception {
        return device.postAsMerchant("GetReportData", "<reportName>" + name + "</reportName>");
    }
}
