/*
 * Robolectric tests that drive the tablet's transaction history, sales dashboards and gift-card
 * desk against a gateway and gift host run through the SignedInDevice rule. Each test first posts
 * transactions to those servers, opens an activity, and finds its fragments by tag. It then taps
 * their views and checks both what the screen shows and what the servers record when searched
 * again. Screen work is asynchronous, so every check goes through device.waitFor or a helper built
 * on it; view, details and confirm wait until a fragment is resumed or a dialog is showing before
 * they touch it. Tests share the rule's gateway and database, plus the static Robolectric shadows
 * for the latest toast and dialog and the printer's job list, so a check on "latest" reads
 * whatever was shown last.
 */
package com.norvivan.app.activity.tablet;

import static com.norvivan.app.SignedInDevice.idle;
import static com.norvivan.app.SignedInDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.TransactionHistoryEvent;
import com.norvivan.app.fragment.giftcard.EnterGiftCardFragment;
import com.norvivan.app.fragment.giftcard.LoadGiftCardFragment;
import com.norvivan.app.fragment.giftcard.ManageGiftCardFragment;
import com.norvivan.app.fragment.giftcard.VoidGiftCardListFragment;
import com.norvivan.app.fragment.returns.ReturnResultsFragment;
import com.norvivan.app.fragment.settings.ReturnFragment;
import com.norvivan.app.fragment.settings.TransactionDetailsDialogFragment;
import com.norvivan.app.fragment.transaction.LoadGiftProductFragment;
import com.norvivan.app.fragment.transaction.SelectGiftCardDialogFragment;
import com.norvivan.app.fragment.tablet.history.TransactionHistoryTabletFragment;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.dialog.DateRangeDialog;
import com.norvivan.app.fragment.util.FilterResultsFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.epson.epos2.printer.Printer;

import org.joda.time.DateTime;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * History, refunds, the dashboard and the gift-card desk on the tablet, against the replacement
 * gateway: a signed-in admin of an
 * activated merchant whose gateway already holds two cash sales (10.00 and 25.00).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class, qualifiers = "sw800dp-land")
public class HistoryDeskTest {

    /**
     * Gift-card number used by every gift test, both in the gift host calls and typed into the
     * desk's card fields.
     */
    private static final String CARD = "6035710000000000";

    /**
     * JUnit builds a new test instance, and so a new rule, for each test method; every call to the
     * gateway, database, activities and waits goes through this field.
     */
    @Rule
    public final SignedInDevice device = new SignedInDevice();

    /**
     * Runs before each test, so every test starts with the two cash sales already on the gateway
     * and an admin signed in.
     */
    @Before
    public void signIn() throws Exception {
        // The gateway must be running before the merchant is activated and the sales are posted,
        // because both calls go to it.
        device.startGateway();
        device.activateMerchant("admin", "NewPass123!");
        // Amounts are posted as strings of cents with cash tendered equal to the amount, so no
        // change is due; the app syncs these sales only once history opens.
        for (String amount : new String[] {"1000", "2500"}) {
            device.postAsMerchant("CashSale", "<transactionAmount>" + amount + "</transactionAmount><cashTendered>" + amount
                    + "</cashTendered>");
        }
        // The database is opened before the merchant is saved and the admin signed in.
        device.openDatabase();
        device.saveMerchant(null);
        device.signInAdmin();
    }

