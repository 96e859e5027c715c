package com.norvivan.app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.AccountActivity;
import com.norvivan.app.activity.EnterPinActivity;
import com.norvivan.app.activity.PaymentActivityWithVirtualTerminal;
import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.activity.TransactionHistoryActivity;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.activity.tablet.DashboardActivity;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.activity.tablet.SettingsTabletActivity;
import com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity;
import com.norvivan.app.debug.DebugConfigurationActivity;
import com.norvivan.app.service.LockService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;

import gateway.GatewayServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sections 1 and 2 of the jobs: the drawer of a signed-in merchant admin lists what the role
 * grants and opens the handset or tablet screens, and the LockService brings the PIN back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class NavigationTest {

    private GatewayServer gateway;

    @Before
    public void signIn() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        final String deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>NewPass123!</newPassword></ActivateMerchant>")
                .replaceAll("(?s).*<deviceID>([^<]+)<.*", "$1");
        final String key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>admin</userID>"
                + "<password>NewPass123!</password></GenerateKey>").replaceAll("(?s).*<transactionKey>([^<]+)<.*", "$1");
        final TSYSApp app = TSYSApp.getInstance();
        background(new Callable<Object>() {
            @Override
            public Object call() {
                assertTrue(app.loadDatabase("navigation-test").toBlocking().first());
                Merchant merchant = new Merchant();
                merchant.setMerchantId("888000001234");
                merchant.setDeviceId(deviceId);
                merchant.setTransactionKey(key);
                merchant.save();
                User user = new User();
                user.setUserID("admin");
                user.setRoleID(Role.API_ROLE_ADMIN_ID);
                user.setRoleName(Role.API_ROLE_ADMIN);
                user.save();
                return null;
            }
        });
        app.getPreferences().activate();
        app.getPreferences().setAccountLoggedIn("admin");
    }

    @After
    public void stop() {
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void handsetDrawerListsTheAdminItemsAndOpensTheirScreens() throws Exception {
        Activity payments = signedIn(PaymentActivityWithVirtualTerminal.class).get();
        assertEquals(Arrays.asList("Register", "Forced Authorization", "Transaction History", "Transactions",
                "Readers", "Printers", "Account", "Help", "Sign Out"), drawerItems(payments));

        assertOpens(payments, "Transaction History", TransactionHistoryActivity.class);
        assertOpens(payments, "Readers", SettingsActivity.class);
        assertOpens(payments, "Account", AccountActivity.class);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletDrawerOpensTheTabletScreens() throws Exception {
        Activity register = signedIn(PaymentActivityWithProducts.class).get();
        List<String> items = drawerItems(register);
        assertTrue(items.toString(), items.containsAll(Arrays.asList("Forced Return", "Open Orders", "Reports",
                "Products", "Scanner")));

        assertOpens(register, "Transaction History", TransactionHistoryTabletActivity.class);
        assertOpens(register, "Scanner", SettingsTabletActivity.class);
        assertOpens(register, "Reports", DashboardActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDebugScreenForcesTheScannerIntoTheHandsetDrawerAndSetsLogLevels() throws Exception {
        assertFalse(drawerItems(signedIn(PaymentActivityWithVirtualTerminal.class).get()).contains("Scanner"));

        Activity debug = Robolectric.buildActivity(DebugConfigurationActivity.class).setup().get();
        ((SwitchCompat) debug.findViewById(R.id.switch_nav_drawer_always_show_scanner)).performClick();
        Spinner fragments = (Spinner) debug.findViewById(R.id.spinner_log_level_fragments);
        fragments.setSelection(((ArrayAdapter<String>) fragments.getAdapter()).getPosition("FINE"));
        ShadowLooper.idleMainLooper();
        assertEquals(Level.FINE, Logger.getLogger(NavMenuFragment.class.getName()).getLevel());

        assertTrue(drawerItems(signedIn(PaymentActivityWithVirtualTerminal.class).get()).contains("Scanner"));
    }

    @Test
    public void theNextScreenAsksForThePinOnceTheLockServiceStopped() throws Exception {
        signedIn(PaymentActivityWithVirtualTerminal.class);
        Intent bound = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LockService.class.getName(), bound.getComponent().getClassName());
        // What the system does with the service the screen binds: the screen goes away, the
        // service stops itself 3 s after the last unbind and is destroyed.
        ServiceController<LockService> lock = Robolectric.buildService(LockService.class, bound).create();
        lock.get().onBind(bound);
        lock.get().onUnbind(bound);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(shadowOf(lock.get()).isStoppedBySelf());
        lock.destroy();

        Robolectric.buildActivity(PaymentActivityWithVirtualTerminal.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterPinActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Opens the screen with the admin signed in (the sign-in screen caches the user).
     */
    private static ActivityController<? extends Activity> signedIn(Class<? extends Activity> type) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create();
        cacheUser(controller.get());
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return controller;
    }

    private static void cacheUser(Activity activity) throws Exception {
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        final SecurityDBService security = (SecurityDBService) field.get(activity);
        background(new Callable<Object>() {
            @Override
            public Object call() {
                return security.updateCachedUser("admin").toBlocking().first();
            }
        });
    }

    private static ExpandableListView drawer(Activity activity) {
        return (ExpandableListView) activity.findViewById(R.id.nav_list);
    }

    /**
     * The item rows the drawer shows, in order.
     */
    private static List<String> drawerItems(Activity activity) {
        ExpandableListView list = drawer(activity);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> items = new ArrayList<>();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                TextView row = (TextView) adapter.getChildView(group, child, false, null, list).findViewById(R.id.nav_item_title);
                items.add(row.getText().toString());
            }
        }
        return items;
    }

    /**
     * Clicks the drawer item and starts the screen it opens, which must stay up.
     */
    private static void assertOpens(Activity from, String item, Class<? extends Activity> expected) {
        ExpandableListView list = drawer(from);
        List<String> items = drawerItems(from);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int index = items.indexOf(item);
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            if (index < adapter.getChildrenCount(group)) {
                list.expandGroup(group);
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, index));
                list.performItemClick(null, flat, 0);
                break;
            }
            index -= adapter.getChildrenCount(group);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(item, expected.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(item, opened.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void background(Callable<?> work) throws Exception {
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    private String post(String op, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(gateway.url() + "/servlets/TransNox_API_Server/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString("UTF-8");
        }
    }
}
