/*
 * Answers scanner questions from the factory array BuildConfig.SCANNERS, keyed by integer device
 * id. Each per-id lookup walks the factories in array order, and each factory's device ids, then
 * defers to the first factory that lists the id, so a later factory repeating that id is never
 * asked. When scannersAreSupported is false, or no factory lists the id, the methods return null,
 * false or an empty collection. getRegisterScanner and isIntegratedScanner read the selected
 * scanner from the app preferences, where -1 marks an unset value.
 */
package com.norvivan.app.hardware.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.app.BuildConfig;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TSYSPreferences.PrefKey;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.enums.SupportedHardware;
import com.norvivan.library.hardware.scanner.Scanner;
import com.norvivan.library.hardware.scanner.ScannerCallbacks;
import com.norvivan.library.hardware.scanner.ScannerFactory;

import java.util.ArrayList;
import java.util.List;

public final class ScannerHelper {

    private ScannerHelper() {
    } // Prevent instantiation of utility class.

    /**
     * Returns null unless the stored id and connection type are both set (not -1), scanners are
     * configured, and some factory lists the stored id. The stored address may be null and is
     * passed to create unchanged. For example, a stored id 7 listed only by the second factory
     * makes that factory's create build the scanner.
     */
    @Nullable
    public static Scanner getRegisterScanner(Context context, ScannerCallbacks callbacks) {
        Scanner scanner = null;
        TSYSPreferences prefs = TSYSApp.getInstance().getPreferences();
        int scannerId = prefs.get(PrefKey.REGISTER_SCANNER_ID, -1);
        int scannerConnId = prefs.get(PrefKey.REGISTER_SCANNER_CONNECTION_TYPE_ID, -1);
        String address = prefs.get(PrefKey.REGISTER_SCANNER_ADDRESS, null);

        if (scannerId != -1 && scannerConnId != -1 && scannersAreSupported()) {
            for (ScannerFactory scannerFactory : BuildConfig.SCANNERS) {
                for (int id : scannerFactory.getScannerDeviceIds()) {
                    if (id == scannerId) {
                        return scannerFactory.create(context, scannerId, scannerConnId, address, callbacks);
                    }
                }
            }
        }

        return scanner;
    }

    /**
     * Concatenates every factory's device ids in factory order and keeps duplicates, so factories
     * listing [1, 2] and [2, 3] give [1, 2, 2, 3]. The list is copied into an int[] one element at
     * a time. The result is empty, not null, when no scanners are configured.
     */
    public static int[] getScannerIds() {
        List<Integer> ids = new ArrayList<>();
        if (scannersAreSupported()) {
            for(ScannerFactory factory : BuildConfig.SCANNERS) {
                for (int id : factory.getScannerDeviceIds()) {
                    ids.add(id);
                }
            }
        }

        int[] scannerIds = new int[ids.size()];
        for (int i = 0; i < scannerIds.length; i++) {
            scannerIds[i] = ids.get(i);
        }

        return scannerIds;
    }

