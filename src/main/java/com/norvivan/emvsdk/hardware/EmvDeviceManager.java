/*
 * Callbacks for a controller that EmvControllerFactory builds with this manager. They cover device
 * discovery, connection and battery state, card events, and prompts for amount, confirmation, PIN,
 * ID check, application choice and online processing. Firmware update progress and Bluetooth
 * pairing are reported here too. The onRequest callbacks share names with EmvController's send
 * replies, and card data arrives as EmvCardSwipeData. @WorkerThread marks these methods as ones to
 * run off the main thread.
 */
package com.norvivan.emvsdk.hardware;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.norvivan.emvsdk.enums.DisplayText;
import com.norvivan.emvsdk.enums.SwiperResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <h1>EmvDeviceManager</h1>
 * The manager that interacts with the {@link EmvController} to process hardware commands for EMV, security, and payment.
 */
@WorkerThread
public interface EmvDeviceManager
{
  void onDevicesDiscovered(List<String> devices);

  void onNoDeviceFound();

  void onDeviceHere(boolean deviceHere);

  void onDiscoveryComplete();

  void onDeviceConnected();

  void onDeviceDisconnected();

  void onBatteryTooLow();

  void onBatteryChargeLevel(String battery);

  void onError(String errorMessage);

  void onCardInserted();

  void onSwipeDetected(EmvCardSwipeData cardSwipeData);

  void onWaitingForCard();

  void onRequestSetAmount();

  void onRequestFinalConfirmation(BigDecimal amount);

  void onRequestPinEntry();

  /**
   * Gives pinBlock before ksn, the reverse of EmvController.sendPinEntryResult.
   */
  void onPinEncrypted(String pinBlock, String ksn);

  void onRequestDisplayText(DisplayText text);

  void onRequestVerifyId(String data);

  void onRequestDip();

  void onRequestOnlineProcessing(EmvCardSwipeData cardSwipeData);

  /**
   * Only result is non-null; errorCode and cardSwipeData are nullable, so check both before use,
   * and message carries no annotation.
   */
  void onReturnSwiperResult(@NonNull SwiperResult result, @Nullable String errorCode,
                            @Nullable EmvCardSwipeData cardSwipeData,
                            String message);

  void onRequestApplicationSelection(ArrayList<String> applications);

  void onFirmwareNeedsUpdate(boolean needsUpdate);

  void onFirmwareUpdateStarted();

  void onFirmwareUpdateProgress(int progress, int total);

  void onFirmwareUpdateSucceeded();

  void onFirmwareUpdateFailed();

  void onBluetoothConnectionRequired();

  void onRequestPairConfirmation(String code1, String code2);

  void onDevicePaired(boolean devicePaired);

  void onPairConfirmationResult(boolean paired);

  void activateDevice(String code);

  void btPairDevice();
}
