/*
 * Tests the forgotten-password path, the sign-out and the account summary against the replacement
 * gateway, which the `SignedInDevice` rule starts anew for each test and stops afterward.
 * `activate` leaves the device as activation would: the merchant is activated at the gateway with
 * one security question, the admin's database key is stored under PIN 1234, the database is open,
 * and the merchant is saved. The two forgotten-password tests build `LoginActivity` directly and
 * drive it through its steps. The other two sign the admin in and open `AccountActivity` through
 * the rule. Gateway results are awaited with `waitFor`, and notification e-mails are read from the
 * gateway's records.
 */
package com.norvivan.app.activity;

import static com.norvivan.app.SignedInDevice.click;
import static com.norvivan.app.SignedInDevice.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The forgotten password, the sign-out and the account summary on a device activated as
 * the activation screens leave it, against the replacement gateway: the admin's database key
 * under the PIN, the database open, the merchant saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class AccountTest {

    /**
     * This is the admin's password from activation; the forgotten-password test replaces it with
     * Fresh789!.
     */
    private static final String PASSWORD = "Welcome456!";
    /**
     * The question is sent at activation and must come back word for word on the sign-in screen.
     */
    private static final String QUESTION = "What was the name of your first pet?";

    @Rule
    public final SignedInDevice device = new SignedInDevice();
    /**
     * These are the app's preferences as read when the test instance is built, the same lookup
     * that `SignedInDevice.preferences()` makes.
     */
    private final TSYSPreferences preferences = TSYSApp.getInstance().getPreferences();

    @Before
    public void activate() throws Exception {
        device.startGateway();
        // These fields add the user id and one question with its answer to the activation. The
        // overload then takes admin's transaction key with this password.
        device.activateMerchant("<userID>admin</userID><newPassword>" + PASSWORD + "</newPassword><securityQuestion1>"
                + QUESTION + "</securityQuestion1><answer1>Rex</answer1>", "admin", PASSWORD);
        // The database key is stored under 1234, the PIN that `forgottenPassword` types as the
        // master PIN.
        device.openDatabaseUnderPin("admin", "1234");
        // A null passes no card types, since none of these tests reads them.
        device.saveMerchant(null);
        preferences.setAdminUser("admin");
        preferences.activate();
    }

    @Test
    public void aForgottenPasswordIsReplacedFromTheSignInScreen() throws Exception {
        Activity login = forgottenPassword("owner@cornercafe.example");
        // The question appears only after the gateway has answered the e-mail step.
        device.waitFor(() -> login.findViewById(R.id.security_question) != null);
        assertEquals(QUESTION, ((TextView) login.findViewById(R.id.security_question)).getText().toString());
        type(login, R.id.security_answer, "Rex");
        click(login, R.id.security_answer_button);
        device.waitFor(() -> login.findViewById(R.id.update_password_current) != null);

        // The gateway records each e-mail it would send. The last one belongs to this reset and
        // carries the temporary password, which is typed as the current password.
        List<Map<String, String>> mails = device.gateway().notifications();
        assertEquals("owner@cornercafe.example", mails.get(mails.size() - 1).get("notifyEmailID"));
        type(login, R.id.update_password_current, mails.get(mails.size() - 1).get("temporaryPassword"));
        type(login, R.id.update_password_new, "Fresh789!");
        type(login, R.id.update_password_confirm, "Fresh789!");
        click(login, R.id.update_password_button);
        // The sign-in form returns only once the gateway has accepted the new password.
        device.waitFor(() -> login.findViewById(R.id.login_button) != null);
        assertEquals(login.getString(R.string.auth_password_changed), ShadowToast.getTextOfLatestToast());
        // `generateKey` returns null when the gateway refuses, so a key proves the gateway now
        // holds Fresh789!.
        assertNotNull(device.generateKey("admin", "Fresh789!"));
    }

    @Test
    public void anEmailTheGatewayRefusesIsShownOnTheForgottenPasswordScreen() throws Exception {
        Activity login = forgottenPassword("someone@elsewhere.example");
        // The refusal arrives as a BaseDialog found by tag.
        device.waitFor(() -> login.getFragmentManager().findFragmentByTag(BaseDialog.TAG) != null);
        TextView message = (TextView) ((BaseDialog) login.getFragmentManager().findFragmentByTag(BaseDialog.TAG))
                .getView().findViewById(R.id.shell_dialog_message);
        // The message is passed as the assertion text, so a failure shows what the dialog said.
        assertTrue(message.getText().toString(), message.getText().toString().contains("Invalid credentials."));
        // The e-mail field is still present, so the screen stayed on the e-mail step.
        assertNotNull(login.findViewById(R.id.forgot_password_email));
    }

    @Test
    public void signingOutFromTheDrawerLeadsToTheSignInScreen() throws Exception {
        // `signInAdmin` saves the user and marks it signed in; `open` caches it on the screen.
        AccountActivity account = openSignedIn();
        NavMenuFragment drawer = (NavMenuFragment) account.getFragmentManager().findFragmentByTag(NavMenuFragment.TAG);
        ExpandableListView menu = (ExpandableListView) drawer.getView().findViewById(R.id.nav_list);
        // The Sign out item is matched by its title string.
        clickMenuItem(menu, account.getString(R.string.sign_out));
        ConfirmDialog confirm = (ConfirmDialog) account.getFragmentManager().findFragmentByTag(ConfirmDialog.TAG);
        // The confirm button is clicked on the dialog itself, and the looper then runs what the
        // click posted.
        confirm.getDialog().findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After the sign-out, no recent account is left; an empty string means none.
        assertEquals("", preferences.getRecentAccount());
        assertTrue(account.isFinishing());
    }

    @Test
    public void theAccountSummaryShowsTheMerchantAndTheGatewayTotals() throws Exception {
        // The cash sale of 12.50 goes straight to the gateway before the screen opens, so the
        // gateway's totals include it. The 1250 below is that amount in cents, as
        // `Financial.getFormattedAmount` takes it.
        device.postAsMerchant("CashSale", "<transactionAmount>12.50</transactionAmount><cashTendered>20.00</cashTendered>");
        AccountActivity account = openSignedIn();
        // The wait is only on pending; the two processed-history rows are read once afterward and
        // must already show 12.50.
        device.waitFor(() -> content(account, R.id.pending).equals(Financial.getFormattedAmount(1250)));
        assertEquals(Financial.getFormattedAmount(1250), content(account, R.id.processed_history_1));
        assertEquals(Financial.getFormattedAmount(1250), content(account, R.id.processed_history_2));
        assertEquals(SignedInDevice.MID, content(account, R.id.merchant_id));
        assertEquals(device.deviceId(), content(account, R.id.device_id));
        assertEquals("admin", content(account, R.id.username));
    }

    /** The sign-in screen's forgotten password for admin: the master PIN, then the e-mail sent. */
    private static Activity forgottenPassword(String email) {
        // The screen is built directly rather than through the rule's `open`, so no user is signed
        // in or cached.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username, "admin");
        click(login, R.id.login_forgot_password_button);
        type(login, R.id.master_pin, "1234");
        click(login, R.id.master_pin_button);
        type(login, R.id.forgot_password_email, email);
        click(login, R.id.forgot_password_next_button);
        return login;
    }

    /** Opens the account screen with the admin signed in and cached, as the sign-in screen leaves them. */
    private AccountActivity openSignedIn() throws Exception {
        device.signInAdmin();
        return device.open(AccountActivity.class);
    }

    /**
     * Searches every group for the item with that title. Its group is expanded first because the
     * flat position counts only visible rows. For example, child 1 of group 2, with groups 0 and 1
     * collapsed, is at flat position 4: groups 0, 1 and 2 take positions 0 to 2, and children 0
     * and 1 take 3 and 4.
     */
    private static void clickMenuItem(ExpandableListView menu, String title) {
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            for (int child = 0; child < menu.getExpandableListAdapter().getChildrenCount(group); child++) {
                if (title.equals(((NavMenuItem) menu.getExpandableListAdapter().getChild(group, child)).title)) {
                    menu.expandGroup(group);
                    int position = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
                    // The click passes a null view and id 0; the listener gets the position.
                    menu.performItemClick(null, position, 0);
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Each summary row is a layout with its own `content_view`. The id finds the row, and
     * `content_view` holds its value.
     */
    private static String content(Activity activity, int id) {
        return ((TextView) activity.findViewById(id).findViewById(R.id.content_view)).getText().toString();
    }
}
