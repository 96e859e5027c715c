/*
 * Describes the record of a card read that EmvDeviceManager receives in onSwipeDetected,
 * onRequestOnlineProcessing and onReturnSwiperResult. It is a mutable holder: each getter has a
 * setter, except that getCardDataSourceType and getDataSourceType share one. Every getter returns
 * a String except getLastChipRead, getDataSourceType, getFallbackCondition and getEmvData, so no
 * parsing or format checks are expressed here. Its fields span magnetic tracks, encryption and
 * serial data, and EMV values such as the cryptogram, verification results and terminal settings.
 */
package com.norvivan.emvsdk.hardware;

import android.support.annotation.Nullable;

import com.norvivan.emvsdk.enums.FallbackCondition;
import com.norvivan.emvsdk.enums.LastChipRead;
import com.norvivan.emvsdk.webservices.generated.CardDataSourceType;

import java.util.List;

/**
 * <h1>EmvCardSwipeData</h1>
 * Defines the card data output from the {@link EmvController}
 */
public interface EmvCardSwipeData
{
  /**
   * Nullable, unlike the unannotated getters, so callers must handle null as well as UNKNOWN and
   * the other three states.
   */
  @Nullable
  LastChipRead getLastChipRead();

  void setLastChipRead(LastChipRead result);

  /**
   * The whole EMV data as one TLV string; getEmvData keeps a separate list form, and nothing here
   * forces the two to agree.
   */
  String getEMVTLVData();

  void setEMVTLVData(String emvtlvData);

  String getTrack2EquivalentData();

  void setTrack2EquivalentData(String track2EquivalentData);

  String getExpirationYear();

  void setExpirationYear(String expirationYear);

  String getExpirationMonth();

  void setExpirationMonth(String expirationMonth);

  String getTerminalType();

  void setTerminalType(String terminalType);

  String getTerminalCapabilities();

  void setTerminalCapabilities(String terminalCapabilities);

  String getAdditionalTerminalCapabilities();

  void setAdditionalTerminalCapabilities(String additionalTerminalCapabilities);

  String getUnpredictableNumber();

  void setUnpredictableNumber(String unpredictableNumber);

  String getIccDynamicNumber();

  void setIccDynamicNumber(String iccDynamicNumber);

  /**
   * Setters for getKsn through getInterfaceDeviceSerialNumber mostly come after this group,
   * starting at setKsn, so look there when adding a field.
   */
  String getKsn();

  String getEncryptedTrack();

  String getDeviceSerialNumber();

  String getMaskedPan();

  String getCardholderName();

  String getPackedEncryptedTrack();

  String getFormatID();

  void setFormatID(String formatId);

  String getInterfaceDeviceSerialNumber();

  void setKsn(String ksn);

  void setDeviceSerialNumber(String deviceSerialNumber);

  void setInterfaceDeviceSerialNumber(String idsn);

  void setEncryptedTrack(String encryptedTrack);

  void setPackedEncryptedTrack(String packedEncryptedTrack);

  void setMaskedPan(String maskedPan);

  void setCardholderName(String chName);

  String getLanguagePreference();

  void setLanguagePreference(String languagePreference);

  /**
   * String form of the data source; this getter and getDataSourceType share the single setter
   * below, so an implementation must derive this String from the stored CardDataSourceType.
   */
  String getCardDataSourceType();

  CardDataSourceType getDataSourceType();

  void setCardDataSourceType(CardDataSourceType cardDataSourceType);

  /**
   * Set only through setFallbackCondition; the interface gives no default, so an unset value
   * depends on the implementation.
   */
  FallbackCondition getFallbackCondition();

  void setFallbackCondition(FallbackCondition fallbackCondition);

  String getCardType();

  void setCardType(String magCardType);

  String getTrack1();

  void setTrack1(String track);

  String getTrack2();

  void setTrack2(String track);

  String getTrack3();

  void setTrack3(String track);

  List<String> getEmvData();

  void setEmvData(List<String> emvData);

  String getCvmMethod();

  void setCvmMethod(String cvmMethod);

  /**
   * Kept as a raw String; CvmResult.cvmResultFromString can turn a code such as "02" into SUCCESS
   * and anything unmatched into UNKNOWN.
   */
  String getCardholderVerificationMethodResult();

  void setCardholderVerificationMethodResult(String cvmResult);

  String getApplicationCryptogram();

  void setApplicationCryptogram(String applicationCryptogram);

  String getTerminalVerificationResults();

  void setTerminalVerificationResults(String tvr);

  String getIssuerApplicationData();

  void setIssuerApplicationData(String issuerApplicationData);

  String getCryptogramInformationData();

  void setCryptogramInformationData(String cid);

  /**
   * Amounts here are Strings, while EmvController.sendAmountResult takes a BigDecimal, so
   * implementations must convert between them.
   */
  String getAmountAuthorizedNumeric();

  void setAmountAuthorizedNumeric(String amountAuthorized);

  String getApplicationTransactionCounter();

  void setApplicationTransactionCounter(String applicationTransactionCounter);

  String getApplicationIdentifier();

  void setApplicationIdentifier(String aid);

  String getTerminalRiskManagementData();

  void setTerminalRiskManagementData(String terminalRiskManagementData);

  String getApplicationLabel();

  void setApplicationLabel(String applicationLabel);

  String getApplicationPreferredName();

  void setApplicationPreferredName(String applicationPreferredName);

  String getPOSEntryMode();

  void setPOSEntryMode(String posEntryMode);

  String getAmountOtherNumeric();

  void setAmountOtherNumeric(String amountOtherNumeric);

  String getApplicationInterchangeProfile();

  void setApplicationInterchangeProfile(String applicationInterchangeProfile);

  String getTerminalCountryCode();

  void setTerminalCountryCode(String terminalCountryCode);

  String getTransactionCurrencyCode();

  void setTransactionCurrencyCode(String transactionCurrency);

  String getTransactionDate();

  void setTransactionDate(String transactionDate);

  String getTransactionType();

  void setTransactionType(String transactionType);

  String getDedicatedFileName();

  void setDedicatedFileName(String dedicatedFileName);

  String getTransactionSequenceCounter();

  void setTransactionSequenceCounter(String tsc);

  String getTerminalApplicationIdentifier();

  void setTerminalApplicationIdentifier(String terminalAid);

  String getTransactionCategoryCode();

  void setTransactionCategoryCode(String tcc);

  String getTransactionTime();

  void setTransactionTime(String transactionTime);

  String getTransactionStatusInformation();

  void setTransactionStatusInformation(String tsi);

  String getPANSequenceNumber();

  void setPANSequenceNumber(String panSequenceNumber);

  String getApplicationUsageControl();

  void setApplicationUsageControl(String applicationUsageControl);

  String getIssuerAuthenticationData();

  void setIssuerAuthenticationData(String issuerAuthenticationData);

  String getApplicationVersionNumber();

  void setApplicationVersionNumber(String applicationVersionNumber);

  /**
   * Like the tag fields above, this is an unparsed String whose format the interface does not fix.
   */
  String getTerminalDecisionAfterGenerateAC();

  void setTerminalDecisionAfterGenerateAC(String terminalDecisionAfterGenerateAC);
}
