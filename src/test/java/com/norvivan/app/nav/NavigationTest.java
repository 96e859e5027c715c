/*
 * Robolectric tests of the navigation drawer for an admin signed in through the SignedInDevice
 * rule, on the handset and on a sw600dp tablet layout. Each test opens a screen with signedIn,
 * reads the drawer's rows with drawerItems, and clicks one with assertOpens. assertOpens finds the
 * row's group and child, clicks it, checks the started intent, and builds that activity. The tests
 * share the application's queue of started activities, which is cleared after each open so that
 * the next read sees only the latest click's intent. The last test drives LockService by hand and
 * checks that a new screen starts EnterPinActivity.
 */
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
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.AccountActivity;
import com.norvivan.app.activity.EnterPinActivity;
import com.norvivan.app.activity.PaymentActivityWithVirtualTerminal;
import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.activity.TransactionHistoryActivity;
import com.norvivan.app.activity.tablet.DashboardActivity;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.activity.tablet.SettingsTabletActivity;
import com.norvivan.app.activity.tablet.TransactionHistoryTabletActivity;
import com.norvivan.app.debug.DebugConfigurationActivity;
import com.norvivan.app.service.LockService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drawer of a signed-in merchant admin lists what the role
 * grants and opens the handset or tablet screens, and the LockService brings the PIN back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class NavigationTest {

    @Rule
    public final SignedInDevice device = new SignedInDevice();

    /**
     * Runs before every test, in this order, so each test begins with the gateway up and the admin
     * signed in.
     */
    @Before
    public void signIn() throws Exception {
        device.startGateway();
        device.activateMerchant("admin", "NewPass123!");
        device.openDatabase();
        device.saveMerchant(null);
        device.signInAdmin();
    }

    @Test
    public void handsetDrawerListsTheAdminItemsAndOpensTheirScreens() throws Exception {
        Activity payments = signedIn(PaymentActivityWithVirtualTerminal.class);
        // An exact list, so both the order of the nine rows and the absence of any other row, such
        // as Scanner, are checked.
        assertEquals(Arrays.asList("Register", "Forced Authorization", "Transaction History", "Transactions",
                "Readers", "Printers", "Account", "Help", "Sign Out"), drawerItems(payments));

        // Each assertOpens clears the started-activity queue at its end, so these calls can follow
        // one another on the same screen.
        assertOpens(payments, "Transaction History", TransactionHistoryActivity.class);
        assertOpens(payments, "Readers", SettingsActivity.class);
        assertOpens(payments, "Account", AccountActivity.class);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletDrawerOpensTheTabletScreens() throws Exception {
        Activity register = signedIn(PaymentActivityWithProducts.class);
        List<String> items = drawerItems(register);
        // containsAll checks only that these rows are present, not their order; the full list is
        // the failure message.
        assertTrue(items.toString(), items.containsAll(Arrays.asList("Forced Return", "Open Orders", "Reports",
                "Products", "Scanner")));

        assertOpens(register, "Transaction History", TransactionHistoryTabletActivity.class);
        assertOpens(register, "Scanner", SettingsTabletActivity.class);
        assertOpens(register, "Reports", DashboardActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDebugScreenForcesTheScannerIntoTheHandsetDrawerAndSetsLogLevels() throws Exception {
        // Checked before the debug switch is flipped, so the later assertion shows that the switch
        // made the difference.
        assertFalse(drawerItems(signedIn(PaymentActivityWithVirtualTerminal.class)).contains("Scanner"));

        Activity debug = Robolectric.buildActivity(DebugConfigurationActivity.class).setup().get();
        ((SwitchCompat) debug.findViewById(R.id.switch_nav_drawer_always_show_scanner)).performClick();
        Spinner fragments = (Spinner) debug.findViewById(R.id.spinner_log_level_fragments);
        fragments.setSelection(((ArrayAdapter<String>) fragments.getAdapter()).getPosition("FINE"));
        // Lets the spinner's selection reach its listener on the main looper before the logger
        // level is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Level.FINE, Logger.getLogger(NavMenuFragment.class.getName()).getLevel());

        // A freshly opened screen builds its drawer again and now includes Scanner.
        assertTrue(drawerItems(signedIn(PaymentActivityWithVirtualTerminal.class)).contains("Scanner"));
    }

    @Test
    public void theNextScreenAsksForThePinOnceTheLockServiceStopped() throws Exception {
        signedIn(PaymentActivityWithVirtualTerminal.class);
        // signedIn cleared only started activities, so the service intent read here must come from
        // the screen that was just opened.
        Intent bound = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LockService.class.getName(), bound.getComponent().getClassName());
        // What the system does with the service the screen binds: the screen goes away, the
        // service stops itself 3 s after the last unbind and is destroyed.
        ServiceController<LockService> lock = Robolectric.buildService(LockService.class, bound).create();
        lock.get().onBind(bound);
        lock.get().onUnbind(bound);
        // Four seconds covers the 3 s delay after the last unbind, so the self-stop has run before
        // it is checked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(shadowOf(lock.get()).isStoppedBySelf());
        lock.destroy();

        // The queue was cleared in signedIn, so the next started activity is the one this new
        // register screen starts.
        Robolectric.buildActivity(PaymentActivityWithVirtualTerminal.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterPinActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Opens the screen with the admin signed in (the sign-in screen caches the user).
     */
    private Activity signedIn(Class<? extends Activity> type) throws Exception {
        Activity screen = device.open(type);
        // The screen must stay up after setup for the drawer checks that follow to mean anything.
        assertFalse(screen.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return screen;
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
        // Walks the groups in order and collects only child rows; group headers are not added.
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                // With no view to reuse, the adapter makes a fresh row each time, and its title
                // view holds the text.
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
        // Turns the flat index into a group and child. For example, with groups of 3 and 4
        // children, index 5 fails 5 < 3, becomes 2, and is then child 2 of group 1.
        int index = items.indexOf(item);
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            if (index < adapter.getChildrenCount(group)) {
                // Expanding first makes the child visible, so it has a flat list position to
                // click.
                list.expandGroup(group);
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, index));
                // A click at the flat position reaches the drawer's child-click handling, which
                // starts the screen.
                list.performItemClick(null, flat, 0);
                break;
            }
            index -= adapter.getChildrenCount(group);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The item name is the failure message, so a wrong target shows which row was clicked.
        assertEquals(item, expected.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(expected, intent).setup().get();
        // Runs posted work from the new screen's setup before checking that it has not finished
        // itself.
        ShadowLooper.idleMainLooper();
        assertFalse(item, opened.isFinishing());
        // Leaves the queue empty for the next assertOpens on the same screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
