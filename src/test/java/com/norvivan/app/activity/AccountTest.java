package com.norvivan.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.crypto.KeyManager;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.util.Financial;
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
import java.util.List;
import java.util.Map;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs J3 (forgotten password), J4 (sign out) and J23 (account summary) on a device activated as
 * the activation screens leave it, against the replacement gateway: the admin's database key
 * under the PIN, the database open, the merchant saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class AccountTest {

    private static final String MID = "888000001234";
    private static final String PASSWORD = "Welcome456!";
    private static final String QUESTION = "What was the name of your first pet?";

    private final TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();
    private GatewayServer gateway;
    private String deviceId;
    private String transactionKey;

    @Before
    public void activate() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        deviceId = field(post("ActivateMerchant", "<ActivateMerchant><mid>" + MID + "</mid><userID>admin</userID>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>" + PASSWORD + "</newPassword><securityQuestion1>"
                + QUESTION + "</securityQuestion1><answer1>Rex</answer1></ActivateMerchant>"), "deviceID");
        transactionKey = generateKey(PASSWORD);
        background(() -> {
            String key = preferences.setKeyForUser("admin", "1234", KeyManager.generateKey().toBlocking().first()).toBlocking().first();
            assertTrue(TSYSApp.getInstance().loadDatabase(key).toBlocking().first());
            return new Merchant(MID, deviceId, transactionKey).save();
        });
        preferences.setAdminUser("admin");
        preferences.activate();
    }

    @After
    public void stopGateway() {
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void aForgottenPasswordIsReplacedFromTheSignInScreen() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username, "admin");
        click(login, R.id.login_forgot_password_button);
        type(login, R.id.master_pin, "1234");
        click(login, R.id.master_pin_button);
        type(login, R.id.forgot_password_email, "owner@cornercafe.example");
        click(login, R.id.forgot_password_next_button);
        waitUntil(() -> login.findViewById(R.id.security_question) != null);
        assertEquals(QUESTION, ((TextView) login.findViewById(R.id.security_question)).getText().toString());
        type(login, R.id.security_answer, "Rex");
        click(login, R.id.security_answer_button);
        waitUntil(() -> login.findViewById(R.id.update_password_current) != null);

        List<Map<String, String>> mails = gateway.notifications();
        assertEquals("owner@cornercafe.example", mails.get(mails.size() - 1).get("notifyEmailID"));
        type(login, R.id.update_password_current, mails.get(mails.size() - 1).get("temporaryPassword"));
        type(login, R.id.update_password_new, "Fresh789!");
        type(login, R.id.update_password_confirm, "Fresh789!");
        click(login, R.id.update_password_button);
        waitUntil(() -> login.findViewById(R.id.login_button) != null);
        assertEquals(login.getString(R.string.auth_password_changed), ShadowToast.getTextOfLatestToast());
        assertNotNull(generateKey("Fresh789!"));
    }

    @Test
    public void signingOutFromTheDrawerLeadsToTheSignInScreen() throws Exception {
        AccountActivity account = openSignedIn(AccountActivity.class);
        NavMenuFragment drawer = (NavMenuFragment) account.getFragmentManager().findFragmentByTag(NavMenuFragment.TAG);
        ExpandableListView menu = (ExpandableListView) drawer.getView().findViewById(R.id.nav_list);
        clickMenuItem(menu, account.getString(R.string.sign_out));
        ConfirmDialog confirm = (ConfirmDialog) account.getFragmentManager().findFragmentByTag(ConfirmDialog.TAG);
        confirm.getDialog().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", preferences.getRecentAccount());
        assertTrue(account.isFinishing());
    }

    @Test
    public void theAccountSummaryShowsTheMerchantAndTheGatewayTotals() throws Exception {
        post("CashSale", "<CashSale><deviceID>" + deviceId + "</deviceID><transactionKey>" + transactionKey
                + "</transactionKey><transactionAmount>12.50</transactionAmount><cashTendered>20.00</cashTendered></CashSale>");
        AccountActivity account = openSignedIn(AccountActivity.class);
        waitUntil(() -> content(account, R.id.pending).equals(Financial.getFormattedAmount(1250)));
        assertEquals(Financial.getFormattedAmount(1250), content(account, R.id.processed_history_1));
        assertEquals(Financial.getFormattedAmount(1250), content(account, R.id.processed_history_2));
        assertEquals(MID, content(account, R.id.merchant_id));
        assertEquals(deviceId, content(account, R.id.device_id));
        assertEquals("admin", content(account, R.id.username));
    }

    /** Opens a screen with the admin signed in and cached, as the sign-in screen leaves them. */
    private <T extends TSYSAuthenticatedActivity> T openSignedIn(Class<T> type) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        SecurityDBService security = (SecurityDBService) field.get(controller.get());
        background(() -> {
            User admin = new User();
            admin.setUserID("admin");
            admin.setRoleID(Role.API_ROLE_ADMIN_ID);
            admin.setRoleName(Role.API_ROLE_ADMIN);
            admin.save();
            return security.updateCachedUser("admin").toBlocking().first();
        });
        preferences.setAccountLoggedIn("admin");
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void clickMenuItem(ExpandableListView menu, String title) {
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < menu.getExpandableListAdapter().getChildrenCount(group); child++) {
                if (title.equals(((NavMenuItem) menu.getExpandableListAdapter().getChild(group, child)).title)) {
                    menu.expandGroup(group);
                    int position = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
                    menu.performItemClick(null, position, 0);
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static String content(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.content_view)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String generateKey(String password) throws Exception {
        return field(post("GenerateKey", "<GenerateKey><mid>" + MID + "</mid><userID>admin</userID><password>" + password
                + "</password></GenerateKey>"), "transactionKey");
    }

    private static String field(String xml, String name) {
        return xml.matches("(?s).*<" + name + ">[^<]+<.*") ? xml.replaceAll("(?s).*<" + name + ">([^<]+)<.*", "$1") : null;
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
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    private static <T> T background(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Runs the main looper until the condition holds: the gateway calls run on worker threads. */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        boolean met = condition.call();
        for (int i = 0; i < 400 && !met; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            met = condition.call();
        }
        assertTrue("timed out", met);
    }
}
