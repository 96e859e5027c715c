/*
 * Settings dialog fragment for choosing a register printer and, on non-handset devices, an order
 * printer, with every choice stored through TSYSPreferences. onResume wires the listeners and then
 * calls syncUi, which reads both stored printers back and decides which labels, assign buttons and
 * notes are visible. A scan runs from a scan button to showPrinterDialog, which offers brands and
 * connection types. The chosen pair starts a search limited by a 15 second timer, and its results
 * fill a list dialog. A picked result is test-printed by assignDefaultPrinter before
 * setPrinterDataAndSyncUi saves it into the slot recorded in mPrinterFunction.
 */
package com.norvivan.app.fragment.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.BuildConfig;
import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.activity.common.TSYSActivity;
import com.norvivan.app.dialog.PrinterListDialog;
import com.norvivan.app.hardware.LoggedPrinterCallbacks;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.util.ActionBarUtil;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.HardwareBrand;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.hardware.printer.PrinterFactory;
import com.norvivan.library.hardware.printer.PrinterSearchCallbacks;
import com.norvivan.library.hardware.printer.PrinterSearchResult;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Implements PrinterListDialog.Listener so that the brand list dialog, which is given this
 * fragment as its target, hands the user's brand and connection choice back through
 * onListItemClicked.
 */
public class PrinterDialog extends DialogFragment implements PrinterListDialog.Listener {

    //region ((-- CLASS FIELDS --))
    public static final String TAG = PrinterDialog.class.getName();
    protected static final Logger LOGGER = CoreLogger.get().init(PrinterDialog.class, "UI_Fragment");

    private static final int DARK_THEME = R.style.AppBaseTheme_Dark;
    //endregion

    //region ((-- ENUMS --))
    private enum PrinterFunction {
        /**
         * SCAN_REGISTER and SCAN_ORDER mark which slot a scan fills and are held in
         * mPrinterFunction; ASSIGN and DONE record which button of the connect-printer dialog was
         * pressed and are held in mAssignDoneEnums.
         */
        SCAN_REGISTER,
        SCAN_ORDER,
        ASSIGN,
        DONE
    }
    //endregion

    //region ((-- INSTANCE FIELDS --))
    private static final int IP_ADDRESS_CLICKS = 8;

    /**
     * Counts taps on the register printer icon; it is reset to zero on reaching IP_ADDRESS_CLICKS,
     * so every reveal of the manual entry fields takes another eight taps.
     */
    private int mIpAddressFieldCounter = 0;

    /**
     * True from startHardwareScanning until stopHardwareScanning; the scan buttons toggle on it,
     * and onStop uses it to end a running search.
     */
    private boolean mCurrentlyScanning;

    @InjectView(R.id.register_printer_icon)
    TextView registerPrinterIcon;

    //default printer settings
    @InjectView(R.id.field_register_printer_name)
    TextView registerPrinterName;

    @InjectView(R.id.field_register_printer_connection)
    TextView registerPrinterConnection;

    @InjectView(R.id.field_register_printer_address)
    TextView registerPrinterAddress;

    @InjectView(R.id.save_register_printer)
    Button registerPrinterSaveBtn;

    /**
     * Whole order printer area; syncUi hides it on handsets.
     */
    @InjectView(R.id.order_printer_section)
    View orderPrinterSection;

    @InjectView(R.id.field_order_printer_name)
    TextView orderPrinterName;

    @InjectView(R.id.field_order_printer_connection)
    TextView orderPrinterConnection;

    @InjectView(R.id.field_order_printer_address)
    TextView orderPrinterAddress;

    @InjectView(R.id.save_order_printer)
    Button orderPrinterSaveBtn;

    /**
     * Its text switches to the stop string while a register scan runs and back to scan_for_printer
     * when the scan stops.
     */
    @InjectView(R.id.scan)
    TextView scanRegisterPrinterBtn;

    @InjectView(R.id.btn_scan_order)
    TextView scanOrderPrinterBtn;

    @InjectView(R.id.current_printer)
    TextView currentRegisterPrinter;

    @InjectView(R.id.current_printer_order)
    TextView currentOrderPrinter;

    /**
     * syncUi either asks the user to scan for the order printer or for the register printer here,
     * and hides it once both slots are assigned.
     */
    @InjectView(R.id.order_printer_note)
    TextView orderTicketPrinterNote;

    /**
     * Swapped with scanProgress: hidden while scanning, shown again when the scan stops.
     */
    @InjectView(R.id.connected_printers)
    View connectedPrinters;

    @InjectView(R.id.printer_assigned)
    View printersAssigned;

    @InjectView(R.id.order_printer_assigned)
    View orderPrintersAssigned;

    @InjectView(R.id.no_printer)
    TextView noPrinterAssigned;

    @InjectView(R.id.no_order_printer)
    TextView noOrderPrinterAssigned;

    @InjectView(R.id.forget_current_printer)
    TextView forgetRegisterPrinter;

    @InjectView(R.id.forget_order_printer)
    TextView forgetOrderPrinter;

    /**
     * Copies the stored register printer into the order printer slot; the button beside it copies
     * in the other direction.
     */
    @InjectView(R.id.assign_register_printer_btn)
    Button assignRegisterPrinterBtn;

