package com.norvivan.emvsdk;

import android.support.annotation.WorkerThread;

import java.util.List;

/**
 * Defines callback methods to notify the caller that the swiper connection
 * status has changed.
 */
@WorkerThread
public interface SwiperStatusListener {

	/** The swiper battery reports a very low battery status. */

	void onBatteryTooLow();

	/**
	 * The swiper battery reported a new charge level.
	 */
	void onBatteryChargeLevel(String level);

	/** The swiper was found and is ready to take commands. */
	void onConnected();

	/**
	 * Asks the application to confirm pairing with the device named by type and serial number.
	 */
	void onRequestPairConfirmation(String deviceType, String serialNumber);

	/**
	 * Reports the outcome of the pairing confirmation.
	 */
	void onPairComplete(boolean result);

	/** Bluetooth swiper returned a list of BT devices that was found during Scan. */
	void onDevicesDiscovered(List<String > devices);


	/** The swiper was disconnected. */
	void onDisconnected();

	/** The application called connect but the swiper is already connected and ready to accept commands. */
	void onReady();

	/** Device firmware needs to be updated prior to starting a transaction */
	void onFirmwareNeedsUpdate(boolean needsUpdate);
	/**
	 * These firmware callbacks follow onFirmwareNeedsUpdate. Progress gives sent out of total, so
	 * check for a zero total before taking a percentage.
	 */
	void onFirmwareUpdateFailed();
	void onFirmwareUpdateStarted();
	void onFirmwareUpdateSucceeded();
	void onFirmwareUpdateProgress(int sent, int total);

	/** BT Device discovery is completed */
	void onDiscoveryComplete();

}
