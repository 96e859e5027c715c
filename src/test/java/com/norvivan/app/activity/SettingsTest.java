/*
 * Robolectric tests that drive the app's settings and help screens through their views and then
 * check what ended up in the preferences, the Wi-Fi shadow, started intents or the payment cart.
 * Each test gets its device, the shared TSYSPreferences and the looper-driving helpers (idle,
 * waitFor, type, background) from the SignedInDevice rule, and each test starts after signIn has
 * opened the database and signed in a clerk. Screens are opened through open, rows are tapped by
 * their text through click and listOf, and asynchronous work is awaited by polling a condition
 * while the rule's clock step advances the main looper. The printer tests chain scanForPrinters,
 * pickBrand and assignTheFirstPrinterListed in that order. Each step reads the dialog the step
 * before it left showing.
 */
package com.norvivan.app.activity;

import static com.norvivan.app.SignedInDevice.background;
import static com.norvivan.app.SignedInDevice.idle;
import static com.norvivan.app.SignedInDevice.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.handset.HelpScreenActivity;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.dialog.ListDialog;
import com.norvivan.app.dialog.PrinterListDialog;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedScannerFragment;
import com.norvivan.app.fragment.settings.HelpScreenFragment;
import com.norvivan.app.fragment.settings.PrinterDialog;
import com.norvivan.app.fragment.settings.SettingsDevicesFragment;
import com.norvivan.app.fragment.settings.SettingsScannerFragment;
import com.norvivan.app.fragment.settings.SettingsTransactionsFragment;
import com.norvivan.app.fragment.settings.SettingsWifiFragment;
import com.norvivan.app.fragment.settings.SignatureRequiredFragment;
import com.norvivan.app.fragment.settings.TipOptionsFragment;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.app.sync.SyncService;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TSYSPreferences.PrefKey;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.HardwareBrand;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.socketmobile.scanapi.SktScanApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the settings screens save reaches the payment flow, the card reader, the printer
 * and the scanner; the sync takes sign-on-paper from the merchant profile; Wi-Fi networks are
 * joined, and support and the reader manuals are reached from help (a signed-in clerk of an
 * activated merchant, on a handset unless noted).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class)
public class SettingsTest {

    // Keeps the main looper's clock with the time waited: readers and printers post delayed work.
    @Rule
    public final SignedInDevice device = new SignedInDevice().withClockStep(20);
    /**
     * One preferences object serves both ways: some tests seed it before opening a screen, and
     * every settings test reads back from it what the screen saved.
     */
    private final TSYSPreferences prefs = SignedInDevice.preferences();

    /**
     * Runs before every test, so no test needs to open the database or sign anyone in itself.
     */
    @Before
    public void signIn() throws Exception {
        device.openDatabase();
        device.signInClerk();
    }