    @InjectView(R.id.assign_order_printer_btn)
    Button assignOrderPrinterBtn;

    /**
     * Holds one "NAME - address" line per search result and is kept index-aligned with
     * mPrinterSearchResults, so the row position tapped in the list dialog picks the matching
     * result.
     */
    private ArrayAdapter<String> mAvailablePrintersListAdapter;

    /**
     * Set by the scan buttons before any brand dialog opens; it is null until one of them has been
     * pressed, and it decides which slot scanning labels and saves target.
     */
    protected PrinterFunction mPrinterFunction;

    /**
     * Set only by the Done and Assign buttons of the connect-printer dialog, and read by
     * setPrinterDataAndSyncUi to choose between saving one slot or both.
     */
    protected PrinterFunction mAssignDoneEnums;

    @InjectView(R.id.btn_printers_selected_done)
    Button printersSelectedDoneBtn;

    @InjectView(R.id.scan_progress)
    ProgressBar scanProgress;

    /**
     * Filled in by the injection call in onCreate; every read and write of printer settings in
     * this fragment goes through it.
     */
    @Inject
    TSYSPreferences preferences;

    /**
     * List dialog of found printers; it is rebuilt only when absent or not showing, so a visible
     * one keeps updating through the shared adapter.
     */
    private AlertDialog mConnectedPrinterDialog;

    /**
     * Appended in step with mAvailablePrintersListAdapter and cleared with it in
     * startHardwareScanning, so positions in both match.
     */
    private List<PrinterSearchResult> mPrinterSearchResults = new ArrayList<>();

    /**
     * A new timer is built on each setListeners call, which means on every onResume.
     */
    private CountDownTimer mSearchCountDownTimer;
    //endregion

