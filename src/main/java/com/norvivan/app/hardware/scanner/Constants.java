package com.norvivan.app.hardware.scanner;

/**
 * This static class contains a collection of constant values.
 * <p/>
 * The SCANAPI_CONFIGURATION constant specifies which configuration should be loaded.
 */
public final class Constants
{
    /*
    Configuration to be loaded for scanning API initialization
    */
    public static final String SCANAPI_CONFIGURATION = "Server:ScanAPI-1";
    /**
     * These integers have no meaning attached here. Their meaning is set by the code that reads
     * them.
     */
    public static final int CLOSE_SCAN_API = 1;
    public static final int CONNECTED_TIMEOUT = 0;
    /*
    Possible values for Socket Mobile's default HOST beep configurations
    */
    public static final String SOUND_CONFIG_FREQUENCY_HIGH = "SoundFrequencyHigh";
    /**
     * The three sound strings are the host beep options named in the comment above.
     */
    public static final String SOUND_CONFIG_FREQUENCY_LOW = "SoundFrequencyLow";
    public static final String SOUND_CONFIG_FREQUENCY_MEDIUM = "SoundFrequencyMedium";
    /*
    Bluetooth name prefix of Socket Mobile scanners
    */
    public static final String SOCKET_MOBILE_BLUETOOTH_REGEX = "Socket CHS";


    // This class is not meant to be instantiated.
    private Constants() { }
}