    @Test
    public void historyListsTwoSalesAndOneIsRefunded() throws Exception {
        // device.open returns the activity, and the fields captured below are read inside the wait
        // callbacks.
        final TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        // Waits until both sales from signIn have synced, then returns the list.
        final ListView list = historyList(history, 2);
        // Row 0 is whichever sale the adapter orders first; its formatted amount is what the
        // refund panel must show as subtotal.
        TransactionEvent sale = (TransactionEvent) list.getAdapter().getItem(0);
        final String amount = Financial.getFormattedAmount(sale.getTransactionAmount());
        // The row reads as the details do: payment type (in words, as card brands read) and status.
        assertEquals("Cash  " + history.getString(R.string.complete) + "  " + sale.getTransactionId(),
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.history_item_detail)).getText().toString());

        // The details' full return opens the refund panel for a sale that loaded no gift card.
        details(history, list, 0).getView().findViewById(R.id.process_full_return_btn).performClick();
        // Waits until the refund fragment is resumed; its subtotal may still be loading, which the
        // next wait covers.
        view(history, ReturnFragment.TAG, R.id.subtotal);
        final Fragment refund = history.getFragmentManager().findFragmentByTag(ReturnFragment.TAG);
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return amount.equals(text(refund, R.id.subtotal));
            }
        });
        // The full-amount return asks for confirmation through a ConfirmDialog found by tag; idle
        // lets that dialog be added before its button is pressed.
        refund.getView().findViewById(R.id.return_full_amount).performClick();
        idle();
        ((ConfirmDialog) history.getFragmentManager().findFragmentByTag(ConfirmDialog.TAG)).getDialog()
                .findViewById(R.id.confirm_button).performClick();
        // The toast is the first sign the return finished; ShadowToast keeps the latest toast's
        // text across the test.
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return history.getString(R.string.return_successful).equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // The gateway now holds the return too: the next sync lists it.
        history.eventBus.post(TransactionHistoryEvent.SyncEvent.newEvent(null));
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 3;
            }
        });
    }

    @Test
    public void historyIsFilteredByAmountAndByDate() throws Exception {
        // Adds 40.00 and 63.05 to the two sales from signIn, so four rows frame the amount bounds
        // on both sides.
        for (String amount : new String[] {"4000", "6305"}) {
            device.postAsMerchant("CashSale", "<transactionAmount>" + amount + "</transactionAmount><cashTendered>" + amount
                    + "</cashTendered>");
        }
        final TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        ListView list = (ListView) history.getFragmentManager()
                .findFragmentByTag(TransactionHistoryTabletFragment.TAG).getView().findViewById(R.id.history_list);
        // listed compares sorted strings, so the expected amounts are given in sorted order.
        listed(list, "$10.00", "$25.00", "$40.00", "$63.05");

        // filter opens the panel and returns its root, so the min, max and apply fields are found
        // inside it.
        View filter = filter(history);
        SignedInDevice.type(filter, R.id.shell_filter_min, "2000");
        SignedInDevice.type(filter, R.id.shell_filter_max, "5000");
        SignedInDevice.click(filter.findViewById(R.id.shell_filter_apply));
        // Of the four amounts, only 25.00 and 40.00 lie inside the typed bounds; 10.00 falls below
        // them and 63.05 above.
        listed(list, "$25.00", "$40.00");
        // The drawer closes with its panel: nothing is left over the list.
        device.waitFor(() -> history.findViewById(R.id.shadow_view).getVisibility() == View.GONE);

        // The sales are today's: a range that ends yesterday lists none, one that ends today lists them.
        DateTime today = new DateTime();
        // Each date range reopens the panel. The amount bounds stay applied, so a matching range
        // still lists only 25.00 and 40.00, and a range ending yesterday lists nothing.
        dates(history, filter(history), today.minusDays(7), today.minusDays(1));
        listed(list);
        dates(history, filter(history), today.minusDays(1), today);
        listed(list, "$25.00", "$40.00");
    }

    @Test
    public void historyIsFilteredByType() throws Exception {
        // A card sale of 12.50 joins the two cash sales, so each of the Card and Cash types
        // matches at least one row.
        device.postAsMerchant("Sale", "<transactionAmount>1250</transactionAmount><cardNumber>4111111111111111</cardNumber>"
                + "<expirationDate>1239</expirationDate>");
        TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        ListView list = historyList(history, 3);
        View filter = filter(history);
        ViewGroup types = (ViewGroup) filter.findViewById(R.id.shell_filter_types);
        List<String> names = new ArrayList<>();
        // Collects the type chips' labels in layout order so the whole order is checked at once.
        for (int i = 0; i < types.getChildCount(); i++) {
            names.add(((TextView) types.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Card", "Cash", "Gift card sale", "Gift card"), names);
        // Child 0 is Card, so the first apply keeps only the 12.50 card sale.
        SignedInDevice.click(types.getChildAt(0));
        SignedInDevice.click(filter.findViewById(R.id.shell_filter_apply));
        listed(list, "$12.50");
        // The reopened panel keeps the previous choice: tapping Card again must clear it and
        // tapping Cash selects it, since only the two cash sales are then expected.
        filter = filter(history);
        types = (ViewGroup) filter.findViewById(R.id.shell_filter_types);
        SignedInDevice.click(types.getChildAt(0));
        SignedInDevice.click(types.getChildAt(1));
        SignedInDevice.click(filter.findViewById(R.id.shell_filter_apply));
        listed(list, "$10.00", "$25.00");
    }

    /**
     * The method-level qualifiers fix the screen size and orientation, so the window height that
     * onScreen measures is known.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void discountDetailsListEachDiscountOnceWithItsUses() throws Exception {
        // Discount amounts are in cents: Happy Hour 100 and Loyalty 50.
        String happyHour = "<transDiscount><transDiscountName>Happy Hour</transDiscountName><transDiscountAmount>100</transDiscountAmount></transDiscount>";
        String loyalty = "<transDiscount><transDiscountName>Loyalty</transDiscountName><transDiscountAmount>50</transDiscountAmount></transDiscount>";
        // Two 9.00 sales: the first uses Happy Hour only, the second both discounts, giving Happy
        // Hour 2 uses and Loyalty 1 use.
        for (String discounts : new String[] {happyHour, happyHour + loyalty}) {
            device.postAsMerchant("CashSale", "<transactionAmount>900</transactionAmount><cashTendered>900</cashTendered>"
                    + "<transDiscountDetails>" + discounts + "</transDiscountDetails>");
        }
        DashboardActivity dashboard = device.open(DashboardActivity.class);
        SignedInDevice.click(dashboard, R.id.dashboard_discount_details);
        final ListView list = (ListView) dashboard.findViewById(R.id.discount_report_list);
        // Waits for the report adapter to exist and be filled before counting its rows.
        device.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        // row joins title, detail and amount with single spaces, so the double space means an
        // empty detail between the name and the use count 2.
        assertEquals("Happy Hour  2", row(list, 0));
        assertEquals("Loyalty  1", row(list, 1));
        // Total usage is 2 + 1 = 3 across both discounts.
        assertEquals("3", ((TextView) dashboard.findViewById(R.id.total_usage)).getText().toString());
        // The discounts dashboard's graph leads with the top discount too; its totals show with it.
        SignedInDevice.click(dashboard, R.id.dashboard_discounts);
        // The graph leads with Happy Hour, which has the most uses.
        waitForText(dashboard, R.id.top_discount_graph_view, R.id.desc1, "Happy Hour");
        assertEquals("Loyalty", panelText(dashboard, R.id.top_discount_graph_view, R.id.desc2));
        // The discount total is 1.00 + 1.00 + 0.50 = 2.50: Happy Hour twice and Loyalty once.
        assertEquals("$2.50", panelText(dashboard, R.id.top_discount_count, R.id.reporting_main_value));
        // Label and value are read separately and joined with a space for a single comparison.
        assertEquals("Happy Hour Applied 2 times", panelText(dashboard, R.id.top_discounts, R.id.reporting_main_label) + " "
                + panelText(dashboard, R.id.top_discounts, R.id.reporting_main_value));
        // Each of the three panels must have height and end within the window.
        onScreen(dashboard, R.id.top_discount_graph_view, R.id.top_discount_count, R.id.top_discounts);
    }

    @Test
    public void salesDashboardShowsTheTotalOfTheSales() throws Exception {
        final DashboardActivity dashboard = device.open(DashboardActivity.class);
        // The gross figure sits in the first sales report panel's main value view.
        final TextView gross = (TextView) dashboard.findViewById(R.id.sales_report_one).findViewById(R.id.reporting_main_value);
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 10.00 + 25.00 from signIn gives 35.00.
                return "$35.00".equals(gross.getText().toString());
            }
        });
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void customersDashboardShowsTheCustomersOfTheSales() throws Exception {
        final DashboardActivity dashboard = device.open(DashboardActivity.class);
        // Today's sales so far have no customer.
        SignedInDevice.click(dashboard, R.id.dashboard_customers);
        // The signIn sales carry no customer code, so the count starts at 0.
        waitForText(dashboard, R.id.total_customers_view, R.id.reporting_main_value, "0");

        // customer enrolls each person at the gateway and returns the customer code that the sales
        // below carry.
        String ada = customer("Ada", "Lovelace");
        String alan = customer("Alan", "Turing");
        // Ada pays 15.00 and 30.00 and Alan 40.00. The count of distinct customers becomes 2, and
        // Ada ranks first with a total of 45.00 against Alan's 40.00.
        for (String[] sale : new String[][] {{ada, "1500"}, {alan, "4000"}, {ada, "3000"}}) {
            device.postAsMerchant("CashSale", "<transactionAmount>" + sale[1] + "</transactionAmount><cashTendered>" + sale[1]
                    + "</cashTendered><customerCode>" + sale[0] + "</customerCode>");
        }
        // Tapping the customers tab again makes the dashboard read the new sales.
        SignedInDevice.click(dashboard, R.id.dashboard_customers);
        waitForText(dashboard, R.id.total_customers_view, R.id.reporting_main_value, "2");
        assertEquals("Ada Lovelace", panelText(dashboard, R.id.top_customer_graph_view, R.id.desc1));
        assertEquals("$45.00", panelText(dashboard, R.id.top_customer_graph_view, R.id.value1));
        assertEquals("Alan Turing", panelText(dashboard, R.id.top_customer_graph_view, R.id.desc2));
        // The last sale posted is Ada's 30.00, so the last-customer panel shows her and that
        // amount instead of her 45.00 total.
        assertEquals("Ada Lovelace", panelText(dashboard, R.id.last_customer_view, R.id.reporting_main_label));
        assertEquals("$30.00", panelText(dashboard, R.id.last_customer_view, R.id.reporting_main_value));
        onScreen(dashboard, R.id.top_customer_graph_view, R.id.total_customers_view, R.id.last_customer_view);
    }

    @Test
    public void cashSaleDetailsOpenFromTheHistory() throws Exception {
        final TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        final ListView list = historyList(history, 2);
        // The details header must show the same formatted amount as the tapped row's sale.
        TransactionEvent sale = (TransactionEvent) list.getAdapter().getItem(0);
        Fragment details = details(history, list, 0);
        assertEquals(Financial.getFormattedAmount(sale.getTransactionAmount()), text(details, R.id.header_price));
    }

    @Test
    public void detailsCloseOnResumingWhenTheirSaleIsNoLongerStored() throws Exception {
        TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        ListView list = historyList(history, 2);
        TransactionEvent sale = (TransactionEvent) list.getAdapter().getItem(0);
        // Opens the details of row 0; sale is that same record, deleted below.
        details(history, list, 0);
        // While the screen is away its record gives way, as a sent offline sale's does.
        device.shown().pause();
        // The record is deleted through SignedInDevice.background while the activity is paused, so
        // the app sees the change only when it resumes.
        SignedInDevice.background(() -> sale.delete());
        device.shown().resume();
        idle();
        // After the resume the details fragment must be gone from the fragment manager.
        assertNull(history.getFragmentManager().findFragmentByTag(TransactionDetailsDialogFragment.TAG));
    }

    @Test
    public void detailsResumeAgainBeforeTheirSearchHasAnswered() throws Exception {
        TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        ListView list = historyList(history, 2);
        // The gateway can't be reached, so the details' search never answers.
        device.stopGateway();
        Fragment details = details(history, list, 0);
        device.shown().pause().resume();
        idle();
        // The details must still be resumed after the pause and resume, not closed or stuck, even
        // though their search has not answered.
        assertTrue(details.isResumed());
    }

    @Test
    public void aTipToReturnByItemIsTypedWhenTheSearchFailed() throws Exception {
        // A 13.00 cash sale with a 3.00 tip (cents 300), so exactly one of the three rows has a
        // tip.
        device.postAsMerchant("CashSale", "<transactionAmount>1300</transactionAmount><tip>300</tip><cashTendered>1300</cashTendered>");
        TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        ListView list = historyList(history, 3);
        int row = 0;
        // Keeps the last index whose tip is above zero; the default 0 applies only if no row had a
        // tip.
        for (int i = 0; i < 3; i++) {
            row = ((TransactionEvent) list.getAdapter().getItem(i)).getTip() > 0 ? i : row;
        }
        // The details' search fails, so their items never arrive; the user closes the error.
        device.stopGateway();
        Fragment details = details(history, list, row);
        // Waits for the error dialog raised by the failed search and closes it with its button.
        view(history, BaseDialog.TAG, R.id.shell_dialog_button).performClick();
        idle();
        SignedInDevice.click(details, R.id.radio_by_item);
        // The typed 200 must read as 2.00 in the by-item gratuity value, even though no items
        // arrived.
        SignedInDevice.type(details.getView(), R.id.gratuity_field_item, "200");
        assertEquals("$2.00", text(details, R.id.gratuity_value_item));
    }

    @Test
    public void aReturnUnderWayAsTheScreenTurnsIsMadeOnce() throws Exception {
        TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        ListView list = historyList(history, 2);
        // The sale is kept so its stored status can be read after the activity is recreated.
        final TransactionEvent sale = (TransactionEvent) list.getAdapter().getItem(0);
        // The details' keypad returns the whole amount; the tablet turns before the answer arrives.
        CustomKeypad keypad = (CustomKeypad) details(history, list, 0).getView().findViewById(R.id.keypad);
        // The keypad's right action key starts the full return from the details.
        keypad.keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX).performClick();
        // Recreating builds a new activity while the return request may still be pending.
        device.shown().recreate();
        // Polls the local database until the sale reads RETURNED; the lookup runs through
        // SignedInDevice.background.
        device.waitFor(() -> SignedInDevice.background(() -> new TransactionDBService(null, null)
                .findByTransactionId(sale.getTransactionId()).get().getStatus() == TSYSTransactionEvent.Status.RETURNED));
        idle();
        String found = device.postAsMerchant("SearchTransaction", "");
        // Counts occurrences: split with limit -1 keeps trailing empty parts, so one match gives
        // two parts and a count of 1. The search response is the failure message.
        assertEquals(found, 1, found.split("<transactionStatus>RETURN<", -1).length - 1);
    }

    @Test
    public void saleDetailsListItsProductLines() throws Exception {
        // field pulls the new sale's transactionID from the gateway reply; the sale carries two
        // product lines, 2 Latte at 4.50 and 1 Bagel at 16.00.
        String id = SignedInDevice.field(device.postAsMerchant("Sale", "<transactionAmount>2500</transactionAmount>"
                + "<cardNumber>4111111111111111</cardNumber><expirationDate>1239</expirationDate>"
                + "<productDetails><productCode>11</productCode><productName>Latte</productName><price>450</price><quantity>2</quantity>"
                + "</productDetails><productDetails><productCode>12</productCode><productName>Bagel</productName><price>1600</price>"
                + "<quantity>1</quantity></productDetails>"), "transactionID");
        final TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        final ListView list = historyList(history, 3);
        int row = 0;
        // Picks the row whose id matches the posted sale; it keeps the last match and defaults to
        // 0.
        for (int i = 0; i < 3; i++) {
            row = id.equals(((TransactionEvent) list.getAdapter().getItem(i)).getTransactionId()) ? i : row;
        }
        final Fragment details = details(history, list, row);
        final ListView lines = (ListView) details.getView().findViewById(R.id.transaction_details_list);
        // Product lines load asynchronously into the details list, so the wait is for both lines.
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lines.getAdapter() != null && lines.getAdapter().getCount() == 2;
            }
        });
        CartProduct latte = (CartProduct) lines.getAdapter().getItem(0);
        assertEquals("Latte", latte.getName());
        // Total price is in cents: 450 × 2 = 900.
        assertEquals(900, latte.getTotalPrice());
        assertEquals("Bagel", ((CartProduct) lines.getAdapter().getItem(1)).getName());
        // Print Receipt prints the sale: its card and amount.
        TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();
        // These preferences give the app an order printer to send the receipt to.
        preferences.set(TSYSPreferences.PrefKey.ORDER_PRINTER_ID, SupportedHardware.EPSON_TM_T88.id);
        preferences.set(TSYSPreferences.PrefKey.ORDER_PRINTER_CONNECTION_TYPE_ID, ConnectionType.TCP.id);
        preferences.set(TSYSPreferences.PrefKey.ORDER_PRINTER_ADDRESS, "127.0.0.1");
        // Clears earlier jobs so get(0) below is this receipt.
        Printer.clearPrintedJobs();
        SignedInDevice.click(details, R.id.print_receipt);
        device.waitFor(() -> !Printer.getPrintedJobs().isEmpty());
        String receipt = Printer.getPrintedJobs().get(0).getText();
        // The receipt must name the card brand, show the card's last four digits and show the sale
        // total 25.00.
        assertTrue(receipt, receipt.contains("Visa") && receipt.contains("1111") && receipt.contains("$25.00"));

        // Refund by item offers the same lines; one of the two lattes returned lists just that.
        SignedInDevice.click(details, R.id.transaction_return_info_header);
        SignedInDevice.click(details, R.id.radio_by_item);
        ListView returnable = (ListView) details.getView().findViewById(R.id.products_cart);
        assertEquals(2, returnable.getAdapter().getCount());
        // The plus on row 0 adds one Latte to the return; a view from getView is used because the
        // list may not have laid out its rows.
        SignedInDevice.click(returnable.getAdapter().getView(0, null, returnable).findViewById(R.id.history_item_plus));
        // The user leaves the app while the return is under way and comes back to its results.
        details.getView().findViewById(R.id.process_return_item_btn).performClick();
        // The activity is paused, its state saved and stopped while the return request runs; the
        // results fragment is then awaited while the activity is stopped.
        device.shown().pause().saveInstanceState(new android.os.Bundle()).stop();
        device.waitFor(() -> history.getFragmentManager().findFragmentByTag(ReturnResultsFragment.TAG) != null);
        device.shown().restart().start().resume();
        // After restart and resume, no progress dialog may be left open.
        assertNull(history.getFragmentManager().findFragmentByTag(com.norvivan.app.dialog.ProgressDialog.TAG));
        ListView returned = (ListView) view(history, ReturnResultsFragment.TAG, R.id.return_result_products);
        // One of two lattes returned is 4.50.
        assertEquals("$4.50", ((TextView) view(history, ReturnResultsFragment.TAG, R.id.return_result_amount)).getText().toString());
        assertEquals(1, returned.getAdapter().getCount());
        assertEquals("Latte x 1 $4.50", row(returned, 0));
        String record = device.returnRecord();
        // The record sent to the gateway must carry one Latte at its unit price of 450.
        assertTrue(record, record.contains("<productName>Latte</productName><price>450</price><quantity>1</quantity>"));
    }

    @Test
    public void giftCardBalanceIsReadThenLoadedAndVoided() throws Exception {
        // A card sold and activated with 5.00 at the gift host.
        device.gift("LoadActivateGiftCard", CARD, "<NumPoints>5.00</NumPoints>");
        GiftCardActivity desk = device.open(GiftCardActivity.class);
        ((EditText) view(desk, EnterGiftCardFragment.TAG, R.id.gift_input)).setText("6035710000000000");
        // balance waits for the entry screen, checks the entered card and reads the desk's balance
        // text.
        assertEquals(desk.getString(R.string.history_gift_balance, "$5.00"), balance(desk));

        // gift_primary on the manage screen opens the load screen, where 20.00 is entered.
        view(desk, ManageGiftCardFragment.TAG, R.id.gift_primary).performClick();
        idle();
        ((EditText) view(desk, LoadGiftCardFragment.TAG, R.id.gift_input)).setText("20.00");
        view(desk, LoadGiftCardFragment.TAG, R.id.gift_primary).performClick();
        // Confirming the load gives 5.00 + 20.00 = 25.00.
        confirm(desk.getString(R.string.load_gift_card));
        assertEquals(desk.getString(R.string.history_gift_balance, "$25.00"), balance(desk));

        // gift_tertiary lists the card's voidable transactions; only the 20.00 load is there.
        view(desk, ManageGiftCardFragment.TAG, R.id.gift_tertiary).performClick();
        final ListView voidable = (ListView) view(desk, VoidGiftCardListFragment.TAG, R.id.gift_list);
        assertEquals(1, voidable.getAdapter().getCount());
        voidable.getAdapter().getView(0, null, voidable).findViewById(R.id.history_item_action).performClick();
        // Two alerts follow in turn: confirm the void, then acknowledge that it is done; the
        // balance falls back to 5.00.
        confirm(desk.getString(R.string.confirm_void_gift));
        confirm(desk.getString(R.string.gift_card_transaction_voided));
        assertEquals(desk.getString(R.string.history_gift_balance, "$5.00"), balance(desk));
    }

    @Test
    public void giftSaleIsVoidedFromTheHistory() throws Exception {
        // A card loaded with 20.00 pays a 12.50 sale: redeemed at the gift host, then recorded on the gateway.
        device.gift("LoadActivateGiftCard", CARD, "<NumPoints>20.00</NumPoints>");
        // Redeeming 12.50 leaves 7.50 on the card; the Approved field is the host authorization
        // that the gateway sale records.
        String auth = SignedInDevice.field(device.gift("RedeemGiftCardOnly", CARD, "<NumPoints>12.50</NumPoints>"), "Approved");
        final String id = SignedInDevice.field(device.postAsMerchant("GiftCardSale", "<transactionAmount>1250</transactionAmount>"
                + "<cardNumber>" + CARD + "</cardNumber><status>PASS</status><hostTransactionID>" + auth + "</hostTransactionID>"), "transactionID");
        final TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        final ListView list = historyList(history, 3);
        TransactionEvent sale = null;
        // Finds the gift sale's row among the three; sale stays null only if no row matches.
        for (int i = 0; i < 3; i++) {
            TransactionEvent t = (TransactionEvent) list.getAdapter().getItem(i);
            sale = id.equals(t.getTransactionId()) ? t : sale;
        }
        // A cash sale's full return is opened first and its panel closed again, the return not made.
        int cash = sale == list.getAdapter().getItem(0) ? 1 : 0;
        details(history, list, cash).getView().findViewById(R.id.process_full_return_btn).performClick();
        view(history, ReturnFragment.TAG, R.id.subtotal);
        // Tapping the shadow view closes the refund panel without making the return.
        SignedInDevice.click(history.findViewById(R.id.shadow_view));

        // What the details' refund button posts for a gift sale.
        history.eventBus.post(GiftCardEvent.VoidStart.newEvent(sale));
        idle();
        // The VoidStart event brings up the card-selection dialog, where the card number is
        // entered and submitted.
        Fragment select = history.getFragmentManager().findFragmentByTag(SelectGiftCardDialogFragment.TAG);
        ((EditText) select.getView().findViewById(R.id.pay_gift_card_number)).setText(CARD);
        select.getView().findViewById(R.id.pay_gift_submit).performClick();
        confirm(history.getString(R.string.gift_card_transaction_voided));
        // Voiding the 12.50 sale returns the card from 7.50 to 20.00.
        assertTrue(device.gift("BalanceInquiry", CARD, "").contains("<GiftCardBalance>20.00</GiftCardBalance>"));
        assertTrue(device.postAsMerchant("SearchTransaction", "<transactionID>" + id + "</transactionID>").contains("VOID"));
        // The void ends in a fresh history, with no return of the cash sale.
        device.waitFor(() -> org.robolectric.Shadows.shadowOf(history).peekNextStartedActivity() != null
                || history.getFragmentManager().findFragmentByTag(ReturnResultsFragment.TAG) != null);
        // The earlier cash refund panel must not have sent a return.
        assertTrue(!device.postAsMerchant("SearchTransaction", "").contains("<transactionStatus>RETURN"));
    }

    @Test
    public void refundOfASaleThatLoadedAGiftCardVoidsTheLoadFirst() throws Exception {
        // A 45.18 cash sale (0.38 of it tax) that sold a gift card: activated with 20.00 at the gift
        // host, the load recorded with the reference the app sends ("A" auth, "T" sale).
        final String sale = SignedInDevice.field(device.postAsMerchant("CashSale", "<transactionAmount>4518</transactionAmount>"
                + "<salesTax>38</salesTax><cashTendered>4518</cashTendered>"), "transactionID");
        String auth = SignedInDevice.field(device.gift("LoadActivateGiftCard", CARD, "<NumPoints>20.00</NumPoints>"), "Approved");
        String load = SignedInDevice.field(device.postAsMerchant("GiftCardLoadFunds", "<transactionAmount>20.00</transactionAmount>"
                + "<cardNumber>" + CARD + "</cardNumber><externalReferenceID>A" + auth + "T" + sale + "</externalReferenceID>"
                + "<status>PASS</status><hostTransactionID>" + auth + "</hostTransactionID>"), "transactionID");
        final TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        final ListView list = (ListView) history.getFragmentManager()
                .findFragmentByTag(TransactionHistoryTabletFragment.TAG).getView().findViewById(R.id.history_list);
        // A one-element array, because the lambda cannot assign a captured local; -1 means not yet
        // found.
        final int[] row = {-1};
        // Rescans on each poll, since the sale may sync after the first read, and keeps the last
        // matching index.
        device.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                row[0] = sale.equals(((TransactionEvent) list.getAdapter().getItem(i)).getTransactionId()) ? i : row[0];
            }
            return row[0] >= 0;
        });

        // The details' full return: the load is shown to be voided before the return.
        View details = details(history, list, row[0]).getView();
        details.findViewById(R.id.radio_full_amount).performClick();
        // The full amount shown for return is the sale total, 45.18.
        assertEquals("$45.18", ((TextView) details.findViewById(R.id.total_return_value_full_amount)).getText().toString());
        details.findViewById(R.id.process_full_return_btn).performClick();
        // The load screen shows the loaded card masked, ending in the last four digits of CARD.
        assertEquals(history.getString(R.string.history_gift_card_ending, "0000"),
                ((TextView) view(history, LoadGiftProductFragment.TAG, R.id.pay_gift_masked_card)).getText().toString());
        // The details dialog is gone once the load screen opens.
        assertNull(history.getFragmentManager().findFragmentByTag(TransactionDetailsDialogFragment.TAG));
        ((EditText) view(history, LoadGiftProductFragment.TAG, R.id.pay_gift_card_number)).setText(CARD);
        view(history, LoadGiftProductFragment.TAG, R.id.pay_gift_void).performClick();
        // Voiding the load must be done before the return of the sale goes ahead.
        confirm(history.getString(R.string.gift_card_transaction_voided));
        // Then the return of the sale's total: its results show the amount as money, and the closed side panel draws nothing over them.
        assertEquals("$45.18", ((TextView) view(history, ReturnResultsFragment.TAG, R.id.return_result_amount)).getText().toString());
        ViewGroup panel = (ViewGroup) history.findViewById(R.id.secondary_content);
        // An empty side panel with no background shows the panel is closed rather than left as a
        // blank overlay.
        assertEquals(0, panel.getChildCount());
        assertNull(panel.getBackground());
        // The 20.00 load was voided, so the card holds 0.00.
        assertTrue(device.gift("BalanceInquiry", CARD, "").contains("<GiftCardBalance>0.00</GiftCardBalance>"));
        assertTrue(device.postAsMerchant("SearchTransaction", "<transactionID>" + load + "</transactionID>").contains("VOID"));
        // Both the load and the sale are searched by id and must show VOID.
        assertTrue(device.postAsMerchant("SearchTransaction", "<transactionID>" + sale + "</transactionID>").contains("VOID"));
        String returned = device.returnRecord();
        // The return record carries the full 4518, no tip, and the sale's 38 tax.
        assertTrue(returned, returned.startsWith("<transactionStatus>RETURN")
                && returned.contains("<transactionAmount>4518</transactionAmount><tipAmount>0</tipAmount><salesTax>38</salesTax>"));
    }

    /** Waits until the history lists the rows of just these amounts. */
    private void listed(final ListView list, String... amounts) throws Exception {
        // Sorting is by string, so callers must list amounts in that order; with no amounts the
        // wait is for an empty list.
        final List<String> expected = Arrays.asList(amounts);
        device.waitFor(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Rows are built through the adapter, so the list need not be laid out.
                shown.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.history_item_amount))
                        .getText().toString());
            }
            Collections.sort(shown);
            return shown.equals(expected);
        });
    }

    /** A list row's title, detail and amount. */
    private static String row(ListView list, int position) {
        // Builds a fresh row view for that position rather than reading a visible child.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.history_item_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.history_item_detail)).getText() + " "
                + ((TextView) row.findViewById(R.id.history_item_amount)).getText();
    }

    /** Opens the history's filter and returns its panel. */
    private View filter(TransactionHistoryTabletActivity history) throws Exception {
        // Tapping the history's filter button adds the filter fragment; idle lets it attach.
        view(history, TransactionHistoryTabletFragment.TAG, R.id.history_filter).performClick();
        idle();
        // The apply button's parent is used as the panel root for finding the other filter fields.
        return (View) view(history, FilterResultsFragment.TAG, R.id.shell_filter_apply).getParent();
    }

    /** Sets the filter's dates in the date-range dialog, then applies the filter. */
    private void dates(Activity history, View filter, DateTime from, DateTime to) {
        SignedInDevice.click(filter.findViewById(R.id.shell_filter_dates));
        // The date-range dialog is found by tag once the dates field is tapped.
        Dialog range = ((DialogFragment) history.getFragmentManager().findFragmentByTag(DateRangeDialog.TAG)).getDialog();
        pick(range.findViewById(R.id.from_value), from);
        pick(range.findViewById(R.id.to_value), to);
        // Setting the range alone changes nothing; the filter is applied only by the apply button.
        SignedInDevice.click(range.findViewById(R.id.set_button));
        SignedInDevice.click(filter.findViewById(R.id.shell_filter_apply));
    }

    /**
     * Opens a field's date picker, sets the day and accepts it.
     */
    private void pick(View field, DateTime day) {
        SignedInDevice.click(field);
        // The picker is the latest dialog the click showed.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Joda months run 1 to 12 and DatePicker months 0 to 11, so March (3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        SignedInDevice.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A customer enrolled at the gateway; its code. */
    private String customer(String first, String last) throws Exception {
        // Enrolls the customer through the gateway's InfoNox_Interface service with the device's
        // id and key, then reads CustomerCode from the reply.
        return SignedInDevice.field(device.post("InfoNox_Interface", "<InfoNox_Interface><Device_ID>" + device.deviceId()
                + "</Device_ID><Transaction_Key>" + device.transactionKey() + "</Transaction_Key><SubServiceCode>AUTH</SubServiceCode>"
                + "<Customer_Info><Name><FirstName>" + first + "</FirstName><LastName>" + last + "</LastName></Name></Customer_Info>"
                + "</InfoNox_Interface>"), "CustomerCode");
    }

    /** The tablet history's list, once it shows that many sales. */
    private ListView historyList(TransactionHistoryTabletActivity history, final int count) throws Exception {
        // The list lives in the history fragment found by tag.
        final ListView list = (ListView) history.getFragmentManager()
                .findFragmentByTag(TransactionHistoryTabletFragment.TAG).getView().findViewById(R.id.history_list);
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for an exact count, so a list still filling or holding extra rows keeps
                // waiting.
                return list.getAdapter().getCount() == count;
            }
        });
        return list;
    }

    /** Taps a history row and waits for its details. */
    private Fragment details(Activity history, ListView list, int row) throws Exception {
        // The position doubles as the item id; no row view is passed.
        list.performItemClick(null, row, row);
        idle();
        // The header price view exists once the details fragment is resumed, so this waits for it
        // before the fragment is returned.
        view(history, TransactionDetailsDialogFragment.TAG, R.id.header_price);
        return history.getFragmentManager().findFragmentByTag(TransactionDetailsDialogFragment.TAG);
    }

    /** Waits for the text of a view inside a dashboard panel. */
    private void waitForText(final Activity activity, final int panel, final int id, final String expected) throws Exception {
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares the panel's text on each poll, so it waits through loading text.
                return expected.equals(panelText(activity, panel, id));
            }
        });
    }

    private static String panelText(Activity activity, int panel, int id) {
        // Finds the view within the panel, because ids such as desc1 and reporting_main_value
        // recur in several panels.
        return ((TextView) activity.findViewById(panel).findViewById(id)).getText().toString();
    }

    /** Each panel is laid out some pixels high, wholly inside the window. */
    private static void onScreen(Activity activity, int... panels) {
        for (int panel : panels) {
            View view = activity.findViewById(panel);
            int[] at = new int[2];
            // at[1] is the view's top in window pixels; the failure message shows top and height.
            view.getLocationInWindow(at);
            assertTrue(at[1] + " +" + view.getHeight(), view.getHeight() > 0
                    && at[1] + view.getHeight() <= activity.getWindow().getDecorView().getHeight());
        }
    }

    /** Once the desk is back on the entry screen: checks the entered card's balance and reads it. */
    private String balance(final Activity desk) throws Exception {
        // A back stack count of 0 means the desk is on the entry screen again.
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return desk.getFragmentManager().getBackStackEntryCount() == 0;
            }
        });
        // gift_primary on the entry screen checks the entered card and opens the manage screen,
        // whose info text holds the balance.
        view(desk, EnterGiftCardFragment.TAG, R.id.gift_primary).performClick();
        TextView info = (TextView) view(desk, ManageGiftCardFragment.TAG, R.id.gift_info);
        return info.getText().toString();
    }

    /** Waits for an alert (with the given title, if any) and presses its positive button. */
    private void confirm(final String title) throws Exception {
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // With a title, only an alert bearing it counts; String.valueOf turns a null title
                // into "null", so that alert does not match.
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && dialog.isShowing()
                        && (title == null || title.equals(String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getTitle())));
            }
        });
        // The same latest alert is read again after the wait to press its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits for the visible fragment under tag and returns its view with the given id. */
    private android.view.View view(final Activity activity, final String tag, int id) throws Exception {
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment f = activity.getFragmentManager().findFragmentByTag(tag);
                // A resumed fragment with a view can be tapped; one that is only added may still
                // lack its views.
                return f != null && f.isResumed() && f.getView() != null;
            }
        });
        // findViewById returns null if the id is not in that fragment's view.
        return activity.getFragmentManager().findFragmentByTag(tag).getView().findViewById(id);
    }

    @Test
    public void aPartReturnTakenByTheGatewayAsTheScreenPausesIsMadeOnce() throws Exception {
        final TransactionHistoryTabletActivity history = device.open(TransactionHistoryTabletActivity.class);
        ListView list = historyList(history, 2);
        details(history, list, 0).getView().findViewById(R.id.process_full_return_btn).performClick();
        view(history, ReturnFragment.TAG, R.id.subtotal);
        final Fragment refund = history.getFragmentManager().findFragmentByTag(ReturnFragment.TAG);
        // Waits until the subtotal has loaded before the keypad is used.
        device.waitFor(() -> !text(refund, R.id.subtotal).isEmpty());
        // 5.00 of the sale on the refund keypad, its Process return key, and Confirm.
        CustomKeypad keypad = (CustomKeypad) refund.getView().findViewById(R.id.keypad);
        // The keys are pressed in this order to enter the part amount; the last is the process
        // return key.
        for (int key : new int[] {4, 10, 10, CustomKeypad.RIGHT_ACTION_KEY_INDEX}) {
            keypad.keys.get(key).performClick();
        }
        idle();
        ((ConfirmDialog) history.getFragmentManager().findFragmentByTag(ConfirmDialog.TAG)).getDialog()
                .findViewById(R.id.confirm_button).performClick();

        // The gateway has made the return; the screen pauses and resumes before its answer arrives.
        long end = System.currentTimeMillis() + 15000;
        while (!device.postAsMerchant("SearchTransaction", "").contains("<transactionStatus>RETURN<")
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The pause and resume while the answer is pending must not make the app send the return
        // again.
        device.shown().pause().resume();
        device.waitFor(() -> history.getString(R.string.return_successful).equals(ShadowToast.getTextOfLatestToast()));
        idle();
        String found = device.postAsMerchant("SearchTransaction", "");
        // Exactly one return may be listed on the gateway, counted as in the screen-turn test.
        assertEquals(found, 1, found.split("<transactionStatus>RETURN<", -1).length - 1);
    }
}
