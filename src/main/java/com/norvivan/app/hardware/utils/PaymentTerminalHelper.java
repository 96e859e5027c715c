/*
 * Maps saved terminal preferences and numeric device ids onto the payment terminal factories
 * compiled into BuildConfig.TERMINALS. Each lookup scans the factories in array order and then
 * their device id lists, so the first factory that lists a device id answers for it. getTerminal
 * reads device, connection type, address and port from preferences, checks them for connections
 * that support searching, and asks the matching factory to build the terminal. The callbacks
 * passed to the two-argument getTerminal are held weakly, reused by the one-argument overload and
 * exposed by getCurrentPaymentTerminalCallbacks. The other methods answer capability, description,
 * connection and icon queries by device id.
 */
package com.norvivan.app.hardware.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.app.BuildConfig;
import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.constants.AppFlavors;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalCapabilities;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.hardware.terminal.PaymentTerminalFactory;
import com.norvivan.library.logging.CoreLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PaymentTerminalHelper {

    private static final Logger LOGGER = CoreLogger.get().init(PaymentTerminalHelper.class, "Device_Payment_Terminal");

    /**
     * Callbacks from the last two-argument getTerminal call, held through a weak reference so this
     * static field does not keep the listener reachable; get() may return null once the referent
     * is collected.
     */
    @Nullable
    private static WeakReference<PaymentTerminalCallbacks> sCurrentPaymentTerminalCallbacks;

    /**
     * Private constructor
     */
    private PaymentTerminalHelper() {
    }

    /**
     * @return true if any Payment Terminals are supported in the application
     */
    public static boolean terminalsAreSupported() {
        // A null array and an empty array both count as no terminal support.
        return BuildConfig.TERMINALS != null && BuildConfig.TERMINALS.length > 0;
    }

    /**
     * @param context Any valid Android Context
     * @return A Payment Terminal instance if found; otherwise, null
     */
    @Nullable
    public static PaymentTerminal getTerminal(Context context) {
        // Stays null when no callbacks were registered yet or the referent was collected, in which
        // case the terminal is created with null callbacks.
        PaymentTerminalCallbacks callbacks = null;
        if (sCurrentPaymentTerminalCallbacks != null) {
            callbacks = sCurrentPaymentTerminalCallbacks.get();
        }
        // The delegate replaces the stored reference with a new one to the same object, so
        // repeated one-argument calls keep reusing it.
        return getTerminal(context, callbacks);
    }

    /**
     * This method is just a helper method for using a factory to create a new device.
     *
     * @param context        Any valid Android Context
     * @param paymentCallbacks A {@link PaymentTerminalCallbacks}
     * @return A {@link PaymentTerminal} created by a {@link PaymentTerminalFactory} returned in {@link BuildConfig#TERMINALS} <br/>
     * May return null if TERMINALS is not configured correctly
     */
    @Nullable
    public static PaymentTerminal getTerminal(Context context, PaymentTerminalCallbacks paymentCallbacks) {
        // Replaced on every call, even when paymentCallbacks is null, so a later one-argument
        // getTerminal picks up whatever was passed here.
        sCurrentPaymentTerminalCallbacks = new WeakReference<>(paymentCallbacks);

        PaymentTerminal terminalRef = null;

        TSYSPreferences prefs = TSYSApp.getInstance().getPreferences();

        // -1 marks an unset device id, connection type or port, and a null address means none was
        // saved.
        int deviceId = prefs.get(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, -1);
        int connectionTypeId = prefs.get(TSYSPreferences.PrefKey.TERMINAL_CONNECTION_TYPE_ID, -1);
        String address = prefs.get(TSYSPreferences.PrefKey.TERMINAL_ADDRESS, null);
        int port = prefs.get(TSYSPreferences.PrefKey.TERMINAL_PORT, -1);

        // A missing device or connection type falls through to the final return with terminalRef
        // still null, and the severe log is the only signal.
        if (deviceId == -1) {
            LOGGER.severe("DeviceId is null");
        } else if (connectionTypeId == -1) {
            LOGGER.severe("ConnectionTypeId is null");
        } else {
            // For connections where the factory supports searching, a found device must have been
            // saved: USB needs an address, and TCP needs both an address and a port. Example: TCP
            // with a saved address but port -1 returns null here without asking any factory.
            // Connections without search support skip this check.
            if (isSearchSupported(deviceId, connectionTypeId)) {
                if (connectionTypeId == ConnectionType.USB.id && TextUtils.isEmpty(address)) {
                    LOGGER.severe("Search Supported, but USB ConnectionTypeId is not configured correctly");
                    return null;
                } else if (connectionTypeId == ConnectionType.TCP.id && (TextUtils.isEmpty(address) || port == -1)) {
                    LOGGER.severe("Search Supported, but TCP ConnectionTypeId is not configured correctly");
                    return null;
                }
            }

            // Only the first factory whose device id list contains deviceId creates the terminal,
            // and the labelled break leaves both loops, so later factories listing the same id are
            // never asked. If no factory lists the id, null is returned.
            if (terminalsAreSupported()) {
                terminalLoop:
                for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                    for (int terminalId : factory.getTerminalDeviceIds()) {
                        if (terminalId == deviceId) {
                            // The guard avoids building the long concatenated string unless CONFIG
                            // logging is enabled.
                            if (LOGGER.isLoggable(Level.CONFIG)) {
                                LOGGER.config("Creating PaymentTerminal reference using: context = " + context + "; deviceId = " + deviceId +
                                        "; connectionTypeId = " + connectionTypeId + "; host = " + address + "; port = " + port + "; callbacks = " + paymentCallbacks);
                            }
                            terminalRef = factory.create(context, deviceId, connectionTypeId, address, port, paymentCallbacks);
                            break terminalLoop;
                        }
                    }
                }
            }
        }

        return terminalRef;
    }

    /**
     * @param deviceId         the device being tested for search support
     * @param connectionTypeId the connection type being tested for search support
     * @return true if searching for payment terminals of this device is supported; false otherwise.
     */
    public static boolean isSearchSupported(int deviceId, int connectionTypeId) {
        // A listed device id paired with an unlisted connection type keeps the scan going through
        // later ids and factories. The first factory listing both ids decides, and false is
        // returned when none does or when TERMINALS is null.
        boolean isSearchSupported = false;
        if (BuildConfig.TERMINALS != null) {
            terminalLoop:
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalId : factory.getTerminalDeviceIds()) {
                    if (terminalId == deviceId) {
                        for (int connectionId : factory.getTerminalConnectionTypeIds(deviceId)) {
                            if (connectionId == connectionTypeId) {
                                isSearchSupported = factory.isTerminalSearchSupported(deviceId, connectionTypeId);
                                break terminalLoop;
                            }
                        }
                    }
                }
            }
        }
        return isSearchSupported;
    }

    /**
     * @param deviceId         the device being tested for any strings to filter the search on
     * @param connectionTypeId the connection type being tested for any strings to filter the search on
     * @return an array of strings to filter the search of a given device and connection type
     */
    public static String[] getSearchFilterStrings(int deviceId, int connectionTypeId) {
        // Unlike isSearchSupported, the connection type is not checked against the factory's list:
        // the first factory listing deviceId answers, and its array is returned as is.
        if (BuildConfig.TERMINALS != null) {
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalId : factory.getTerminalDeviceIds()) {
                    if (terminalId == deviceId) {
                        return factory.getTerminalSearchFilterStrings(deviceId, connectionTypeId);
                    }
                }
            }
        }
        return null;
    }

    /**
     * @param deviceId the device being tested to see if it has to perform a user-based setup procedure
     * @return true if the device has to perform a user-based setup procedure; false otherwise
     */
    public static boolean isSetupRequired(int deviceId) {
        boolean setupRequired = false;
        if (BuildConfig.TERMINALS != null) {
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalId : factory.getTerminalDeviceIds()) {
                    if (terminalId == deviceId) {
                        PaymentTerminalCapabilities capabilities = factory.getTerminalCapabilities(deviceId);
                        // When a matching factory reports null capabilities, the scan goes on to
                        // later ids and factories, so false results only when no match yields
                        // capabilities.
                        if (capabilities != null) {
                            return capabilities.isSetupRequired();
                        }
                    }
                }
            }
        }

        return setupRequired;
    }

    /**
     * @param deviceId the device being tested for silent setup support
     * @return true if the device supports silent setup; false otherwise
     */
    public static boolean isSilentSetupSupported(int deviceId) {
        boolean isSilentSetupSupported = false;
        if (BuildConfig.TERMINALS != null) {
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalId : factory.getTerminalDeviceIds()) {
                    if (terminalId == deviceId) {
                        PaymentTerminalCapabilities capabilities = factory.getTerminalCapabilities(deviceId);
                        // Same lookup as isSetupRequired: null capabilities move the scan on, and
                        // false is the default.
                        if (capabilities != null) {
                            return capabilities.isSilentSetupSupported();
                        }
                    }
                }
            }
        }

        return isSilentSetupSupported;
    }


    /**
     * Joins the swiper type descriptions of every id in every factory, in array order, skipping
     * ids that SupportedHardware.fromId does not know. Example: two known ids give "A, B". An id
     * listed by two factories appears twice, nothing known gives an empty string, and null comes
     * back only when TERMINALS is null.
     */
    @Nullable
    public static String getDescriptions() {
        String descriptions = null;
        if (BuildConfig.TERMINALS != null) {
            StringBuilder descriptionBuilder = new StringBuilder();
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalDeviceId : factory.getTerminalDeviceIds()) {
                    SupportedHardware termCopy = SupportedHardware.fromId(terminalDeviceId);
                    if (termCopy != null) {
                        // The separator goes before every entry but the first, so the result has
                        // no trailing comma.
                        if (descriptionBuilder.length() != 0) {
                            descriptionBuilder.append(", ");
                        }
                        descriptionBuilder.append(termCopy.swiperType.description);
                    }
                }
            }
            descriptions = descriptionBuilder.toString();
        }
        return descriptions;
    }

    @Nullable
    public static String getDescriptionById(int terminalId) {
        String description = null;
        if (BuildConfig.TERMINALS != null) {
            terminalFor:
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalDeviceId : factory.getTerminalDeviceIds()) {
                    if (terminalDeviceId == terminalId) {
                        SupportedHardware termCopy = SupportedHardware.fromId(terminalId);
                        if (termCopy != null) {
                            description = termCopy.swiperType.description;
                        }
                        // Stops at the first listing of terminalId even when fromId found nothing,
                        // so null is returned without trying other factories.
                        break terminalFor;
                    }
                }
            }
        }

        return description;
    }

    @Nullable
    public static String getDisplayNameById(int terminalId) {
        String name = null;
        if (BuildConfig.TERMINALS != null) {
            terminalFor:
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalDeviceId : factory.getTerminalDeviceIds()) {
                    if (terminalDeviceId == terminalId) {
                        SupportedHardware termCopy = SupportedHardware.fromId(terminalId);
                        if (termCopy != null) {
                            // When AppFlavors.isVital is true, one substring of the display name
                            // is swapped for another; otherwise the name is used unchanged.
                            name = (AppFlavors.isVital("tsys")) ? termCopy.displayName.replace("TSYS", "VITAL") : termCopy.displayName;
                        }
                        break terminalFor;
                    }
                }
            }
        }

        return name;
    }

    /**
     * Returns the first matching factory's array itself, or null if no factory lists the id.
     */
    @Nullable
    public static int[] getConnectionTypeIds(int terminalId) {
        if (BuildConfig.TERMINALS != null) {
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalDeviceId : factory.getTerminalDeviceIds()) {
                    if (terminalDeviceId == terminalId) {
                        return factory.getTerminalConnectionTypeIds(terminalId);
                    }
                }
            }
        }

        return null;
    }

    @Nullable
    public static String getConnectionTypeDescriptionById(int terminalId, int terminalConnectionTypeId) {
        String description = null;
        if (BuildConfig.TERMINALS != null) {
            terminalFor:
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalDeviceId : factory.getTerminalDeviceIds()) {
                    if (terminalDeviceId == terminalId) {
                        // The connection type id must appear in this factory's own list before its
                        // ConnectionType value is used.
                        connectionFor:
                        for (int terminalConnectionTypeCopy : factory.getTerminalConnectionTypeIds(terminalId)) {
                            if (terminalConnectionTypeCopy == terminalConnectionTypeId) {
                                ConnectionType connectionType = ConnectionType.fromId(terminalConnectionTypeId);
                                if (connectionType != null) {
                                    description = connectionType.value;
                                }
                                break connectionFor;
                            }
                        }
                        // The search ends at the first factory listing terminalId, whether or not
                        // the connection type matched there.
                        break terminalFor;
                    }
                }
            }
        }
        return description;
    }

    @NonNull
    public static List<Integer> getTerminalIds() {
        // Never null: with TERMINALS null or no ids the list is empty, and ids listed by several
        // factories are added once per listing.
        List<Integer> terminalIds = new ArrayList<>();
        if (BuildConfig.TERMINALS != null) {
            for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
                for (int terminalId : factory.getTerminalDeviceIds()) {
                    // CPay builds leave out the Ingenico readers
                    if(AppFlavors.isCPay("tsys")) {
                        if (terminalId != SupportedHardware.INGENICO_RP350X.id && terminalId != SupportedHardware.INGENICO_RP457C.id) {
                            terminalIds.add(terminalId);
                        }
                    } else {
                        terminalIds.add(terminalId);
                    }
                }
            }
        }
        return terminalIds;
    }
    @Nullable
    public static PaymentTerminalCapabilities getPaymentTerminalCapabilities() {
        // Unlike the other lookups, this one reads the device id from preferences, and the first
        // factory listing that id supplies the capabilities.
        int savedTerminalId = TSYSApp.getInstance().getPreferences().get(TSYSPreferences.PrefKey.TERMINAL_DEVICE_ID, -1);

        for (PaymentTerminalFactory factory : BuildConfig.TERMINALS) {
            for (int tId : factory.getTerminalDeviceIds()) {
                if (tId == savedTerminalId) {
                    return factory.getTerminalCapabilities(tId);
                }
            }
        }
        return null;
    }

    @Nullable
    public static WeakReference<PaymentTerminalCallbacks> getCurrentPaymentTerminalCallbacks() {
        // Callers get the reference itself and must call get(), which can return null; the field
        // is null until the first two-argument getTerminal call.
        return sCurrentPaymentTerminalCallbacks;
    }

    /**
     * Maps a hardware id to an icon resource. Ids unknown to SupportedHardware, or without a case
     * below, give -1, which callers must treat as no icon.
     */
    public static int getDrawableResource(Integer hardwareId) {
        int iconDrawable = -1;
        SupportedHardware supportedHardware = SupportedHardware.fromId(hardwareId);

        if (supportedHardware != null) {
            switch (supportedHardware) {
                case PAX_E600_TERMINAL:
                    iconDrawable = R.drawable.card_reader_pax_e600;
                    break;
                case INGENICO_RP350X:
                    iconDrawable = R.drawable.rp350x_tsys;
                    break;
                case INGENICO_RP457C:
                    iconDrawable = R.drawable.rp450c_tsys;
                    break;
                case ROAM_PAY:
                    iconDrawable = R.drawable.card_reader;
                    break;
                case UNI_MAG:
                    iconDrawable = R.drawable.card_reader_idtech;
                    break;
                case WOOSIM_SC30_TERMINAL:
                    iconDrawable = R.drawable.card_reader_woosim;
                    break;
                case PAX_A920_TERMINAL:
                    iconDrawable = R.drawable.card_reader_pax_a920;
                    break;
                default:
                    break;
            }
        }
        return iconDrawable;
    }
}
