package com.norvivan.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvivan.TsysApi;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TSYSPreferences.PrefKey;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.crypto.KeyManager;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;

import IDTech.MSR.uniMag.uniMagReader;
import gateway.GatewayServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Set-up and waiting shared by the screen tests (a JUnit rule): the replacement gateway, the
 * merchant activated there, the device's database, a signed-in user, screens opened as the
 * sign-in screen leaves them, and the main looper run until a condition holds. It checks nothing
 * of the app's behaviour; the tests do.
 */
public class SignedInDevice extends ExternalResource {

    public static final String MID = "888000001234";
    private static final String OWNER_EMAIL = "owner@cornercafe.example";

    private static final String API = "/servlets/TransNox_API_Server/";

    private GatewayServer gateway;
    private String deviceId;
    private String transactionKey;
    private String signedInUser;
    private ActivityController<? extends Activity> shown;
    private long clockStepMillis;

    /**
     * Each round of {@link #waitFor} moves the main looper's clock on by this step, for screens,
     * readers and printers that post delayed work; without it a round only runs what is due.
     */
    public SignedInDevice withClockStep(long millis) {
        clockStepMillis = millis;
        return this;
    }

    @Override
    protected void after() {
        RoamReaderUnifiedAPI.setTestCard(null);
        uniMagReader.setTestCard(null);
        if (gateway != null) {
            stopGateway();
            forgetTsysApi();
        }
    }

