/*
 * Hosts one settings section at a time in the drawer screen's content container and runs two flows
 * for those sections. Tax category events come over the main-thread bus only between onResume and
 * onPause. They become dialogs, a stacked list, or an update handed to the retained products
 * fragment. Reader setup goes through a payment-hardware fragment that is found by tag or created
 * on demand. Terminal messages raise flags, and the next response carrying a device status is read
 * by those flags, either as the readers found or as the pairing outcome. A paired reader's name is
 * stored as the terminal address, and saving a reader removes the hardware fragment so a new one
 * is created on next use.
 */
package com.norvivan.app.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.settings.TaxCategoryEvent;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.retained.RetainedProductsFragment;
import com.norvivan.app.fragment.settings.PrinterDialog;
import com.norvivan.app.fragment.settings.SettingsDevicesFragment;
import com.norvivan.app.fragment.settings.SettingsScannerFragment;
import com.norvivan.app.fragment.settings.SettingsTransactionsFragment;
import com.norvivan.app.fragment.settings.SettingsWifiFragment;
import com.norvivan.app.fragment.settings.TaxCategoriesDialogFragment;
import com.norvivan.app.fragment.settings.TaxCategoriesFragment;
import com.norvivan.app.fragment.settings.TaxCategoryDetailsDialogFragment;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.network.domain.ForcedAuthResponse;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.TransactionAdjustmentResponse;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

/**
 * The settings screen (handset): shows the section chosen in the drawer
 * ({@link NavMenuFragment#INTENT_SETTINGS_SELECTION}): transactions, readers, printers, scanner or
 * Wi-Fi. It runs the tax category changes through {@link RetainedProductsFragment}, and the card
 * reader search, activation and pairing through {@link RetainedPaymentHalFragment}, which builds the
 * reader from the saved TERMINAL_* preferences.
 */
