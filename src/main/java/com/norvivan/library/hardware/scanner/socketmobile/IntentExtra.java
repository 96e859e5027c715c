/*
 * Key names for the extras carried by scanner broadcasts, such as the error message that
 * ScanApiNotificationReceiver reads.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

public final class IntentExtra {

    public static final String HOST_BLUETOOTH_ADDRESS = "hostBluetoothAddress";

    public static final String PAIRED_DEVICE = "pairedDevice";

    public static final String ERROR_MESSAGE = "errorMessage";

    public static final String SOUND_CONFIG_FREQUENCY = "soundConfigFrequency";

    private IntentExtra() {
    }
}