    //region ((-- INIT --)) (EVENTS)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, before onCreateView and onResume read preferences.
        TSYSApp.getInstance().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Plain dialog with no title and a transparent window background, so the layout inflated
        // in onCreateView supplies all the visible chrome.
        Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // getWindow can return null, and then the background is left as it is.
        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_printers, container, false);

        // Binds the @InjectView fields from the inflated view; it must come before any listener
        // set-up that touches them.
        ButterKnife.inject(this, view);

        // Keeps this fragment instance, with its scan flags, search results and counters, across
        // configuration changes.
        setRetainInstance(true);

        // Handsets are locked to portrait while this screen is shown.
        if(isHandset()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Starts empty and is recreated with each new view, so a fresh view drops any earlier
        // search list.
        mAvailablePrintersListAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, new ArrayList<String>());

        registerPrinterIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // repeated taps on the icon reveal the manual printer entry fields
                mIpAddressFieldCounter++;

                // On the eighth tap the counter restarts and all register and order manual entry
                // fields, with their save buttons, are made visible.
                if(mIpAddressFieldCounter == IP_ADDRESS_CLICKS) {
                    mIpAddressFieldCounter = 0;

                    registerPrinterName.setVisibility(View.VISIBLE);
                    registerPrinterConnection.setVisibility(View.VISIBLE);
                    registerPrinterAddress.setVisibility(View.VISIBLE);
                    registerPrinterSaveBtn.setVisibility(View.VISIBLE);

                    orderPrinterName.setVisibility(View.VISIBLE);
                    orderPrinterConnection.setVisibility(View.VISIBLE);
                    orderPrinterAddress.setVisibility(View.VISIBLE);
                    orderPrinterSaveBtn.setVisibility(View.VISIBLE);

                    // The save listeners are attached only when the fields are revealed, and a
                    // later reveal replaces them.
                    registerPrinterSaveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label is built from the epson_title format with the typed name,
                            // address and connection text as arguments, in that order.
                            currentRegisterPrinter.setText(String.format(getString(R.string.epson_title),
                                    registerPrinterName.getText().toString(),
                                    registerPrinterAddress.getText().toString(),
                                    registerPrinterConnection.getText().toString()));
                            String address = registerPrinterConnection.getText().toString() + ":" +
                                    registerPrinterAddress.getText().toString();
                            // The hardware is looked up from the typed name by display name and
                            // the connection type from the typed connection text by value; the
                            // typed name is also stored as the custom name.
                            preferences.setRegisterPrinterData(
                                    SupportedHardware.fromDisplayName(registerPrinterName.getText().toString()),
                                    ConnectionType.fromValue(registerPrinterConnection.getText().toString()), address,
                                    registerPrinterName.getText().toString());
                            // Only these two views are switched here; the rest of the screen is
                            // not recomputed through syncUi.
                            noPrinterAssigned.setVisibility(View.GONE);
                            printersAssigned.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
                        }
                    });

                    orderPrinterSaveBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentOrderPrinter.setText(String.format(getString(R.string.epson_title),
                                    orderPrinterName.getText().toString(),
                                    orderPrinterAddress.getText().toString(),
                                    orderPrinterConnection.getText().toString()));
                            // Same colon-joined form as the register address, built from the order
                            // fields.
                            String address = orderPrinterConnection.getText().toString() + ":" +
                                    orderPrinterAddress.getText().toString();
                            // Mirrors the register save, but writes the order printer slot.
                            preferences.setOrderPrinterData(
                                    SupportedHardware.fromDisplayName(orderPrinterName.getText().toString()),
                                    ConnectionType.fromValue(orderPrinterConnection.getText().toString()), address,
                                    orderPrinterName.getText().toString());
                            noOrderPrinterAssigned.setVisibility(View.GONE);
                            orderPrintersAssigned.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
                        }
                    });



                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host activity must be a TSYSActivity, or this cast throws.
        TSYSActivity activity = (TSYSActivity)getActivity();

        if(activity.getToolBar() != null) {
            activity.setToolbarTitle(ActionBarUtil.createTitle(activity, getString(R.string.printers)));
            // Sets the drawer icon with a null navigation listener, and also clears the drawer
            // activity's title click listener.
            activity.getToolBar().setNavigationIcon(R.drawable.ic_drawer);
            activity.getToolBar().setNavigationOnClickListener(null);
            if(activity instanceof BaseDrawerActivity) {
                ((BaseDrawerActivity) activity).setToolbarTitleOnClickListener(null);
            }
        }

        // Listeners, including a new search timer, are rebuilt on every resume before syncUi
        // refreshes the labels from stored preferences.
        setListeners();
        syncUi();
    }

    @Override
    public void onStop() {
        // Ends a running search, with its timer, when the fragment stops, so neither keeps running
        // behind a hidden screen.
        if(mCurrentlyScanning) {
            stopHardwareScanning();
        }

        super.onStop();
    }
    //endregion

    //region ((-- SETUP CONTROLS --))
    private void setListeners() {
        // Runs for 15000 ms with ticks every 1000 ms that are ignored; when it finishes, the
        // search is always stopped, whether or not results have arrived.
        mSearchCountDownTimer = new CountDownTimer(15000L, 1000) {

            @Override
            public void onTick(long l) {
                //do nothing...
            }

            @Override
            public void onFinish() {
                stopHardwareScanning();

                // A count of zero means no search results were added during the 15 seconds, so the
                // user is told no printers were found and offered a rescan.
                if(mAvailablePrintersListAdapter.getCount() == 0) {
                    //no printers found...
                    LOGGER.severe("No printer(s) found for selected configuration!");
                    Toast.makeText(getActivity(), R.string.no_printers_found, Toast.LENGTH_LONG).show();
                    // A list dialog left from an earlier search is closed before the rescan
                    // prompt.
                    if(mConnectedPrinterDialog != null) {
                        mConnectedPrinterDialog.dismiss();
                    }
                    showNoPrinterDialog();
                } else {
                    LOGGER.fine("Printer Search completed with " + mAvailablePrintersListAdapter.getCount() +
                            " results!");
                    Toast.makeText(getActivity(), R.string.printer_search_complete, Toast.LENGTH_LONG).show();
                }
            }
        };

        // mPrinterFunction is set before the scanning check, so a tap during a scan stops it and
        // resets the label of the button just tapped.
        scanRegisterPrinterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new scan is aimed at the register slot.
                mPrinterFunction = PrinterFunction.SCAN_REGISTER;

                if(!mCurrentlyScanning) {
                    showPrinterDialog();
                } else {
                    stopHardwareScanning();
                }
            }
        });

        scanOrderPrinterBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new scan is aimed at the order slot.
                mPrinterFunction = PrinterFunction.SCAN_ORDER;

                if(!mCurrentlyScanning) {
                    showPrinterDialog();
                } else {
                    stopHardwareScanning();
                }
            }
        });

        assignRegisterPrinterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the four stored register values, with -1 and null as the defaults when
                // nothing is stored, and writes them unchanged into the order slot.
                SupportedHardware registerPrinter = SupportedHardware.fromId(
                        preferences.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_ID, -1));
                ConnectionType registerConnection = ConnectionType.fromId(
                        preferences.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, -1));
                String registerPrinterAddress = preferences.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_ADDRESS, null);
                String registerPrinterCustomName = preferences.get(
                        TSYSPreferences.PrefKey.REGISTER_PRINTER_CUSTOM_NAME, null);

                preferences.setOrderPrinterData(registerPrinter, registerConnection, registerPrinterAddress,
                        registerPrinterCustomName);
                syncUi();
            }
        });

        assignOrderPrinterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the four stored order values and writes them into the register slot, the
                // reverse of the button above.
                SupportedHardware orderPrinter = SupportedHardware.fromId(
                        preferences.get(TSYSPreferences.PrefKey.ORDER_PRINTER_ID, -1));
                ConnectionType orderConnection = ConnectionType.fromId(
                        preferences.get(TSYSPreferences.PrefKey.ORDER_PRINTER_CONNECTION_TYPE_ID, -1));
                String orderPrinterAddress = preferences.get(TSYSPreferences.PrefKey.ORDER_PRINTER_ADDRESS, null);
                String orderPrinterCustomName = preferences.get(
                        TSYSPreferences.PrefKey.ORDER_PRINTER_CUSTOM_NAME, null);

                preferences.setRegisterPrinterData(orderPrinter, orderConnection, orderPrinterAddress,
                        orderPrinterCustomName);
                syncUi();
            }
        });

        forgetRegisterPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all four register values; syncUi then shows the no-printer state for that
                // slot.
                preferences.setRegisterPrinterData(null, null, null, null);
                syncUi();
            }
        });

        forgetOrderPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all four order values the same way.
                preferences.setOrderPrinterData(null, null, null, null);
                syncUi();
            }
        });
    }
    //endregion

    private void syncUi() {
        // -1 is the default when no id is stored; a null from fromId or for the connection type
        // counts as an unassigned slot below.
        SupportedHardware registerPrinter = SupportedHardware.fromId(
                preferences.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_ID, -1));
        ConnectionType registerConnection = ConnectionType.fromId(
                preferences.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_CONNECTION_TYPE_ID, -1));
        String registerPrinterAddress = preferences.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_ADDRESS, null);
        String registerPrinterCustomName = preferences.get(TSYSPreferences.PrefKey.REGISTER_PRINTER_CUSTOM_NAME, null);

        SupportedHardware orderPrinter = SupportedHardware.fromId(
                preferences.get(TSYSPreferences.PrefKey.ORDER_PRINTER_ID, -1));
        ConnectionType orderConnection = ConnectionType.fromId(
                preferences.get(TSYSPreferences.PrefKey.ORDER_PRINTER_CONNECTION_TYPE_ID, -1));
        String orderPrinterAddress = preferences.get(TSYSPreferences.PrefKey.ORDER_PRINTER_ADDRESS, null);
        String orderPrinterCustomName = preferences.get(TSYSPreferences.PrefKey.ORDER_PRINTER_CUSTOM_NAME, null);

        // Logs all eight stored values at CONFIG level on every refresh.
        LOGGER.config("registerPrinter = " + registerPrinter + "; registerPrinterAddress = " +
                registerPrinterAddress + "; registerPrinterConnectionType = " + registerConnection +
                "; registerPrinterCustomName = " + registerPrinterCustomName + "; orderPrinter = " +
                orderPrinter + "; orderPrinterAddress = " + orderPrinterAddress +
                "; orderPrinterConnectionType = " + orderConnection +
                "; orderPrinterCustomName = " + orderPrinterCustomName);

        // The register slot counts as assigned only when both its hardware and its connection type
        // resolve.
        if ((registerPrinter == null) || (registerConnection == null)) {
            noPrinterAssigned.setVisibility(View.VISIBLE);
            printersAssigned.setVisibility(View.GONE);
            // With no register printer there is nothing to copy into the order slot.
            assignRegisterPrinterBtn.setVisibility(View.GONE);
            // A complete order printer can instead be copied into the empty register slot.
            if ((orderPrinter != null) && (orderConnection != null)) {
                assignOrderPrinterBtn.setVisibility(View.VISIBLE);
            }

        } else {
            assignOrderPrinterBtn.setVisibility(View.GONE);
            noPrinterAssigned.setVisibility(View.GONE);
            printersAssigned.setVisibility(View.VISIBLE);
            // With the register set but the order slot empty, the user is offered copying the
            // register printer over, and the note asks for an order printer scan.
            if ((orderPrinter == null) || (orderConnection == null)) {
                assignRegisterPrinterBtn.setVisibility(View.VISIBLE);
                orderTicketPrinterNote.setText(R.string.scan_for_order_printer_note);
            }
            switch (registerPrinter) {
                // Built-in PAX and ELO printers show only their display name, and their scan and
                // forget controls are hidden; nothing in this class sets those two views visible
                // again.
                case PAX_E_SERIES_PRINTER:
                case PAX_A920_PRINTER:
                case ELO_PRINTER:
                    currentRegisterPrinter.setText(registerPrinter.displayName);
                    scanRegisterPrinterBtn.setVisibility(View.GONE);
                    forgetRegisterPrinter.setVisibility(View.GONE);
                    break;
                // Woosim printers show the stored address through the default_printer_woosim
                // string.
                case WOOSIM_SC30_PRINTER:
                    currentRegisterPrinter.setText(getString(R.string.default_printer_woosim,
                            registerPrinterAddress));
                    break;
                // Star printers show the display name, connection value and address, in that
                // order.
                case STAR_TSP100_PRINTER:
                    currentRegisterPrinter.setText(String.format(getString(R.string.star_title_format),
                            registerPrinter.displayName,
                            registerConnection.value,
                            registerPrinterAddress));
                    break;
                case EPSON_TM_M30:
                case EPSON_TM_P60:
                case EPSON_TM_P60II:
                case EPSON_TM_P80:
                case EPSON_TM_T20:
                case EPSON_TM_T70:
                case EPSON_TM_T81:
                case EPSON_TM_T82:
                case EPSON_TM_T88:
                case EPSON_TM_T90:
                case EPSON_TM_U220:
                    // An Epson custom name wins over the model name and is upper-cased in the
                    // default locale; for example, a custom name "kitchen" shows as "KITCHEN".
                    String deviceName;
                    if (!TextUtils.isEmpty(registerPrinterCustomName)) {
                        deviceName = registerPrinterCustomName.toUpperCase(Locale.getDefault());
                    } else {
                        deviceName = registerPrinter.displayName;
                    }
                    currentRegisterPrinter.setText(String.format(getString(R.string.epson_title),
                            deviceName,
                            registerConnection.value,
                            registerPrinterAddress));
                    break;
                // Unrecognised hardware only logs a warning and leaves the previous label text in
                // place.
                default:
                    //the register printer type does not match one of the supported printer types, log a warning...
                    LOGGER.warning("The register printer type: " + registerPrinter +
                            " is not supported!");
                    break;
            }
        }

        //hide the order printer section if the device is a phone
        if(isHandset()) {
            // On handsets the whole order area is hidden; the register-side visibility changes
            // above still apply.
            orderPrinterSection.setVisibility(View.GONE);
        } else {
            // The order block runs after the register block, so its visibility and note settings
            // override any made above.
            orderTicketPrinterNote.setVisibility(View.VISIBLE);
            //if the Order Printer ID is set then show the order printer text view
            if ((orderPrinter != null) && (orderConnection != null)) {
                // An assigned order slot leaves nothing to copy into it, so the register-to-order
                // button is hidden even if it was shown above.
                assignRegisterPrinterBtn.setVisibility(View.GONE);
                noOrderPrinterAssigned.setVisibility(View.GONE);
                orderPrintersAssigned.setVisibility(View.VISIBLE);
                if ((registerPrinter != null) && (registerConnection != null)) {
                    // Both printers are assigned: no note asks to scan for one.
                    orderTicketPrinterNote.setVisibility(View.GONE);
                } else {
                    // Order set but register empty: offer copying the order printer into the
                    // register slot and ask for a register scan.
                    assignOrderPrinterBtn.setVisibility(View.VISIBLE);
                    orderTicketPrinterNote.setText(R.string.scan_for_register_printer_note);
                }

                // Same per-model labelling as the register switch, applied to the order slot and
                // its controls.
                switch (orderPrinter) {
                    case PAX_E_SERIES_PRINTER:
                    case PAX_A920_PRINTER:
                    case ELO_PRINTER:
                        currentOrderPrinter.setText(orderPrinter.displayName);
                        scanOrderPrinterBtn.setVisibility(View.GONE);
                        forgetOrderPrinter.setVisibility(View.GONE);
                        break;
                    case WOOSIM_SC30_PRINTER:
                        currentOrderPrinter.setText(getString(R.string.default_printer_woosim,
                                orderPrinterAddress));
                        break;
                    case STAR_TSP100_PRINTER:
                        currentOrderPrinter.setText(String.format(getString(R.string.star_title_format),
                                orderPrinter.displayName,
                                orderConnection.value,
                                orderPrinterAddress));
                        break;
                    case EPSON_TM_M30:
                    case EPSON_TM_P60:
                    case EPSON_TM_P60II:
                    case EPSON_TM_P80:
                    case EPSON_TM_T20:
                    case EPSON_TM_T70:
                    case EPSON_TM_T81:
                    case EPSON_TM_T82:
                    case EPSON_TM_T88:
                    case EPSON_TM_T90:
                    case EPSON_TM_U220:
                        String deviceName;
                        if (!TextUtils.isEmpty(orderPrinterCustomName)) {
                            deviceName = orderPrinterCustomName.toUpperCase(Locale.getDefault());
                        } else {
                            deviceName = orderPrinter.displayName;
                        }
                        currentOrderPrinter.setText(String.format(getString(R.string.epson_title),
                                deviceName,
                                orderConnection.value,
                                orderPrinterAddress));
                        break;
                    default:
                        //the order printer type is not supported, log a warning...
                        LOGGER.warning("The order printer type: " + orderPrinter +
                                " is not supported!");
                        break;
                }
            } else {
                // Order slot empty: show the empty state and hide the order-to-register copy
                // button.
                noOrderPrinterAssigned.setVisibility(View.VISIBLE);
                orderPrintersAssigned.setVisibility(View.GONE);
                assignOrderPrinterBtn.setVisibility(View.GONE);
                // A complete register printer can be copied into the empty order slot.
                if((registerPrinter != null) && (registerConnection != null)) {
                    assignRegisterPrinterBtn.setVisibility(View.VISIBLE);
                    orderTicketPrinterNote.setText(R.string.scan_for_order_printer_note);
                } else {
                    orderTicketPrinterNote.setText(R.string.scan_for_register_printer_note);
                }
            }
        }
    }

    private void showPrinterDialog() {
        // When the device reports no printer support, the user gets the same toast as for an empty
        // brand map.
        if(DeviceUtil.arePrintersSupported()) {
            // Maps each hardware brand to the connection types offered for it in the brand list
            // dialog.
            Map<HardwareBrand, List<ConnectionType>> hardwareConnectionMap = new HashMap<>();

            // Each factory's ids are walked in order, and ids whose brand is already in the map
            // are skipped. The first id with known hardware, a non-empty connection list and a new
            // brand adds that brand, and the break ends that factory's loop. So each factory
            // contributes at most one brand, and its connection list comes from that single id.
            for(PrinterFactory factory : BuildConfig.PRINTERS) {
                for(int id : factory.getPrinterDeviceIds()) {
                    SupportedHardware supportedHardware = SupportedHardware.fromId(id);

                    List<ConnectionType> foundConnectionTypes = PrinterHelper.getConnectionTypesById(id);

                    if(supportedHardware != null && !foundConnectionTypes.isEmpty()) {
                        HardwareBrand hardwareBrand = supportedHardware.hardwareBrand;

                        if(!hardwareConnectionMap.containsKey(hardwareBrand)) {
                            hardwareConnectionMap.put(hardwareBrand, foundConnectionTypes);
                            break;
                        }
                    }
                }
            }

            // An empty map means no usable printer was found in any factory, which is reported
            // like an unsupported device.
            if(!hardwareConnectionMap.isEmpty()) {
                PrinterListDialog printerListDialog = PrinterListDialog.newInstance(
                        getString(R.string.select_printer), hardwareConnectionMap);
                // Makes this fragment the list dialog's target, so the user's choice comes back
                // through onListItemClicked.
                printerListDialog.setTargetFragment(this, 0);

                printerListDialog.show(getFragmentManager(), PrinterListDialog.TAG);
            } else {
                LOGGER.warning("No printers are supported by this build flavor: tsys");
                Toast.makeText(getActivity(), R.string.no_printers_supported, Toast.LENGTH_LONG).show();
            }
        } else {
            LOGGER.warning("No printers are supported by this build flavor: tsys");
            Toast.makeText(getActivity(), R.string.no_printers_supported, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A tap in the brand list scans with the brand and connection type chosen.
     */
    @Override
    public void onListItemClicked(@NonNull HardwareBrand hardwareBrand,
                                  @NonNull ConnectionType selectedConnectionType) {
        // mPrinterFunction was already set by the scan button that opened the brand list, so the
        // scan knows which slot it fills.
        startHardwareScanning(hardwareBrand, selectedConnectionType);
    }

    /**
     * Called after each batch of search results; a dialog that is already showing is left open and
     * picks up new rows through the shared adapter.
     */
    private void showConnectedPrintersDialog() {
        //instantiate the dialog if needed...
        if(mConnectedPrinterDialog == null || !mConnectedPrinterDialog.isShowing()) {
            AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogLight);

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list, null);

            TextView title = (TextView)view.findViewById(R.id.title);
            title.setText(getString(R.string.connected_printer_list));
            title.setTextColor(getResources().getColor(R.color.black));

            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);

            ListView listView = (ListView)view.findViewById(R.id.dialog_list);
            // The same adapter that the search callbacks fill, so rows appear as results arrive.
            listView.setAdapter(mAvailablePrintersListAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int which, long l) {
                    // The row position indexes the results list directly, which relies on both
                    // lists being appended in the same order.
                    PrinterSearchResult selectedSearchResult = mPrinterSearchResults.get(which);

                    // Only these models can be assigned from a search; any other hardware,
                    // including the built-in PAX and ELO types, is rejected with a toast.
                    switch(selectedSearchResult.printerHardware) {
                        case WOOSIM_SC30_PRINTER:
                        case STAR_TSP100_PRINTER:
                        case EPSON_TM_M30:
                        case EPSON_TM_P60:
                        case EPSON_TM_P60II:
                        case EPSON_TM_P80:
                        case EPSON_TM_T20:
                        case EPSON_TM_T70:
                        case EPSON_TM_T81:
                        case EPSON_TM_T82:
                        case EPSON_TM_T88:
                        case EPSON_TM_T90:
                        case EPSON_TM_U220:

                            //stop hardware search
                            stopHardwareScanning();
                            //If connection is not yet established for given printer then show connect printer layout if device type is other than phone.
                            if (preferences.isRegisterPrinterConnected() || preferences.isOrderPrinterConnected()
                                    || isHandset()) {
                                // If a printer is already connected, or the device is a handset,
                                // the result is test-printed and saved straight to the scanned
                                // slot; otherwise the connect dialog offers saving it to one slot
                                // or both.
                                assignDefaultPrinter(selectedSearchResult);
                            } else {
                                showPrinterAssignedDialog(selectedSearchResult);
                            }
                            break;
                        default:
                            LOGGER.severe("Selected hardware: " + selectedSearchResult.printerHardware +
                                " is not supported!");
                            Toast.makeText(getActivity(), "Selected hardware: " +
                                    selectedSearchResult.printerHardware + " is not supported!",
                                    Toast.LENGTH_LONG).show();
                            break;
                    }

                    // Results are cleared after every tap, whether or not the hardware was
                    // accepted.
                    mPrinterSearchResults.clear(); //clear the printer search results...

                    // The list dialog closes after any selection.
                    if (mConnectedPrinterDialog != null && mConnectedPrinterDialog.isShowing()) {
                        mConnectedPrinterDialog.dismiss();
                    }
                }
            });

            builder.setView(view);
            mConnectedPrinterDialog = builder.create();
            mConnectedPrinterDialog.show();
        }
    }

    private void showPrinterAssignedDialog(@NonNull final PrinterSearchResult result) {
        AlertDialog.Builder builder;
        // getTheme is given the dark theme as its default, so the dark alert style is used unless
        // a different theme is stored.
        if (preferences.getTheme(R.style.AppBaseTheme_Dark) == R.style.AppBaseTheme_Dark) {
            builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogDark);
        } else {
            builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogLight);
        }

        View view = LayoutInflater.from(
                getActivity()).inflate(R.layout.connect_printer_dialog, null);

        TextView assignPrinterDescription = (TextView) view.findViewById(R.id.description);
        // For an order scan, the layout's description swaps the phrase "Order Ticket" for
        // "Register"; text without that exact phrase is left unchanged.
        if (mPrinterFunction == PrinterFunction.SCAN_ORDER) {
            assignPrinterDescription.setText(assignPrinterDescription.getText().toString().replace(
                    "Order Ticket", "Register"));
        }

        final TextView printerAddress = (TextView) view.findViewById(R.id.printer_address);

        TextView closeButton = (TextView) view.findViewById(R.id.btn_close);
        closeButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_grey));

        Button done = (Button) view.findViewById(R.id.done);
        Button assign = (Button) view.findViewById(R.id.btn_assign);

        builder.setView(view);
        String address = result.printerAddress;

        // Kept final so that the three button listeners can dismiss it.
        final AlertDialog alertDialog = builder.create();
        printerAddress.setText(address);

        // Done marks the choice for the scanned slot only, then test-prints and saves through
        // assignDefaultPrinter.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAssignDoneEnums = PrinterFunction.DONE;
                assignDefaultPrinter(result);
                alertDialog.dismiss();
            }
        });

        // Assign marks the choice for both slots, then test-prints and saves the same way.
        assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAssignDoneEnums = PrinterFunction.ASSIGN;
                assignDefaultPrinter(result);
                alertDialog.dismiss();
            }
        });

        // Close dismisses without saving and leaves mAssignDoneEnums unchanged.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    protected void assignDefaultPrinter(@NonNull final PrinterSearchResult result) {
        // Looks up a printer by hardware id, connection type id and address, all taken from the
        // search result.
        Printer printer = PrinterHelper.findPrinter(getActivity(), result.printerHardware.id,
                result.printerConnectionType.id, result.printerAddress);

        if(printer != null) {
            // Settings are saved only in onPrintComplete, so a failed test print leaves the stored
            // printers unchanged.
            printer.printText(getString(R.string.printer_test_message), true, new LoggedPrinterCallbacks() {

                @Override
                public void onPrinterError(String errorMessage) {
                    super.onPrinterError(errorMessage);

                    LOGGER.severe("Encountered an error while assigning printer! message = " + errorMessage);
                    Toast.makeText(getActivity(), R.string.printer_unable_to_select_printer, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onPrintComplete() {
                    super.onPrintComplete();

                    // Saving and the label refresh happen first; the cash drawer attempt follows
                    // and does not affect what was stored.
                    setPrinterDataAndSyncUi(result);

                    //try to open the cash drawer if supported (won't throw an exception if not supported)...
                    tryOpeningCashDrawer();
                }
            });
        } else {
            // With no printer instance nothing is printed or saved, and the user sees the same
            // error as a failed print.
            LOGGER.severe("The printer instance is null, unable to assign printer!");
            Toast.makeText(getActivity(), R.string.printer_unable_to_select_printer, Toast.LENGTH_LONG).show();
        }
    }

    private void setPrinterDataAndSyncUi(@NonNull PrinterSearchResult result) {
        // This repeats, in negated form, the check that sent the user to the connect dialog: no
        // printer connected and not a handset. Example: on a tablet with nothing connected, a
        // register scan followed by Assign stores the same hardware, connection, address and name
        // in both slots, while Done stores only the register slot. If mAssignDoneEnums matches
        // neither value, nothing is saved in this branch.
        if(!preferences.isRegisterPrinterConnected() && !preferences.isOrderPrinterConnected() && !isHandset()) {
            if (mAssignDoneEnums == PrinterFunction.DONE) {
                if (mPrinterFunction == PrinterFunction.SCAN_REGISTER) {
                    preferences.setRegisterPrinterData(result.printerHardware, result.printerConnectionType,
                            result.printerAddress, result.printerDisplayName);
                } else if (mPrinterFunction == PrinterFunction.SCAN_ORDER) {
                    preferences.setOrderPrinterData(result.printerHardware, result.printerConnectionType,
                            result.printerAddress, result.printerDisplayName);
                }
            } else if (mAssignDoneEnums == PrinterFunction.ASSIGN) {
                    //assign selected printer for register printer and order ticket printer...
                    preferences.setRegisterPrinterData(result.printerHardware, result.printerConnectionType,
                            result.printerAddress, result.printerDisplayName);
                    preferences.setOrderPrinterData(result.printerHardware, result.printerConnectionType,
                            result.printerAddress, result.printerDisplayName);
            }
        } else {
            // Direct path from the list tap: save to whichever slot mPrinterFunction names.
            if(mPrinterFunction == PrinterFunction.SCAN_REGISTER) {
                preferences.setRegisterPrinterData(result.printerHardware, result.printerConnectionType,
                        result.printerAddress, result.printerDisplayName);
            } else if(mPrinterFunction == PrinterFunction.SCAN_ORDER) {
                preferences.setOrderPrinterData(result.printerHardware, result.printerConnectionType,
                        result.printerAddress, result.printerDisplayName);
            }
        }

        // The refresh runs even when no branch saved anything.
        syncUi();
    }

    /**
     * This method tries to open the cash drawer, cash drawer support is completely optional
     * so if it fails, just log the issue and inform the user...
     */
    private void tryOpeningCashDrawer() {
        // A null terminal printer means no cash drawer attempt and no message.
        Printer terminalPrinter = PrinterHelper.getTerminalPrinter(getActivity().getApplicationContext());

        if(terminalPrinter != null) {
            terminalPrinter.openCashDrawer(new LoggedPrinterCallbacks() {

                @Override
                public void onCashDrawerOpen() {
                    super.onCashDrawerOpen();

                    Toast.makeText(getActivity(), R.string.cash_drawer_open_success, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCashDrawerError(String errorMessage) {
                    super.onCashDrawerError(errorMessage);

                    Toast.makeText(getActivity(), R.string.cash_drawer_open_error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void showNoPrinterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogLight);
        builder.setTitle(getResources().getString(R.string.no_printer_note));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Rescan reopens the brand list with mPrinterFunction unchanged, so the new scan fills the
        // same slot.
        builder.setPositiveButton(getResources().getString(R.string.rescan), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showPrinterDialog();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void startHardwareScanning(@NonNull HardwareBrand hardwareBrand,
                                       @NonNull ConnectionType connectionType) {
        // Only the button of the slot being scanned changes to the stop label.
        if (mPrinterFunction == PrinterFunction.SCAN_REGISTER) {
            scanRegisterPrinterBtn.setText(getString(R.string.stop));
        } else if (mPrinterFunction == PrinterFunction.SCAN_ORDER) {
            scanOrderPrinterBtn.setText(getString(R.string.stop));
        }

        mCurrentlyScanning = true;
        scanProgress.setVisibility(View.VISIBLE);
        connectedPrinters.setVisibility(View.GONE);

        // Both lists are emptied together before the search, which keeps list positions aligned
        // with the results.
        mAvailablePrintersListAdapter.clear();
        mPrinterSearchResults.clear();
        // The timer starts before the search, so the 15 second limit covers the whole search.
        mSearchCountDownTimer.start();

        // Each search gets a fresh callbacks object, so its error flag always starts false.
        PrinterHelper.searchForPrinters(getActivity(), hardwareBrand, connectionType,
                new PrinterDeviceSearchCallbacks());
    }

    private void stopHardwareScanning() {
        // Restores the scan label on the button of the slot in mPrinterFunction.
        if(mPrinterFunction == PrinterFunction.SCAN_REGISTER) {
            scanRegisterPrinterBtn.setText(getString(R.string.scan_for_printer));
        } else if(mPrinterFunction == PrinterFunction.SCAN_ORDER) {
            scanOrderPrinterBtn.setText(getString(R.string.scan_for_printer));
        }

        mCurrentlyScanning = false;
        scanProgress.setVisibility(View.GONE);
        connectedPrinters.setVisibility(View.VISIBLE);

        // Cancelling stops onFinish from running later; this method is reached from the timer, the
        // scan buttons, onStop, a list selection and a search error.
        mSearchCountDownTimer.cancel();

        PrinterHelper.stopSearchingForPrinters(getActivity());
    }


    protected boolean isHandset() {
        // Read from the boolean resource R.bool.handset.
        return getResources().getBoolean(R.bool.handset);
    }

    //region ((-- PRINTER DEVICE SEARCH CALLBACKS --))
    private class PrinterDeviceSearchCallbacks implements PrinterSearchCallbacks {
        private boolean mErrorEncountered = false;

        @Override
        public void onPrinterSearchComplete(@NonNull List<PrinterSearchResult> searchResults) {
            if(mErrorEncountered) {
                LOGGER.warning("Error was encountered while searching, ignoring search " +
                        "results callback!");
            } else {
                // An empty result list adds nothing and opens no dialog; the timer's finish then
                // reports that no printers were found.
                if(!searchResults.isEmpty()) {
                    for(PrinterSearchResult result : searchResults) {

                        String deviceName;
                        if(!TextUtils.isEmpty(result.printerDisplayName)) {
                            deviceName = result.printerDisplayName.toUpperCase(Locale.getDefault());
                        } else {
                            deviceName = result.printerHardware.displayName;
                        }

                        mAvailablePrintersListAdapter.add(deviceName + " - " + result.printerAddress);

                        // Appended right after the matching adapter row so that positions stay
                        // aligned.
                        mPrinterSearchResults.add(result);
                    }

                    mAvailablePrintersListAdapter.notifyDataSetChanged();

                    // Opens the list dialog, or leaves an open one to show the new rows.
                    showConnectedPrintersDialog();
                }
            }
        }

        @Override
        public void onPrinterSearchError(@NonNull String errorMessage) {
            LOGGER.warning("Encountered an error while searching for printers: " + errorMessage);
            Toast.makeText(getActivity(), "Error searching for printers: " + errorMessage,
                    Toast.LENGTH_LONG).show();
            // The flag is set before stopping, and stopping cancels the timer, so no "no printers
            // found" dialog follows an error.
            mErrorEncountered = true;
            stopHardwareScanning();
        }
    }
    //endregion
}