    @Test
    public void tipPresetsAndSignatureThresholdSetHereAreWhatThePaymentAsks() throws Exception {
        // An empty intent carries no settings selection, and this test expects the transaction
        // settings pane, which form() looks up by tag.
        SettingsActivity settings = open(SettingsActivity.class, new Intent());
        View tips = form(settings).findViewById(R.id.settings_tips);
        ((CompoundButton) tips.findViewById(R.id.switch_view)).setChecked(true);
        // The switch is turned on first; tapping the bottom row then opens the tip options
        // sub-screen.
        tips.findViewById(R.id.setting_bottom_row).performClick();
        // Lets the fragment transaction run; without it findFragmentByTag would return null and
        // getView would fail.
        idle();
        View tipForm = settings.getFragmentManager().findFragmentByTag(TipOptionsFragment.TAG).getView();
        type(tipForm, R.id.settings_tip_1, "5");
        type(tipForm, R.id.settings_tip_2, "12");
        type(tipForm, R.id.settings_tip_3, "18");
        type(tipForm, R.id.settings_tip_4, "22.5");
        // Save returns to the transaction settings, so form() must be looked up again afterwards
        // instead of reusing the old view.
        save(settings, tipForm);

        // Back on the transaction settings (a new view).
        View signature = form(settings).findViewById(R.id.settings_signature);
        ((CompoundButton) signature.findViewById(R.id.switch_view)).setChecked(true);
        signature.findViewById(R.id.setting_bottom_row).performClick();
        idle();
        View signatureForm = settings.getFragmentManager().findFragmentByTag(SignatureRequiredFragment.TAG).getView();
        type(signatureForm, R.id.settings_signature_amount, "30");
        save(settings, signatureForm);

        // The tip screen offers the presets as sorted text; the threshold is inclusive.
        assertArrayEquals(new String[]{"12.0", "18.0", "22.5", "5.0"}, prefs.getTipPresets());
        // The threshold was typed as 30 and sale takes cents: 2999 is 29.99, just under the
        // threshold, while 3000 is exactly 30.00 and needs a signature.
        assertFalse(prefs.isSignatureRequired(sale(2999)));
        assertTrue(prefs.isSignatureRequired(sale(3000)));

        // A tip of 0 is refused and the saved presets stay.
        tips = form(settings).findViewById(R.id.settings_tips);
        tips.findViewById(R.id.setting_bottom_row).performClick();
        idle();
        tipForm = settings.getFragmentManager().findFragmentByTag(TipOptionsFragment.TAG).getView();
        // Only the first field changes; the three other presets stay as typed before.
        type(tipForm, R.id.settings_tip_1, "0");
        save(settings, tipForm);
        // All four presets are still there, 5.0 included, so the refused value neither replaced
        // the first preset nor dropped it from the list.
        assertArrayEquals(new String[]{"12.0", "18.0", "22.5", "5.0"}, prefs.getTipPresets());
    }

    @Test
    public void aCardReaderIsFoundAndSavedThroughTheRoamStandIn() throws Exception {
        // The extra holds the READERS menu title, which makes SettingsActivity open the devices
        // pane that is fetched below by tag.
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.READERS.title);
        final SettingsActivity settings = open(SettingsActivity.class, intent);
        View screen = settings.getFragmentManager().findFragmentByTag(SettingsDevicesFragment.TAG).getView();

        ListView readers = (ListView) screen.findViewById(R.id.settings_reader_list);
        click(readers, "TSYS Ingenico RP457c");
        // The tap opens a list dialog of connection types, and idle() lets that list show before
        // listOf looks for it.
        idle();
        // The RP457c has two connections.
        click(listOf(settings), ConnectionType.BLUETOOTH.value);
        idle();
        // Choosing the connection is the step that saves the device and its connection; the
        // reader's address is not chosen until the search below.
        assertEquals(SupportedHardware.INGENICO_RP457C.id, prefs.get(PrefKey.TERMINAL_DEVICE_ID, -1));
        assertEquals(ConnectionType.BLUETOOTH.id, prefs.get(PrefKey.TERMINAL_CONNECTION_TYPE_ID, -1));

