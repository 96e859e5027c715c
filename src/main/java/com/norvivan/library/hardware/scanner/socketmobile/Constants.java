package com.norvivan.library.hardware.scanner.socketmobile;

/**
 * Values shared across the Socket Mobile scanner package; the private constructor blocks
 * instantiation.
 */
public final class Constants 
{
	private Constants(){};
	
	// ScanAPI Configuration
	static final String SCAN_API_CONFIGURATION = "Server:ScanAPI-1";

	public final static int CLOSE_SCAN_API = 1;
	
	static final int CONNECTED_TIMEOUT = 0;

	// Configuration names for device sound config levels
	public static final String SOUND_CONFIG_FREQUENCY_LOW = "SoundFrequencyLow";
	public static final String SOUND_CONFIG_FREQUENCY_MEDIUM = "SoundFrequencyMedium";
	public static final String SOUND_CONFIG_FREQUENCY_HIGH = "SoundFrequencyHigh";

	// Text identifying Socket Mobile bluetooth devices
	public static final String SOCKET_MOBILE_BLUETOOTH_REGEX = "Socket CHS";
}