    /**
     * Returns the connection type ids from the first factory that lists scannerId, or null when
     * none does. isIntegratedScanner and getAvailableConnectionTypes build on this.
     */
    public static int[] getConnectionTypeIds(int scannerId) {
        if (scannersAreSupported()) {
            for (ScannerFactory scannerFactory : BuildConfig.SCANNERS) {
                for (int id : scannerFactory.getScannerDeviceIds()) {
                    if (id == scannerId) {
                        return scannerFactory.getScannerConnectionTypeIds(id);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Asks the first factory listing scannerId whether search works over connection connId; gives
     * false when no factory lists the id.
     */
    public static boolean isSearchSupported(int scannerId, int connId) {
        boolean isSearchSupported = false;
        if (scannersAreSupported()) {
            for (ScannerFactory scannerFactory : BuildConfig.SCANNERS) {
                for (int id : scannerFactory.getScannerDeviceIds()) {
                    if (id == scannerId) {
                        return scannerFactory.isScannerSearchSupported(id, connId);
                    }
                }
            }
        }
        return isSearchSupported;
    }

    /**
     * Uses the same lookup and returns that factory's filter strings for the scanner and
     * connection pair, or null when no factory lists scannerId.
     */
    public static String[] getSearchFilterStrings(int scannerId, int connId) {
        if (scannersAreSupported()) {
            for (ScannerFactory scannerFactory : BuildConfig.SCANNERS) {
                for (int id : scannerFactory.getScannerDeviceIds()) {
                    if (id == scannerId) {
                        return scannerFactory.getScannerSearchFilterStrings(id, connId);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Defers to the first factory listing scannerId; gives false when none does.
     */
    public static boolean isStateToggleOnly(int scannerId) {
        boolean isStateToggleOnly = false;
        if (scannersAreSupported()) {
            for (ScannerFactory scannerFactory : BuildConfig.SCANNERS) {
                for (int id : scannerFactory.getScannerDeviceIds()) {
                    if (id == scannerId) {
                        return scannerFactory.isScannerStateToggleOnly(id);
                    }
                }
            }
        }

        return isStateToggleOnly;
    }

    /**
     * Maps each factory device id to the displayName of every SupportedHardware constant with that
     * id. An id with no matching constant adds nothing, and an id shared by two constants adds two
     * names. The order follows the factories and their ids.
     */
    @NonNull
    public static List<String> getSupportedScannerDescriptions() {
        List<String> scanners = new ArrayList<>();
        if (ScannerHelper.scannersAreSupported()) {
            for (ScannerFactory scannerFactory : BuildConfig.SCANNERS) {
                for (int id : scannerFactory.getScannerDeviceIds()) {
                    for (SupportedHardware device : SupportedHardware.values()) {
                        if (device.id == id) {
                            scanners.add(device.displayName);
                        }
                    }
                }
            }
        }

        return scanners;
    }

    /**
     * Resolves the display name to a SupportedHardware constant, gets its connection ids through
     * getConnectionTypeIds, and converts each one with ConnectionType.fromId. The array keeps one
     * slot per id, so ids [1, 99] with 99 unknown give [value of 1, null]. Returns null when
     * scanners are off, the name is unknown, or no factory lists the id.
     */
    @Nullable
    public static String[] getAvailableConnectionTypes(String scannerDisplayName) {
        if (scannersAreSupported()) {
            // Retrieve scanner info
            SupportedHardware scanner = SupportedHardware.fromDisplayName(scannerDisplayName);
            if (scanner != null) {
                // Read available connection types and return descriptions
                int[] connIds = getConnectionTypeIds(scanner.id);
                if (connIds != null) {
                    String[] connDescs = new String[connIds.length];
                    for (int k = 0; k < connIds.length; k++) {
                        ConnectionType connType = ConnectionType.fromId(connIds[k]);
                        if (connType != null) {
                            connDescs[k] = connType.value;
                        }
                    }

                    return connDescs;
                }
            }
        }

        return null;
    }

    /**
     * True only for a non-null, non-empty factory array; every other method checks this before
     * reading SCANNERS.
     */
    public static boolean scannersAreSupported() {
        return BuildConfig.SCANNERS != null && BuildConfig.SCANNERS.length > 0;
    }

    /**
     * True when the stored scanner id is listed by a factory and its connection ids include
     * ConnectionType.INTERNAL.id. An unset id (-1) or no configured scanners gives false.
     */
    public static boolean isIntegratedScanner() {
        boolean isInternal = false;
        int selectedScanner = TSYSApp.getInstance().getPreferences()
                .get(PrefKey.REGISTER_SCANNER_ID, -1);

        if (selectedScanner != -1 && scannersAreSupported()) {
            // The label lets the first INTERNAL match leave all three loops at once.
            breakhere:
            for (ScannerFactory scannerFactory : BuildConfig.SCANNERS) {
                for (int id : scannerFactory.getScannerDeviceIds()) {
                    if (id == selectedScanner) {
                        for (int connId : ScannerHelper.getConnectionTypeIds(id)) {
                            if (connId == ConnectionType.INTERNAL.id) {
                                isInternal = true;
                                break breakhere;
                            }
                        }
                    }
                }
            }
        }

        return isInternal;
    }
}
