/*
 * Commands the app sends to a card reader: discovery and connection, pairing and activation,
 * firmware checks and updates, factory reset, and running a tender transaction.
 * startTenderTransaction starts with an entry mode, transaction data and a listener. The send
 * methods carry the app's answers back, and their names match EmvDeviceManager's onRequest
 * callbacks for amount, application selection, final confirmation, PIN, ID check, online
 * processing and pairing.
 */
package com.norvivan.emvsdk.hardware;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.EmvTransactionListener;
import com.norvivan.emvsdk.TransactionData;
import com.norvivan.emvsdk.enums.EntryMode;
import com.norvivan.emvsdk.enums.TransactionType;
import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.generated.CurrencyCodeType;

import java.math.BigDecimal;

/**
 * <h1>EmvController</h1>
 * Controller that manages commands sent to the device.
 */
public interface EmvController
{
  //------------------------------------------------------------------------------------------------------------------
  // Public Methods
  //------------------------------------------------------------------------------------------------------------------
  boolean isContactlessSupported();

  boolean isEmvSwiper();

  void pairBtDeviceViaAudioJack();

  void activateDevice(String code);

  void releaseSwiper();

  void stopSwiper();

  void sendAmountResult(@NonNull BigDecimal amount, @NonNull CurrencyCodeType currencyCode, @NonNull TransactionType transactionType);

  void sendApplicationSelectionResult(int selection);

  void sendFinalConfirmationResult(boolean confirm);

  /**
   * Five Strings come first, then the signature flag and a ResponseCode; cvmResult is a raw code
   * that CvmResult.cvmResultFromString can map, for example "01" to FAILED.
   */
  void sendOnlineProcessingResult(String transactionId,
                                  String authorizationCode,
                                  String responseData,
                                  String issuerScripts,
                                  String cvmResult,
                                  boolean signatureRequired,
                                  ResponseCode responseCode);

  void sendPairConfirmation(boolean confirm);

  /**
   * Takes ksn before pinBlock, the reverse of EmvDeviceManager.onPinEncrypted, so match arguments
   * by name rather than position.
   */
  void sendPinEntryResult(String ksn, String pinBlock);

  void sendVerifyIdResult(boolean verified);

  void startTenderTransaction(@NonNull EntryMode entryMode, @NonNull TransactionData transactionData,
                              @NonNull EmvTransactionListener listener);

  void connectToDevice(EmvTransactionListener listener);

  void checkForSwiper();

  void findDevices();

  void cancelDeviceSearch();

  void checkFirmwareAgainstVersion(@NonNull Context context, @NonNull String firmwareVersion);

  void updateFirmware(Context context, String firmwarePath);

  void performFactoryReset();
}