public class SettingsActivity extends BaseDrawerActivity
        implements PaymentTerminalCallbacks, RetainedPaymentHalFragment.Listener {

    /**
     * Delivers the tax category events to mSubscriber while the screen is resumed.
     */
    @Inject MainThreadBus bus;
    /**
     * Where the name of a reader paired on this screen is written as TERMINAL_ADDRESS.
     */
    @Inject TSYSPreferences preferences;

    /**
     * Found by tag after recreation, otherwise created and added in onCreate; tax category updates
     * are handed to it.
     */
    protected RetainedProductsFragment mRetainedProductsFragment;

    /**
     * Set when the terminal sends DEVICE_SEARCH_RESULTS; the next response with a device status is
     * then read as the list of readers found.
     */
    private boolean mShowSearchResults;
    /**
     * Set on PAIRING_COMPLETE; the next response with a device status is then read as the pairing
     * outcome, but only when mShowSearchResults is not also set.
     */
    private boolean mShowPairingResult;
    /**
     * The reader the user picked from the search results; saved once it is paired.
     */
    private String mSelectedReader;

    /**
     * Registered on resume and unregistered on pause, so these handlers only open dialogs or
     * change fragments while the screen is in front.
     */
    private final Object mSubscriber = new Object() {
        @Subscribe
        public void showTaxCategory(TaxCategoryEvent.Show event) {
            TaxCategoryDetailsDialogFragment.newInstance(event.getTaxCategory())
                    .show(getFragmentManager(), TaxCategoryDetailsDialogFragment.TAG);
        }

        @Subscribe
        public void createTaxCategory(TaxCategoryEvent.Create event) {
            // A null category opens the details dialog for creating a new one.
            TaxCategoryDetailsDialogFragment.newInstance(null)
                    .show(getFragmentManager(), TaxCategoryDetailsDialogFragment.TAG);
        }

        @Subscribe
        public void updateTaxCategories(TaxCategoryEvent.Update event) {
            mRetainedProductsFragment.updateTaxCategories(event.getTaxCategories());
        }

        @Subscribe
        public void showAllTaxCategories(TaxCategoryEvent.ShowAll event) {
            // A handset stacks the full list over the current section so Back returns to it; other
            // screens show the list as a dialog.
            if (isHandset()) {
                showSection(new TaxCategoriesFragment(), TaxCategoriesFragment.TAG, true);
            } else {
                new TaxCategoriesDialogFragment().show(getFragmentManager(), TaxCategoriesDialogFragment.TAG);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the products fragment kept across recreation instead of adding a second one under
        // the same tag.
        mRetainedProductsFragment = (RetainedProductsFragment) getFragmentManager()
                .findFragmentByTag(RetainedProductsFragment.TAG);
        if (mRetainedProductsFragment == null) {
            mRetainedProductsFragment = new RetainedProductsFragment();
            getFragmentManager().beginTransaction()
                    .add(mRetainedProductsFragment, RetainedProductsFragment.TAG)
                    .commit();
        }
        // Only on first creation: after recreation the fragment manager restores the section that
        // was showing, and replacing it here would reset the screen to the section named in the
        // intent.
        if (savedInstanceState == null) {
            showSelection(getIntent().getStringExtra(NavMenuFragment.INTENT_SETTINGS_SELECTION));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(mSubscriber);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(mSubscriber);
    }

    /**
     * Shows the section named by a drawer item title ("Transactions", "Readers", "Printers",
     * "Scanner", "WiFi"); anything else shows the transaction settings.
     */
    public void showSelection(String selection) {
        NavMenuItem.Key key = NavMenuItem.Key.fromValue(selection);
        if (key == NavMenuItem.Key.READERS) {
            showSection(new SettingsDevicesFragment(), SettingsDevicesFragment.TAG, false);
        } else if (key == NavMenuItem.Key.PRINTERS) {
            showSection(new PrinterDialog(), PrinterDialog.TAG, false);
        } else if (key == NavMenuItem.Key.SCANNER) {
            showSection(new SettingsScannerFragment(), SettingsScannerFragment.TAG, false);
        } else if (key == NavMenuItem.Key.WIFI) {
            showSection(new SettingsWifiFragment(), SettingsWifiFragment.TAG, false);
        } else {
            showSection(new SettingsTransactionsFragment(), SettingsTransactionsFragment.TAG, false);
        }
    }

    /**
     * Puts the fragment in the content container; a sub-screen goes on the back stack.
     */
    public void showSection(Fragment fragment, String tag, boolean addToBackStack) {
        android.app.FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag);
        // Drawer sections replace one another without history; only sub-screens such as the full
        // tax category list are pushed, under their tag, so Back returns to the section.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    // region Card reader

    /**
     * Called once a reader and its connection are saved: the reader is built again from the new
     * preferences the next time it is used.
     */
    public void onReaderSaved() {
        RetainedPaymentHalFragment fragment = (RetainedPaymentHalFragment) getFragmentManager()
                .findFragmentByTag(RetainedPaymentHalFragment.TAG);
        if (fragment != null) {
            // Disconnects first, then runs the removal at once, so a getPaymentHalFragment call
            // that follows finds nothing under the tag and creates a new fragment.
            fragment.disconnectTerminal();
            getFragmentManager().beginTransaction().remove(fragment).commit();
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * The reader fragment for the saved reader, added when missing.
     */
    public RetainedPaymentHalFragment getPaymentHalFragment() {
        RetainedPaymentHalFragment fragment = (RetainedPaymentHalFragment) getFragmentManager()
                .findFragmentByTag(RetainedPaymentHalFragment.TAG);
        if (fragment == null) {
            fragment = new RetainedPaymentHalFragment();
            getFragmentManager().beginTransaction().add(fragment, RetainedPaymentHalFragment.TAG).commit();
            // Applies the add now, so the fragment is in place when returned and a second call
            // finds it by tag instead of adding another.
            getFragmentManager().executePendingTransactions();
        }
        return fragment;
    }

    public void searchForReaders() {
        // One search at a time: the flag is cleared by DEVICE_SEARCH_COMPLETE, by the response
        // carrying the search results, or by a terminal error.
        if (mDeviceSearchRunning) {
            showToastShort(getString(R.string.device_search_already_running));
            return;
        }
        mDeviceSearchRunning = true;
        getPaymentHalFragment().searchForReaders();
    }

    public void pairReader() {
        getPaymentHalFragment().pairBluetoothDevice();
    }

    /**
     * Lists the readers found; the one picked is activated and, once paired, saved as the
     * reader's address.
     */
    private void showFoundReaders(List<String> devices) {
        // Null and empty results both end in the no-readers toast and open no list.
        if (devices == null || devices.isEmpty()) {
            showToastLong(getString(R.string.shell_no_readers_found));
            return;
        }
        showDiscoveredDevicesDialog(getPaymentHalFragment(), devices);
    }

    /**
     * The reader fragment is looked up again when the reader is picked, since a saved reader
     * replaces it.
     */
    @Override
    protected void onDiscoveredDeviceChosen(RetainedPaymentHalFragment paymentHalFragment, String name) {
        // Kept so the pairing result can save this name; the fragment passed in is not used.
        mSelectedReader = name;
        getPaymentHalFragment().activateDevice(mSelectedReader);
    }

    @Override
    public void onTerminalSendMessage(TerminalMessage message) {
        // Messages only raise flags; the data comes in a later onTerminalResponse, which reads it
        // according to the flag.
        if (message == TerminalMessage.DEVICE_SEARCH_RESULTS) {
            mShowSearchResults = true;
        } else if (message == TerminalMessage.DEVICE_SEARCH_COMPLETE) {
            mDeviceSearchRunning = false;
            showToastLong(getString(R.string.device_search_complete));
        } else if (message == TerminalMessage.PAIRING_COMPLETE) {
            mShowPairingResult = true;
        } else if (message == TerminalMessage.FIRMWARE_NEEDS_UPDATE) {
            onFirmwareNeedsUpdate(this);
        } else if (message != null && !TextUtils.isEmpty(message.getText())) {
            showToastShort(message.getText());
        }
    }

    @Override
    public void onTerminalResponse(PaymentTerminalResponse response) {
        PaymentTerminalResponse.DeviceStatus status = response.getDeviceStatus();
        // A response without a device status leaves both flags raised, so they wait for a later
        // response that has one.
        if (status == null) {
            return;
        }
        // When both flags are set, search results are handled and the pairing flag stays raised
        // for the next response.
        if (mShowSearchResults) {
            mShowSearchResults = false;
            mDeviceSearchRunning = false;
            showFoundReaders(status.getDeviceSearchResults());
        } else if (mShowPairingResult) {
            mShowPairingResult = false;
            boolean paired = status.isDevicePairingComplete();
            // Saves the address only for a successful pairing of a reader picked on this screen.
            // Clearing the pick stops a later pairing without a new pick from saving it again. The
            // toast reports the outcome either way.
            if (paired && mSelectedReader != null) {
                preferences.set(TSYSPreferences.PrefKey.TERMINAL_ADDRESS, mSelectedReader);
                mSelectedReader = null;
                onReaderPaired();
            }
            showToastLong(getString(paired ? R.string.pairing_succeeded : R.string.pairing_failed));
        }
    }

    /**
     * The reader found by the search was activated and saved.
     */
    protected void onReaderPaired() {
        // instanceof is also false when no devices fragment is found, for example while another
        // section is showing.
        Fragment fragment = getFragmentManager().findFragmentByTag(SettingsDevicesFragment.TAG);
        if (fragment instanceof SettingsDevicesFragment) {
            ((SettingsDevicesFragment) fragment).showSavedReader();
        }
    }

    @Override
    public void onTerminalError(String error) {
        // Clears the search flag so a new search can be started after a failure; an empty error
        // shows no toast.
        mDeviceSearchRunning = false;
        if (!TextUtils.isEmpty(error)) {
            showToastLong(error);
        }
    }

    /**
     * Nothing to do on this screen.
     */
    @Override
    public void onTerminalRequestApplicationSelection(List<String> applicationOptions) {
    }

    /**
     * Nothing to do on this screen.
     */
    @Override
    public void onTerminalSetupComplete() {
    }

    // Payments are not taken here.

    @Override
    public void onForcedAuthResponse(ForcedAuthResponse response) {
    }

    @Override
    public void onTipAdjustResponse(TipAdjustmentResponse response) {
    }

    @Override
    public void onSignatureAdjustResponse(TransactionAdjustmentResponse response) {
    }

    @Override
    public void onTransactionAdjustmentResponse(TransactionAdjustmentResponse response) {
    }

    @Override
    public void onTransactionStoredOffline(PaymentTerminalResponse paymentTerminalResponse) {
    }

    @Override
    public void onError(String error) {
        showToastLong(error);
    }

    // endregion
}