        screen.findViewById(R.id.settings_reader_search).performClick();
        // Searching is asynchronous; waitFor polls until the list dialog of readers found is
        // shown.
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return settings.getFragmentManager().findFragmentByTag(ListDialog.TAG) != null;
            }
        });
        ListView found = listOf(settings);
        // The search is expected to list exactly one reader.
        assertEquals(1, found.getCount());
        // The row text is the reader's address, which is what the wait below compares against the
        // saved TERMINAL_ADDRESS.
        final String reader = (String) found.getItemAtPosition(0);
        click(found, reader);
        // The address is saved only after the reader is reached, so the test polls instead of
        // asserting at once.
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reader.equals(prefs.get(PrefKey.TERMINAL_ADDRESS, null));
            }
        });
    }

    @Test
    public void aPrinterIsFoundAndAssigned() throws Exception {
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.PRINTERS.title);
        final SettingsActivity settings = open(SettingsActivity.class, intent);
        View screen = settings.getFragmentManager().findFragmentByTag(PrinterDialog.TAG).getView();

        // TCP is the connection picked in the brand list; the type saved is checked once the first
        // printer found is assigned.
        scanForPrinters(settings, screen, ConnectionType.TCP);
        assignTheFirstPrinterListed();
        assertEquals(ConnectionType.TCP.id, prefs.get(PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, -1));
        // The assigned indicator shows on the same screen view, which the assignment does not
        // replace.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.printer_assigned).getVisibility());
    }

    @Test
    public void theBrandListStillStartsAScanAfterTheScreenIsRecreated() throws Exception {
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.PRINTERS.title);
        View screen = open(SettingsActivity.class, intent).getFragmentManager().findFragmentByTag(PrinterDialog.TAG).getView();
        // Opens the brand list before the activity is recreated, so the list must survive
        // recreation.
        screen.findViewById(R.id.scan).performClick();
        idle();

        // The brand list shown again after the screen is recreated still lists the brands and scans.
        Activity settings = device.shown().recreate().get();
        screen = settings.getFragmentManager().findFragmentByTag(PrinterDialog.TAG).getView();
        // pickBrand rather than scanForPrinters: the brand list restored after recreation is the
        // one tapped, with no new Scan tap.
        pickBrand(settings, ConnectionType.TCP);
        assignTheFirstPrinterListed();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.printer_assigned).getVisibility());
    }

    @Test
    public void aPrinterTypedInAfterEightTapsOnTheCaptionIsSaved() throws Exception {
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.PRINTERS.title);
        SettingsActivity settings = open(SettingsActivity.class, intent);
        View screen = settings.getFragmentManager().findFragmentByTag(PrinterDialog.TAG).getView();
        // Eight taps on the register printer caption reveal the fields for typing in a printer.
        for (int i = 0; i < 8; i++) {
            screen.findViewById(R.id.register_printer_icon).performClick();
        }
        // Lets the posted work run so that the revealed fields are laid out and have a width.
        idle();
        for (int id : new int[]{R.id.field_register_printer_name, R.id.field_register_printer_connection, R.id.field_register_printer_address}) {
            EditText field = (EditText) screen.findViewById(id);
            // Each field must be shown, laid out with a nonzero width and carry a hint, so a field
            // that is present but collapsed fails here.
            assertTrue(field.isShown() && field.getWidth() > 0 && field.getHint().length() > 0);
        }
        type(screen, R.id.field_register_printer_name, SupportedHardware.EPSON_TM_T88.displayName);
        type(screen, R.id.field_register_printer_connection, ConnectionType.TCP.value);
        type(screen, R.id.field_register_printer_address, "192.168.1.50");
        screen.findViewById(R.id.save_register_printer).performClick();

        // The current printer line reads as name, then the address and the connection text in
        // brackets.
        assertEquals("Epson TM-T88 (192.168.1.50, TCP/IP)", ((TextView) screen.findViewById(R.id.current_printer)).getText().toString());
        assertEquals(SupportedHardware.EPSON_TM_T88.id, prefs.get(PrefKey.REGISTER_PRINTER_ID, -1));
        assertEquals(ConnectionType.TCP.id, prefs.get(PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, -1));
        // The stored address joins the connection text and the typed address with a colon, unlike
        // the displayed line.
        assertEquals("TCP/IP:192.168.1.50", prefs.get(PrefKey.REGISTER_PRINTER_ADDRESS, null));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletEachPrinterShowsUnderItsCaptionAndTheOrderOneIsForgotten() throws Exception {
        // Both printers are saved before the screen opens, so it starts with a printer assigned
        // under each caption.
        prefs.setRegisterPrinterData(SupportedHardware.EPSON_TM_T88, ConnectionType.TCP, "127.0.0.1", null);
        prefs.setOrderPrinterData(SupportedHardware.EPSON_TM_T88, ConnectionType.TCP, "127.0.0.1", null);
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.PRINTERS.title);
        SettingsActivity settings = open(SettingsActivity.class, intent);
        View screen = settings.getFragmentManager().findFragmentByTag(PrinterDialog.TAG).getView();

        // The two printers' lines read alike: each sits under its own caption, with its buttons.
        assertCaptioned(screen, R.id.register_printer_icon, R.string.settings_printers_register, R.id.current_printer);
        // The order printer is checked through its own caption view, while the register printer's
        // caption is the icon view that the manual-entry test taps.
        assertCaptioned(screen, R.id.order_printer_caption, R.string.settings_printers_order, R.id.current_printer_order);
        // All four actions, forget and scan for each printer, must be real Buttons and visible.
        for (int id : new int[]{R.id.forget_current_printer, R.id.scan, R.id.forget_order_printer, R.id.btn_scan_order}) {
            assertTrue(screen.findViewById(id) instanceof Button && screen.findViewById(id).isShown());
        }
        // No note asks to scan for an order ticket printer while one is assigned; once it is forgotten, one does.
        View note = screen.findViewById(R.id.order_printer_note);
        // The note stays hidden while an order printer is assigned.
        assertFalse(note.isShown());
        screen.findViewById(R.id.forget_order_printer).performClick();
        // Forgetting acts on the preferences at once, with no idle needed before the check.
        assertFalse(prefs.isOrderPrinterConnected());
        assertFalse(screen.findViewById(R.id.current_printer_order).isShown());
        assertTrue(note.isShown());
    }

    /** The caption is shown above the printer's line and names it. */
    private static void assertCaptioned(View screen, int caption, int name, int line) {
        // Caption and printer line must both be shown before their positions are compared.
        TextView title = (TextView) screen.findViewById(caption);
        View printer = screen.findViewById(line);
        assertTrue(title.isShown() && printer.isShown());
        // The caption's text must equal the string resource passed in as name.
        assertEquals(screen.getResources().getString(name), title.getText().toString());
        // Positions are taken in window coordinates, so both views are measured against the same
        // origin even under different parents.
        int[] at = new int[2];
        int[] printerAt = new int[2];
        title.getLocationInWindow(at);
        printer.getLocationInWindow(printerAt);
        // The caption's bottom edge must be at or above the line's top: a caption at y 100 with
        // height 40 needs the printer line at y 140 or lower on the screen.
        assertTrue(at[1] + title.getHeight() <= printerAt[1]);
    }

    @Test
    @Config(qualifiers = "sw800dp-land")
    public void aScannedBarcodeAddsItsProductToTheCart() throws Exception {
        // The scanner is stored directly in the preferences, skipping the settings screens, so the
        // register starts it on opening.
        prefs.set(PrefKey.REGISTER_SCANNER_ID, SupportedHardware.SOCKET_MOBILE_SCANNER.id);
        prefs.set(PrefKey.REGISTER_SCANNER_CONNECTION_TYPE_ID, ConnectionType.BLUETOOTH.id);
        // The saved address is the scanner name that SktScanApi reports.
        prefs.set(PrefKey.REGISTER_SCANNER_ADDRESS, SktScanApi.getScannerName());
        prefs.set(PrefKey.SCANNER_MODEL_NAME, SupportedHardware.SOCKET_MOBILE_SCANNER.displayName);
        scanIntoTheCart("012345678905");
    }

    @Test
    @Config(qualifiers = "sw800dp-land")
    public void aScannerPairedOverBluetoothAndChosenInSettingsFillsTheCart() throws Exception {
        // A bonded Bluetooth device is put on the default adapter, so the settings list can offer
        // it by name.
        BluetoothDevice paired = ShadowBluetoothDevice.newInstance("00:06:66:12:34:56");
        shadowOf(paired).setName("Socket CHS 7Ci");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(paired));
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.SCANNER.title);
        SettingsActivity settings = open(SettingsActivity.class, intent);
        View screen = settings.getFragmentManager().findFragmentByTag(SettingsScannerFragment.TAG).getView();
        // Picking the scanner model opens the connection list; after Bluetooth, the list of bonded
        // devices follows.
        click((ListView) screen.findViewById(R.id.settings_scanner_list), SupportedHardware.SOCKET_MOBILE_SCANNER.displayName);
        idle();
        click(listOf(settings), ConnectionType.BLUETOOTH.value);
        idle();
        click(listOf(settings), "Socket CHS 7Ci");
        idle();
        // The status line must read the connected string before the test leaves settings.
        assertEquals(settings.getString(R.string.settings_scanner_connected),
                ((TextView) screen.findViewById(R.id.settings_scanner_status)).getText().toString());
        // Settings is paused, stopped and destroyed before the register opens, so the scan runs
        // with the settings screen gone.
        device.shown().pause().stop().destroy();

        scanIntoTheCart("012345678905");
    }

    /** Saves a product with the UPC, opens the cart register and scans the UPC until the product is in the cart. */
    private void scanIntoTheCart(String upc) throws Exception {
        // The product's UPC is the code that is scanned, so the register can match the scan to
        // this product.
        final Product coffee = new Product();
        coffee.setProductCode("COFFEE");
        coffee.setName("Coffee");
        coffee.setPrice("2.50");
        coffee.setStatus("ACTIVE");
        coffee.setUpc(upc);
        // The save runs inside background() and returns before the register opens, so the product
        // is stored when the scan is looked up.
        background(new Callable<Object>() {
            @Override
            public Object call() {
                coffee.save();
                return null;
            }
        });

        // Opening the register must start the scanner saved in the preferences.
        final PaymentActivityWithProducts register = open(PaymentActivityWithProducts.class, new Intent());
        final RetainedScannerFragment scanner = (RetainedScannerFragment) register.getFragmentManager()
                .findFragmentByTag(RetainedScannerFragment.TAG);
        // The retained scanner fragment is found by its tag; a null here means the register did
        // not start one.
        assertNotNull("the register runs the saved scanner", scanner);
        assertTrue(scanner.isScannerStarted());

        final RetainedPaymentFragment payment = (RetainedPaymentFragment) register.getFragmentManager()
                .findFragmentByTag(RetainedPaymentFragment.TAG);
        // The simulated scanner arrives once ScanAPI is open; until then a scan reaches no one.
        long end = System.currentTimeMillis() + 15000;
        // Loops until the cart holds a product or the 15-second wall-clock deadline set just above
        // passes.
        while (payment.getCartViewModel().getProducts().isEmpty()) {
            if (System.currentTimeMillis() > end) {
                fail("the scanned product never reached the cart");
            }
            // The scan is sent again on every round, because a scan sent before ScanAPI is open is
            // lost.
            SktScanApi.scan(upc);
            // Each scan gets up to 40 polls of 50 ms, about 2 seconds, with real sleep and the
            // same 50 ms of looper time, before the next scan is sent.
            for (int i = 0; i < 40 && payment.getCartViewModel().getProducts().isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            }
        }
        // Exactly one product: the repeated scans must not have added it twice.
        assertEquals(1, payment.getCartViewModel().getProducts().size());
    }

    @Test
    public void wifiListsEachNetworkOnceAndJoinsASecuredOneWithItsPassword() throws Exception {
        WifiManager wifi = (WifiManager) TSYSApp.getInstance().getSystemService(Context.WIFI_SERVICE);
        // Four results: Cafe twice (-70 and -40), a secured Office (-55) and an unnamed network
        // (-30).
        shadowOf(wifi).setScanResults(Arrays.asList(network("Cafe", "[ESS]", -70), network("Office", "[WPA2-PSK-CCMP][ESS]", -55),
                network("Cafe", "[ESS]", -40), network("", "[ESS]", -30)));
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.WIFI.title);
        SettingsActivity settings = open(SettingsActivity.class, intent);
        // The broadcast makes the Wi-Fi pane read the scan results that were set above.
        settings.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();

        // Strongest first, one row a name, none without a name.
        ListView networks = (ListView) settings.getFragmentManager().findFragmentByTag(SettingsWifiFragment.TAG)
                .getView().findViewById(R.id.ssid_list);
        // Two rows remain: the two Cafe entries become one and the unnamed result is dropped, even
        // though it is the strongest.
        assertEquals(2, networks.getCount());
        // The first row has level -40, which shows that the stronger Cafe entry is kept and sorts
        // above Office at -55.
        assertEquals(-40, ((ScanResult) networks.getItemAtPosition(0)).level);
        assertEquals("Office", ((ScanResult) networks.getItemAtPosition(1)).SSID);
        // Taps row 1, Office, whose capabilities list WPA2-PSK.
        networks.performItemClick(networks.getAdapter().getView(1, null, networks), 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The password field is shown for a secured network.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.password_container).getVisibility());
        ((EditText) dialog.findViewById(R.id.txt_password)).setText("secret");
        dialog.findViewById(R.id.btn_positive).performClick();

        // The id of the network last enabled is used to look up the configuration that was
        // created.
        int joined = shadowOf(wifi).getLastEnabledNetwork().first;
        // SSID and key are stored inside double quotes, the form WifiConfiguration uses for text
        // values.
        assertEquals("\"Office\"", shadowOf(wifi).getWifiConfiguration(joined).SSID);
        assertEquals("\"secret\"", shadowOf(wifi).getWifiConfiguration(joined).preSharedKey);
    }

    @Test
    public void helpDialsAndMailsTheMerchantsSupport() throws Exception {
        // The merchant is saved through background() before the help screen opens, and the screen
        // reads the support phone and email from it.
        background(new Callable<Object>() {
            @Override
            public Object call() {
                Merchant merchant = new Merchant();
                merchant.setMerchantId("888000001234");
                merchant.setSupportPhoneNumber("8005550199");
                merchant.setSupportEmail("support@gateway.example");
                merchant.save();
                return null;
            }
        });
        HelpScreenActivity help = open(HelpScreenActivity.class, new Intent());
        View screen = help.getFragmentManager().findFragmentByTag(HelpScreenFragment.TAG).getView();
        // The phone number is filled in asynchronously, so the test waits for it before tapping.
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "8005550199".equals(((TextView) screen.findViewById(R.id.phone_number)).getText().toString());
            }
        });

        screen.findViewById(R.id.phone_button).performClick();
        // The phone button must start ACTION_DIAL, which opens the dialer without placing the
        // call.
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8005550199", dial.getDataString());
        screen.findViewById(R.id.email_button).performClick();
        // The email button starts a chooser, and the mail intent is carried in its EXTRA_INTENT.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@gateway.example", mail.getDataString());
    }

    @Test
    public void helpShowsHowToProcessACardAndOpensTheReaderManuals() throws Exception {
        HelpScreenActivity help = open(HelpScreenActivity.class, new Intent());
        View screen = help.getFragmentManager().findFragmentByTag(HelpScreenFragment.TAG).getView();
        ViewGroup processCard = (ViewGroup) screen.findViewById(R.id.process_card_container);
        // The container's first child is its title.
        assertEquals(help.getString(R.string.settings_how_to_process_title), ((TextView) processCard.getChildAt(0)).getText().toString());
        // Tapping the container expands the details; the steps text must then be shown.
        processCard.performClick();
        TextView steps = (TextView) ((ViewGroup) screen.findViewById(R.id.process_card_details_container)).getChildAt(0);
        assertTrue(steps.isShown());
        assertEquals(help.getString(R.string.settings_how_to_process_text), steps.getText().toString());

        // Expands the supported hardware section so the reader names become visible.
        screen.findViewById(R.id.supported_hardware_container).performClick();
        TextView readers = (TextView) screen.findViewById(R.id.supported_card_readers);
        assertTrue(readers.isShown());
        Spanned text = (Spanned) readers.getText();
        for (String reader : new String[]{"RP350X", "RP457C"}) {
            // The span is looked up at the first character of the reader name in the text.
            ClickableSpan[] link = text.getSpans(text.toString().indexOf(reader), text.toString().indexOf(reader) + 1, ClickableSpan.class);
            // Each name must carry exactly one link; the name is the failure message.
            assertEquals(reader, 1, link.length);
            // The link is clicked directly, since a span cannot be tapped through performClick.
            link[0].onClick(readers);
            idle();
            Fragment manual = help.getFragmentManager().findFragmentById(R.id.content);
            assertEquals("file:///android_asset/" + reader.toLowerCase(Locale.US) + "_manual.html",
                    shadowOf((WebView) manual.getView()).getLastLoadedUrl());
            // Pops the manual off the back stack so that the next link is tapped on the help
            // screen.
            help.getFragmentManager().popBackStackImmediate();
        }
    }

    @Test
    public void theSyncTurnsSignOnPaperOnAsTheMerchantProfileSays() throws Exception {
        // The gateway has to be started before the merchant is activated and saved.
        device.startGateway();
        device.activateMerchant("clerk", "Clerk2024!");
        device.saveMerchant(null);
        // Builds the sync service and calls onStartCommand with flags 0 and start id 1, which runs
        // the sync without any settings screen.
        Robolectric.buildService(SyncService.class).create().startCommand(0, 1);
        // The toggle is set asynchronously, so the test polls the preference until it is on.
        device.waitFor(prefs::getSignOnPaperToggleOn);
    }

    private static View form(Activity settings) {
        // Looked up again on every call, because the pane's view is replaced after each sub-screen
        // is saved.
        return settings.getFragmentManager().findFragmentByTag(SettingsTransactionsFragment.TAG).getView();
    }

    /**
     * Taps Save on a settings sub-screen. Robolectric's Activity.onBackPressed finishes the
     * activity where the platform first pops the back stack; this does the pop instead.
     */
    private static void save(Activity settings, View form) {
        form.findViewById(R.id.settings_save).performClick();
        // Only a save that finished the activity needs the back stack popped by hand; otherwise
        // idle() alone runs the return.
        if (settings.isFinishing()) {
            // The finishing flag is cleared so that later lookups and the open() check still see a
            // live activity.
            shadowOf(settings).resetIsFinishing();
            settings.getFragmentManager().popBackStackImmediate();
        }
        idle();
    }

    private static TransactionEvent sale(long cents) {
        TransactionEvent sale = new TransactionEvent();
        sale.setTransactionType(TransactionType.TRANSACTION_TYPE_SALE);
        // The amount is given in cents, as the parameter name and the 2999 and 3000 cases above
        // use it.
        sale.setTransactionAmount(cents, 0f);
        return sale;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // The device rule builds and shows the activity with the intent.
        T screen = device.open(type, intent);
        // Fails early if the activity closes itself while starting, before any view is looked up.
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static ScanResult network(String ssid, String capabilities, int level) {
        ScanResult network = new ScanResult();
        network.SSID = ssid;
        // The BSSID is derived from the level, so results with different levels get different
        // BSSIDs: -40 gives "02:00:00:00:00:20".
        network.BSSID = "02:00:00:00:00:" + (60 + level);
        network.capabilities = capabilities;
        network.level = level;
        return network;
    }

    /**
     * Starts a scan from the printer screen, picks Epson over the connection and waits for the
     * list of printers found.
     */
    private void scanForPrinters(Activity settings, View screen, ConnectionType connection) throws Exception {
        // The Scan tap opens the brand list; idle() lets it show before pickBrand looks it up by
        // tag.
        screen.findViewById(R.id.scan).performClick();
        idle();
        pickBrand(settings, connection);
    }

    /**
     * Picks Epson over the connection in the brand list shown and waits for the printers found.
     */
    private void pickBrand(Activity settings, ConnectionType connection) throws Exception {
        // The brand list is a DialogFragment found by its tag, and its rows are those of the
        // AlertDialog it shows.
        DialogFragment brands = (DialogFragment) settings.getFragmentManager().findFragmentByTag(PrinterListDialog.TAG);
        // The row text is the brand followed by the connection in brackets, both from the enums'
        // string forms.
        click(((AlertDialog) brands.getDialog()).getListView(), HardwareBrand.EPSON + " (" + connection + ")");
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The printers found appear in a separate alert dialog; the wait ends when it is
                // showing and lists at least one printer.
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_list) != null
                        && ((ListView) dialog.findViewById(R.id.dialog_list)).getCount() > 0;
            }
        });
    }

    /**
     * Taps the first printer listed; it is saved once the test page is printed.
     */
    private void assignTheFirstPrinterListed() throws Exception {
        // Reads the latest alert dialog, which must be the list of printers found left by
        // pickBrand.
        ListView printers = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list);
        // Row 0 is passed as both position and id, since the printer list is read here without its
        // adapter's ids.
        printers.performItemClick(printers.getAdapter().getView(0, null, printers), 0, 0);
        // Assigning prints a test page first, so the test polls until the register printer counts
        // as connected.
        device.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs.isRegisterPrinterConnected();
            }
        });
    }

    private static ListView listOf(Activity activity) {
        // The list dialog is found by its tag; the assertion message reports a missing list
        // instead of a null pointer.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(ListDialog.TAG);
        assertNotNull("a list is shown", dialog);
        // The ListView comes from the fragment's own view, not from an AlertDialog, unlike the
        // printer lists.
        return (ListView) dialog.getView().findViewById(R.id.shell_dialog_list);
    }

    /**
     * Taps the row showing the text.
     */
    private static void click(ListView list, String text) {
        // Rows are matched on String.valueOf of each adapter item, so the text must equal an
        // item's string form exactly.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                // The first matching row is tapped, with its real position and id; any later
                // duplicate is ignored.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        // Reached only when no row matched, and the message names the missing text.
        fail("no row " + text);
    }

    @Test
    public void aPrinterFoundByASecondScanIsTheOneAssigned() throws Exception {
        // Bluetooth is turned on so that the second scan, over Bluetooth, can run.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent intent = new Intent().putExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION, NavMenuItem.Key.PRINTERS.title);
        final SettingsActivity settings = open(SettingsActivity.class, intent);
        View screen = settings.getFragmentManager().findFragmentByTag(PrinterDialog.TAG).getView();

        // A TCP/IP scan finds the printer and times out; its list is closed without a tap. Then a
        // Bluetooth scan lists the printer found over Bluetooth.
        for (ConnectionType connection : new ConnectionType[]{ConnectionType.TCP, ConnectionType.BLUETOOTH}) {
            // Each pass opens the brand list with a new Scan tap and waits for the printers found
            // over that connection.
            scanForPrinters(settings, screen, connection);
            if (connection == ConnectionType.TCP) {
                // Fifteen seconds of looper time let the TCP scan time out while its list is
                // showing.
                ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
                // The TCP list is closed with nothing picked, leaving the Bluetooth scan's list to
                // open next.
                ShadowAlertDialog.getLatestAlertDialog().dismiss();
                idle();
            }
        }
        // Assigns the first printer on the latest list, which is the Bluetooth scan's.
        assignTheFirstPrinterListed();
        // The saved connection is Bluetooth, so the assigned printer came from the second scan and
        // not from the TCP list that was dismissed.
        assertEquals(ConnectionType.BLUETOOTH.id, prefs.get(PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, -1));
    }
}
