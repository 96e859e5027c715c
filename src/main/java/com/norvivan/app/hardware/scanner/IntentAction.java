package com.norvivan.app.hardware.scanner;

/**
 * Broadcast Action for the Scanner Service (and application).
 */
public final class IntentAction
{
    // prevent instantiation
    private IntentAction() { }

    /**
     * Every action is prefixed with this class's fully qualified name. Moving or renaming the
     * class changes every action string, and receivers that match the old literal values will stop
     * receiving them.
     */
    private static final String CLASS_NAME = IntentAction.class.getName();

    /**
     * Broadcast to start the connection process.
     */
    public static final String START_CONNECTION = CLASS_NAME + ".StartConnection";

    /**
     * Broadcast to stop the connection process.
     */
    public static final String STOP_CONNECTION = CLASS_NAME + ".StopConnection";

    /**
     * Broadcast sent once the connection process has finished.
     */
    public static final String NOTIFY_CONNECTION_COMPLETED = CLASS_NAME + ".NotifyEzPairCompleted";

    /**
     * Broadcast to set the data confirmation on the Socket Mobile Scanner.
     */
    public static final String SET_DATA_CONFIRMATION = CLASS_NAME + ".SetDataConfirmation";

    /**
     * Broadcast to get the current beep frequency of a new Socket Mobile scanner.
     */
    public static final String GET_SOUND_CONFIG = CLASS_NAME + ".GetSoundConfig";

    /**
     * Broadcast to set the current beep frequency of a new Socket Mobile scanner.
     */
    public static final String SET_SOUND_CONFIG = CLASS_NAME + ".SetSoundConfig";

    /**
     * Broadcast indicating the current beep frequency of a new Socket Mobile scanner.
     */
    public static final String GET_SOUND_CONFIG_COMPLETE = CLASS_NAME + ".GetSoundConfigComplete";

    /**
     * Broadcast indicating the initialization of the SocketMobile ScanApi.
     */
    public static final String NOTIFY_SCANPI_INITIALIZED = CLASS_NAME + ".NotifyScanApiInitialized";

    /**
     * Broadcast for error notifications. Receivers match the string value, so a constant's name
     * may differ from its value, as NOTIFY_CONNECTION_COMPLETED shows.
     */
    public static final String NOTIFY_ERROR_MESSAGE = CLASS_NAME + ".NotifyErrorMessage";
}
