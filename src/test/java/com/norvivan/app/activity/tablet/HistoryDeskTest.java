package com.norvivan.app.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.giftcard.ManageGiftCardFragment;
import com.norvivan.app.fragment.returns.ReturnResultsFragment;
import com.norvivan.app.fragment.tablet.history.TransactionHistoryTabletFragment;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;

import gateway.GatewayServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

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
 * J14, J15, J12 and J22 on the tablet against the replacement gateway (unrun: written before the
 * app package compiled as a whole). Scenarios of the issue not yet here: a held order resumed
 * (J13) and an offline sale sent by SyncService (J20).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class, qualifiers = "sw800dp-land")
public class HistoryDeskTest {

    private GatewayServer gateway;
    private TransactionApiService transactions;
    private AuthenticationData auth;

    @Before
    public void signIn() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        final TSYSApp app = TSYSApp.getInstance();
        background(new Callable<Object>() {
            @Override
            public Object call() {
                assertTrue(app.loadDatabase("history-desk-test").toBlocking().first());
                User user = new User();
                user.setUserID("admin");
                user.setRoleID(Role.API_ROLE_ADMIN_ID);
                user.setRoleName(Role.API_ROLE_ADMIN);
                user.save();
                return null;
            }
        });
        String deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>NewPass123!</newPassword></ActivateMerchant>")
                .replaceAll("(?s).*<deviceID>([^<]+)<.*", "$1");
        String key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>admin</userID>"
                + "<password>NewPass123!</password></GenerateKey>").replaceAll("(?s).*<transactionKey>([^<]+)<.*", "$1");
        Merchant merchant = new Merchant();
        merchant.setMerchantId("888000001234");
        merchant.setDeviceId(deviceId);
        merchant.setTransactionKey(key);
        background(saving(merchant));
        auth = AuthenticationData.withTransactionKey(deviceId, key);
        app.getPreferences().activate();
        app.getPreferences().setAccountLoggedIn("admin");
    }

    @After
    public void stop() {
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void historyListsTwoSalesAndOneIsRefunded() throws Exception {
        final TransactionHistoryTabletActivity history = open(TransactionHistoryTabletActivity.class);
        transactions = history.transactionApiService;
        final String first = cashSale(1000);
        cashSale(2500);
        history.eventBus.post(com.norvivan.app.event.TransactionHistoryEvent.SyncEvent.newEvent(null));
        final ListView list = (ListView) history.findViewById(R.id.history_list);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 2;
            }
        });
        assertNotNull(history.getFragmentManager().findFragmentByTag(TransactionHistoryTabletFragment.TAG));

        TransactionEvent sale = new TransactionEvent();
        sale.setTransactionId(first);
        ReturnResponse refund = background(new Callable<ReturnResponse>() {
            @Override
            public ReturnResponse call() {
                return transactions.returnTransaction(first, null, 1000, 0, 0, null, null).toBlocking().first();
            }
        });
        assertFalse(refund.requestFailed());
        history.returnResults(refund, sale);
        idle();
        assertNotNull(history.getFragmentManager().findFragmentByTag(ReturnResultsFragment.TAG));
    }

    @Test
    public void giftCardBalanceIsReadThenLoadedAndVoided() throws Exception {
        final GiftCardActivity desk = open(GiftCardActivity.class);
        MainThreadBus bus = desk.eventBus;
        String card = "6035710000000000";
        bus.post(GiftCardEvent.Load.newEvent(card, 2000));
        bus.post(GiftCardEvent.EnteredCardNumber.newEvent(card));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return desk.getFragmentManager().findFragmentByTag(ManageGiftCardFragment.TAG) != null;
            }
        });
        TextView balance = (TextView) desk.getFragmentManager().findFragmentByTag(ManageGiftCardFragment.TAG)
                .getView().findViewById(R.id.gift_info);
        assertTrue(balance.getText().toString().contains("20.00"));
        bus.post(new GiftCardEvent.SearchByCard());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return desk.getFragmentManager().findFragmentByTag(
                        com.norvivan.app.fragment.giftcard.VoidGiftCardListFragment.TAG) != null;
            }
        });
    }

    @Test
    public void salesDashboardShowsTheTotalOfTheSales() throws Exception {
        transactions = open(TransactionHistoryTabletActivity.class).transactionApiService;
        cashSale(1000);
        cashSale(2500);
        final DashboardActivity dashboard = open(DashboardActivity.class);
        final TextView gross = (TextView) dashboard.findViewById(R.id.sales_report_one).findViewById(R.id.reporting_main_value);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gross.getText().length() > 0;
            }
        });
        assertEquals("$35.00", gross.getText().toString());
    }

    private String cashSale(final long amount) throws Exception {
        return background(new Callable<String>() {
            @Override
            public String call() {
                TransactionEvent cash = new TransactionEvent();
                cash.setTransactionType(TransactionType.TRANSACTION_TYPE_CASH);
                cash.setTransactionAmount(amount, 0, 0);
                cash.setTendered(amount);
                return transactions.pushTransactionToRemote(cash, auth).toBlocking().first().getTransactionID();
            }
        });
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        final SecurityDBService security = (SecurityDBService) field.get(controller.get());
        background(new Callable<Object>() {
            @Override
            public Object call() {
                return security.updateCachedUser("admin").toBlocking().first();
            }
        });
        controller.start().resume().visible();
        idle();
        return controller.get();
    }

    private static Callable<Object> saving(final se.emilsjolander.sprinkles.Model model) {
        return new Callable<Object>() {
            @Override
            public Object call() {
                model.save();
                return null;
            }
        };
    }

    private static <T> T background(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    private String post(String op, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(gateway.url()
                + "/servlets/TransNox_API_Server/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