    /** TsysApi keeps the gateway address it was built with; the next test's gateway has a port of its own. */
    private static void forgetTsysApi() {
        try {
            Field instance = TsysApi.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        awaitIdleWorkers();
        System.clearProperty("pos.gateway.url");
    }

    /**
     * Waits (up to 15 s) until no pool thread (Rx's schedulers, OkHttp's dispatcher) runs a task, seen twice in a
     * row. Work a screen left under way, such as a gateway call that fails once the gateway stopped, posts its
     * result to the main looper: Robolectric clears that looper after the test, but what comes later runs in the
     * next test or its set-up, where an error dialog fails for want of an application.
     */
    private static void awaitIdleWorkers() {
        long end = System.currentTimeMillis() + 15000;
        for (int idle = 0; idle < 2; LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10))) {
            Thread busy = busyWorker();
            if (busy != null && System.currentTimeMillis() > end) {
                throw new AssertionError("still at work after the test: " + busy.getName());
            }
            idle = busy == null ? idle + 1 : 0;
        }
    }

    /**
     * A pool thread running a task, or null: not this one, nor OkHttp's connection-pool cleaner, which waits out
     * idle connections.
     */
    private static Thread busyWorker() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String stack = Arrays.toString(thread.getValue());
            if (thread.getKey() != Thread.currentThread() && !thread.getKey().getName().equals("OkHttp ConnectionPool")
                    && stack.contains("ThreadPoolExecutor.runWorker") && !stack.contains("ThreadPoolExecutor.getTask")) {
                return thread.getKey();
            }
        }
        return null;
    }

    // ---- the gateway

    /** Starts the replacement gateway and points pos.gateway.url at it; stopped after the test. */
    public GatewayServer startGateway() {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        return gateway;
    }

    /**
     * Takes the gateway off the network; {@link #restartGateway} brings it back with its records. It first waits
     * for the calls under way: HttpServer.stop can leave a call that races it unanswered until its read timeout.
     */
    public void stopGateway() {
        awaitIdleWorkers();
        gateway.stop();
    }

    public void restartGateway() {
        gateway = gateway.restart();
    }

    public GatewayServer gateway() {
        return gateway;
    }

    /**
     * Activates the merchant at the gateway with the owner's new password, and takes the user's
     * transaction key (GenerateKey).
     */
    public void activateMerchant(String user, String password) throws Exception {
        activateMerchant("<newPassword>NewPass123!</newPassword>", user, password);
    }

    /** As above, with the activation's own fields (password, user, security questions). */
    public void activateMerchant(String activationFields, String user, String password) throws Exception {
        deviceId = field(post("ActivateMerchant", "<ActivateMerchant><mid>" + MID + "</mid><emailID>" + OWNER_EMAIL
                + "</emailID>" + activationFields + "</ActivateMerchant>"), "deviceID");
        transactionKey = generateKey(user, password);
    }

    /** GenerateKey at the gateway: the user's transaction key, or null when refused. */
    public String generateKey(String user, String password) throws Exception {
        return field(post("GenerateKey", "<GenerateKey><mid>" + MID + "</mid><userID>" + user + "</userID><password>"
                + password + "</password></GenerateKey>"), "transactionKey");
    }

    public String deviceId() {
        return deviceId;
    }

    public String transactionKey() {
        return transactionKey;
    }

    /** The card types the merchant's profile at the gateway lists. */
    public String supportedCardTypes() throws Exception {
        return field(postAsMerchant("GetMerchantProfile", ""), "supportedCardTypes");
    }

    /** A call in the merchant's name: the operation with the device id and key, then the fields. */
    public String postAsMerchant(String op, String fields) throws Exception {
        return post(op, "<" + op + "><deviceID>" + deviceId + "</deviceID><transactionKey>" + transactionKey
                + "</transactionKey>" + fields + "</" + op + ">");
    }

    /** A call on the merchant's gift host for a card, as its SOAP service takes it; the answer unescaped. */
    public String gift(String op, String card, String body) throws Exception {
        return post("/SynergyWebX.asmx", "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\"><soap12:Header>"
                + "<UserCredentials><userName>cornercafe</userName><password>GiftHostPass1</password></UserCredentials>"
                + "</soap12:Header><soap12:Body><" + op + "><CustomerCardNumber>" + card + "</CustomerCardNumber>" + body + "</" + op
                + "></soap12:Body></soap12:Envelope>").replace("&lt;", "<").replace("&gt;", ">");
    }

    /** The gateway's record of the last return. */
    public String returnRecord() throws Exception {
        return postAsMerchant("SearchTransaction", "").replaceAll("(?s).*(<transactionStatus>RETURN<.*?</transactionDetails>).*", "$1");
    }

    /** Posts XML to an operation of the merchant API, or to a path of the gateway ("/..."). */
    public String post(String op, String body) throws Exception {
        String path = op.startsWith("/") ? op : API + op;
        HttpURLConnection c = (HttpURLConnection) new URL(gateway.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The text of the (last) element of that name, or null. */
    public static String field(String xml, String name) {
        return xml.matches("(?s).*<" + name + ">[^<]+<.*") ? xml.replaceAll("(?s).*<" + name + ">([^<]+)<.*", "$1") : null;
    }

    // ---- the device

    public static TSYSPreferences preferences() {
        return TSYSApp.getInstance().getPreferences();
    }

    /** Opens the device's database under a key of its own. */
    public void openDatabase() throws Exception {
        load("test-database-key");
    }

    /** Stores a new database key under the user's PIN, as the activation does, and opens the database. */
    public void openDatabaseUnderPin(String user, String pin) throws Exception {
        load(background(() -> preferences().setKeyForUser(user, pin, KeyManager.generateKey().toBlocking().first())
                .toBlocking().first()));
    }

    private static void load(String key) throws Exception {
        if (!background(() -> TSYSApp.getInstance().loadDatabase(key).toBlocking().first())) {
            throw new IllegalStateException("the database did not open");
        }
    }

    /** Saves the merchant activated at the gateway; card types as its profile lists them, or null. */
    public void saveMerchant(String supportedCardTypes) throws Exception {
        Merchant merchant = new Merchant(MID, deviceId, transactionKey);
        merchant.setSupportedCardTypes(supportedCardTypes);
        background(merchant::save);
    }

    /** Saves the merchant's administrator "admin", marks the device activated and signs the admin in. */
    public void signInAdmin() throws Exception {
        signIn("admin", Role.API_ROLE_ADMIN_ID, Role.API_ROLE_ADMIN);
    }

    /** Saves the clerk "clerk" (an operator), marks the device activated and signs the clerk in. */
    public void signInClerk() throws Exception {
        signIn("clerk", Role.API_ROLE_OPERATOR_ID, Role.API_ROLE_OPERATOR);
    }

    private void signIn(String userId, int roleId, String roleName) throws Exception {
        User user = new User();
        user.setUserID(userId);
        user.setRoleID(roleId);
        user.setRoleName(roleName);
        background(user::save);
        preferences().activate();
        preferences().setAccountLoggedIn(userId);
        signedInUser = userId;
    }

    /** The ROAM G5x reader on the audio jack, as picked once in SelectCardReaderActivity. */
    public static void saveReader() {
        preferences().set(PrefKey.TERMINAL_DEVICE_ID, SupportedHardware.ROAM_PAY.id);
        preferences().set(PrefKey.TERMINAL_CONNECTION_TYPE_ID, ConnectionType.AUDIO_JACK.id);
    }

    /** Hands the reader a swiped card, as the ROAM reader reports one. */
    public static void presentCard(String pan) {
        presentCard(pan, "3012");
    }

    /** As above, the card expiring in that month (YYMM). */
    public static void presentCard(String pan, String expiry) {
        Map<Parameter, Object> card = new EnumMap<>(Parameter.class);
        card.put(Parameter.PAN, pan.substring(0, 6) + "******" + pan.substring(12));
        card.put(Parameter.CardHolderName, "DOE/JANE");
        card.put(Parameter.CardExpDate, expiry);
        card.put(Parameter.KSN, "FFFF9876543210E00001");
        card.put(Parameter.PackedEncryptedTrack, ";" + pan + "=" + expiry + "101?");
        RoamReaderUnifiedAPI.setTestCard(card);
    }

    // ---- screens

    public <T extends Activity> T open(Class<T> type) throws Exception {
        return open(type, new Intent());
    }

    /**
     * Creates the screen, caches the signed-in user on its own SecurityDBService as the sign-in
     * screen does, then starts, resumes and shows it.
     */
    public <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        if (signedInUser == null) {
            throw new IllegalStateException("no one signed in");
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        shown = controller;
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        SecurityDBService security = (SecurityDBService) field.get(controller.get());
        background(() -> security.updateCachedUser(signedInUser).toBlocking().first());
        controller.start().resume().visible();
        idle();
        return controller.get();
    }

    /** Opens a screen in front of the one shown before, which is paused and stopped. */
    public <T extends Activity> T openInFront(Class<T> type, Intent intent) throws Exception {
        if (shown != null) {
            shown.pause().stop();
        }
        return open(type, intent);
    }

    /** The controller of the screen opened last. */
    public ActivityController<? extends Activity> shown() {
        return shown;
    }

    // ---- waiting

    /** Runs what is due on the main looper. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper until the condition holds (for up to 15 s): the gateway calls run on
     * worker threads. The condition is asked once a round, so it may take what it checks.
     */
    public void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out" + (shown == null ? ""
                        : "; shown: " + shown.get().getFragmentManager().getFragments()));
            }
            Thread.sleep(20);
            if (clockStepMillis > 0) {
                ShadowLooper.idleMainLooper(clockStepMillis, TimeUnit.MILLISECONDS);
            } else {
                idle();
            }
        }
    }

    /** Runs the work on a thread of its own (the database refuses the main thread) and returns its result. */
    public static <T> T background(Callable<T> work) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } finally {
            thread.shutdown();
        }
    }

    // ---- the user's hands

    public static void type(Activity activity, int id, String text) {
        typeInto(activity.findViewById(id), id, text);
    }

    public static void type(View form, int id, String text) {
        typeInto(form.findViewById(id), id, text);
    }

    private static void typeInto(View field, int id, String text) {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        ((TextView) Objects.requireNonNull(field, "no field " + name)).setText(text);
    }

    /** On the sign-in form: the user's id and password, Sign in, then the PIN. */
    public static void signIn(Activity login, String user, String password, String pin) {
        type(login, R.id.login_username, user);
        type(login, R.id.login_password, password);
        click(login, R.id.login_button);
        type(login, R.id.pin_entry, pin);
        click(login, R.id.pin_done_button);
    }

    /** Clicks the control and runs what is due on the main looper. */
    public static void click(View control) {
        control.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(Fragment fragment, int id) {
        click(fragment.getView().findViewById(id));
    }

    public static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The title the screen's toolbar shows. */
    public static String title(TSYSActivity screen) {
        return text(screen.getToolBar(), R.id.shell_toolbar_title);
    }

    /** The pending count on the drawer's Transaction History item, as the screen last drew it ("" for none). */
    public static String pendingBadge(Activity screen) {
        NavMenuFragment drawer = (NavMenuFragment) screen.getFragmentManager().findFragmentByTag(NavMenuFragment.TAG);
        ExpandableListView menu = (ExpandableListView) drawer.getView().findViewById(R.id.nav_list);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                if (((NavMenuItem) adapter.getChild(group, child)).permission == Permission.VIEW_TX_HISTORY) {
                    return text(adapter.getChildView(group, child, false, null, menu), R.id.nav_item_pending_value);
                }
            }
        }
        throw new AssertionError("no Transaction History item");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
