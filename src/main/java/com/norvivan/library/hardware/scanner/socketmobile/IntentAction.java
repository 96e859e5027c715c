/*
 * Holds the action strings for scanner broadcasts. Each is this class's fully qualified name plus
 * a suffix, so the actions stay distinct from other apps' actions.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

final class IntentAction
{	
	private IntentAction() {}
	
	private static final String CLASS_NAME = IntentAction.class.getName();

	public static final String START_CONNECTION = CLASS_NAME + ".StartConnection";
	public static final String STOP_CONNECTION = CLASS_NAME + ".StopConnection";
	
	/**
	 * The suffix differs from the constant name, so receivers must match the string value
	 * NotifyEzPairCompleted.
	 */
	public static final String NOTIFY_CONNECTION_COMPLETED = CLASS_NAME + ".NotifyEzPairCompleted";

	public static final String SET_DATA_CONFIRMATION = CLASS_NAME + ".SetDataConfirmation";
	
	public static final String GET_SOUND_CONFIG = CLASS_NAME + ".GetSoundConfig";
	public static final String SET_SOUND_CONFIG = CLASS_NAME + ".SetSoundConfig";
	public static final String GET_SOUND_CONFIG_COMPLETE = CLASS_NAME + ".GetSoundConfigComplete";
	
	/**
	 * Package-private; ScanApiNotificationReceiver matches these two.
	 */
	static final String NOTIFY_SCAN_API_INITIALIZED = CLASS_NAME + ".NotifyScanApiInitialized";
	static final String NOTIFY_ERROR_MESSAGE = CLASS_NAME + ".NotifyErrorMessage";
}
