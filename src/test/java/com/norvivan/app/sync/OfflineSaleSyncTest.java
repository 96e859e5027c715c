package com.norvivan.app.sync;

import static com.norvivan.app.SignedInDevice.background;
import static com.norvivan.app.SignedInDevice.click;
import static com.norvivan.app.SignedInDevice.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.PaymentActivityWithVirtualTerminal;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.fragment.transaction.EnterPaymentFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import se.emilsjolander.sprinkles.Query;

/**
 * A keyed sale taken while the gateway can't be reached is stored offline, and a reader sale is
 * stored by the reader's library; SyncService sends each when the network comes back. A
 * signed-in clerk on the handset register.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class OfflineSaleSyncTest {

    @Rule
    public final SignedInDevice device = new SignedInDevice().withClockStep(100);

    private ServiceController<SyncService> sync;

    @Before
    public void signIn() throws Exception {
        device.startGateway();
        device.activateMerchant("clerk", "Clerk2024!");
        device.openDatabase();
        device.saveMerchant(device.supportedCardTypes());
        device.signInClerk();
        SignedInDevice.saveReader();
    }

    /**
     * The sync's batch ends on the main looper, where it clears the process-wide offline-processing flag; a test that
     * ended before would leave the flag set, and the next test's sync would skip its stored sales.
     */
    @After
    public void syncEnds() throws Exception {
        device.waitFor(() -> sync == null || shadowOf(sync.get()).isStoppedBySelf());
    }

    @Test
    public void aSaleTakenOfflineIsSentWhenTheNetworkReturns() throws Exception {
        device.stopGateway();
        PaymentActivityWithVirtualTerminal register = device.open(PaymentActivityWithVirtualTerminal.class);
        enterAmount(register, "2500");
        click(fragment(register, SelectPaymentTypeFragment.TAG), R.id.pay_key_in);
        Fragment card = fragment(register, ManualCardEntryFragment.TAG);
        ((EditText) card.getView().findViewById(R.id.pay_card_number)).setText("4111111111111111");
        ((EditText) card.getView().findViewById(R.id.pay_expiration_date)).setText("12/39");
        ((EditText) card.getView().findViewById(R.id.pay_cvv)).setText("123");
        ((EditText) card.getView().findViewById(R.id.pay_zip_code)).setText("62701");
        click(card, R.id.pay_card_submit);
        Fragment source = fragment(register, CardNotPresentDialog.TAG);
        ((RadioButton) source.getView().findViewById(R.id.radio_phone)).setChecked(true);
        click(source, R.id.button_confirm);

        // The push fails for want of a network: the sale may be stored offline.
        storeOffline(register);
        device.shown().pause().resume();
        device.waitFor(() -> "1".equals(SignedInDevice.pendingBadge(register)));

        networkReturns(register);

        // Sent, the offline record gives way to the gateway's.
        String[] id = new String[1];
        device.waitFor(() -> {
            List<TransactionEvent> stored = background(() -> Query.many(TransactionEvent.class, "select * from transactions").get().asList());
            id[0] = stored.size() == 1 && !stored.get(0).isTransactionIdOffline() ? stored.get(0).getTransactionId() : null;
            return id[0] != null;
        });
        String found = device.postAsMerchant("SearchTransaction", "<transactionID>" + id[0] + "</transactionID>");
        assertTrue(found, found.contains("<transactionAmount>2500</transactionAmount>") && found.contains("APPROVED"));
        device.shown().pause().resume();
        device.waitFor(() -> "".equals(SignedInDevice.pendingBadge(register)));
    }

    @Test
    public void aReaderSaleStoredByTheReaderIsSentOnceWhenTheNetworkReturns() throws Exception {
        // The G5x reads the card; the gateway can't be reached, so the reader's library stores the sale, shown stored
        // offline; Store offline keeps it pending.
        device.stopGateway();
        SignedInDevice.presentCard("4111111111111111");
        PaymentActivityWithVirtualTerminal register = device.open(PaymentActivityWithVirtualTerminal.class);
        enterAmount(register, "3318");
        device.waitFor(() -> register.getFragmentManager().findFragmentByTag(ProcessPaymentFragment.TAG) != null);
        Fragment process = fragment(register, ProcessPaymentFragment.TAG);
        device.waitFor(() -> ((TextView) process.getView().findViewById(R.id.pay_process_status)).getText().toString().equals(register.getString(R.string.pay_stored_offline)));
        storeOffline(register);
        device.waitFor(() -> "1".equals(pendingBadgeOnResuming(register)));

        // Sent by the sync, the sale is no longer pending, and the gateway holds it once.
        networkReturns(register);
        device.waitFor(() -> "".equals(pendingBadgeOnResuming(register)));
        String found = device.postAsMerchant("SearchTransaction", "<transactionAmount>3318</transactionAmount>");
        assertEquals(found, 1, found.split("<transactionDetails>").length - 1);
        assertTrue(found, found.contains("<transactionStatus>APPROVED</transactionStatus>"));
    }

    /** Store offline on the processing screen, once it offers it, and the confirmation's OK. */
    private void storeOffline(PaymentActivityWithVirtualTerminal register) throws Exception {
        Fragment process = fragment(register, ProcessPaymentFragment.TAG);
        device.waitFor(() -> process.getView().findViewById(R.id.pay_process_offline).isShown());
        click(process, R.id.pay_process_offline);
        device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_positive).performClick();
    }

    /** Types the amount on the register's keypad and presses its action key. */
    private static void enterAmount(PaymentActivityWithVirtualTerminal register, String digits) {
        CustomKeypad keypad = (CustomKeypad) fragment(register, EnterPaymentFragment.TAG).getView().findViewById(R.id.keypad);
        for (char digit : digits.toCharArray()) {
            keypad.keys.get(digit == '0' ? 10 : digit - '1').performClick();
        }
        keypad.keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX).performClick();
    }

    /**
     * The gateway and the network come back, with automatic processing turned on (as the settings screen does): the
     * connectivity broadcast starts SyncService, which runs.
     */
    private void networkReturns(PaymentActivityWithVirtualTerminal register) {
        device.restartGateway();
        TSYSApp.getInstance().getPreferences().setAutoprocess(true);
        ConnectivityManager connectivity = (ConnectivityManager) register.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(TSYSApp.getInstance()).clearStartedServices();
        register.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        Intent started = shadowOf(TSYSApp.getInstance()).getNextStartedService();
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        sync = Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
    }

    /** The pending badge as the drawer counts it again when the screen comes back to the front. */
    private String pendingBadgeOnResuming(PaymentActivityWithVirtualTerminal register) {
        device.shown().pause().resume();
        return SignedInDevice.pendingBadge(register);
    }

    private static Fragment fragment(PaymentActivityWithVirtualTerminal register, String tag) {
        idle();
        Fragment fragment = register.getFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, fragment != null);
        return fragment;
    }
}
