package com.norvivan.app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.PaymentActivityWithVirtualTerminal;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.dialog.CardNotPresentDialog;
import com.norvivan.app.fragment.transaction.EnterPaymentFragment;
import com.norvivan.app.fragment.transaction.ManualCardEntryFragment;
import com.norvivan.app.fragment.transaction.ProcessPaymentFragment;
import com.norvivan.app.fragment.transaction.SelectPaymentTypeFragment;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;

import gateway.GatewayServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import se.emilsjolander.sprinkles.Query;

/**
 * J20: a keyed sale taken while the gateway can't be reached is stored offline, and sent by
 * SyncService when the network comes back; a signed-in clerk on the handset register.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class OfflineSaleSyncTest {

    private GatewayServer gateway;
    private String deviceId;
    private String key;
    private ActivityController<PaymentActivityWithVirtualTerminal> controller;

    @Before
    public void signIn() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>NewPass123!</newPassword></ActivateMerchant>")
                .replaceAll("(?s).*<deviceID>([^<]+)<.*", "$1");
        key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>clerk</userID>"
                + "<password>Clerk2024!</password></GenerateKey>").replaceAll("(?s).*<transactionKey>([^<]+)<.*", "$1");
        String cardTypes = post("GetMerchantProfile", "<GetMerchantProfile><deviceID>" + deviceId + "</deviceID><transactionKey>"
                + key + "</transactionKey></GetMerchantProfile>").replaceAll("(?s).*<supportedCardTypes>([^<]+)<.*", "$1");
        TSYSApp app = TSYSApp.getInstance();
        background(() -> {
            assertTrue(app.loadDatabase("offline-sale-test").toBlocking().first());
            Merchant merchant = new Merchant("888000001234", deviceId, key);
            merchant.setSupportedCardTypes(cardTypes);
            merchant.save();
            User user = new User();
            user.setUserID("clerk");
            user.setRoleID(Role.API_ROLE_OPERATOR_ID);
            user.setRoleName(Role.API_ROLE_OPERATOR);
            return user.save();
        });
        app.getPreferences().activate();
        app.getPreferences().setAccountLoggedIn("clerk");
        // The reader picked once in SelectCardReaderActivity.
        app.getPreferences().set(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.ROAM_PAY.id);
        app.getPreferences().set(TSYSPreferences.PrefKey.TERMINAL_CONNECTION_TYPE_ID, ConnectionType.AUDIO_JACK.id);
    }

    @After
    public void stop() {
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void aSaleTakenOfflineIsSentWhenTheNetworkReturns() throws Exception {
        gateway.stop();
        PaymentActivityWithVirtualTerminal register = open();
        CustomKeypad keypad = (CustomKeypad) fragment(register, EnterPaymentFragment.TAG).getView().findViewById(R.id.keypad);
        for (char digit : "2500".toCharArray()) {
            keypad.keys.get(digit == '0' ? 10 : digit - '1').performClick();
        }
        keypad.keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX).performClick();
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
        Fragment process = fragment(register, ProcessPaymentFragment.TAG);
        waitFor(() -> process.getView().findViewById(R.id.pay_process_offline).isShown());
        click(process, R.id.pay_process_offline);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_positive).performClick();
        controller.pause().resume();
        waitFor(() -> "1".equals(pendingBadge(register)));

        // The network comes back; the settings screen has turned automatic processing on.
        gateway = gateway.restart();
        TSYSApp.getInstance().getPreferences().setAutoprocess(true);
        ConnectivityManager connectivity = (ConnectivityManager) register.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(TSYSApp.getInstance()).clearStartedServices();
        register.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        Intent started = shadowOf(TSYSApp.getInstance()).getNextStartedService();
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);

        // Sent, the offline record gives way to the gateway's.
        String[] id = new String[1];
        waitFor(() -> {
            List<TransactionEvent> stored = background(() -> Query.many(TransactionEvent.class, "select * from transactions").get().asList());
            id[0] = stored.size() == 1 && !stored.get(0).isTransactionIdOffline() ? stored.get(0).getTransactionId() : null;
            return id[0] != null;
        });
        String found = post("SearchTransaction", "<SearchTransaction><deviceID>" + deviceId + "</deviceID><transactionKey>" + key
                + "</transactionKey><transactionID>" + id[0] + "</transactionID></SearchTransaction>");
        assertTrue(found, found.contains("<transactionAmount>2500</transactionAmount>") && found.contains("APPROVED"));
        controller.pause().resume();
        waitFor(() -> "".equals(pendingBadge(register)));
    }

    /** The register as the drawer's Register item opens it, with the clerk cached as signing in leaves it. */
    private PaymentActivityWithVirtualTerminal open() throws Exception {
        controller = Robolectric.buildActivity(PaymentActivityWithVirtualTerminal.class, new Intent()).create();
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        SecurityDBService security = (SecurityDBService) field.get(controller.get());
        background(() -> security.updateCachedUser("clerk").toBlocking().first());
        controller.start().resume().visible();
        idle();
        return controller.get();
    }

    /** The pending badge on the drawer's Transaction History item. */
    private static String pendingBadge(PaymentActivityWithVirtualTerminal register) {
        NavMenuFragment drawer = (NavMenuFragment) register.getFragmentManager().findFragmentByTag(NavMenuFragment.TAG);
        ExpandableListView menu = (ExpandableListView) drawer.getView().findViewById(R.id.nav_list);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                if (((NavMenuItem) adapter.getChild(group, child)).permission == Permission.VIEW_TX_HISTORY) {
                    return ((TextView) adapter.getChildView(group, child, false, null, menu)
                            .findViewById(R.id.nav_item_pending_value)).getText().toString();
                }
            }
        }
        throw new AssertionError("no Transaction History item");
    }

    private static Fragment fragment(PaymentActivityWithVirtualTerminal register, String tag) {
        idle();
        Fragment fragment = register.getFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, fragment != null);
        return fragment;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    private static <T> T background(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private String post(String op, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(gateway.url() + "/servlets/TransNox_API_Server/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
