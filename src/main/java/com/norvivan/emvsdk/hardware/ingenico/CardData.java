package com.norvivan.emvsdk.hardware.ingenico;

import com.norvivan.emvsdk.enums.FallbackCondition;
import com.norvivan.emvsdk.enums.LastChipRead;
import com.norvivan.emvsdk.hardware.EmvCardSwipeData;
import com.norvivan.emvsdk.webservices.generated.CardDataSourceType;

import java.util.List;

/**
 * Mutable holder for the data read from one card, by magnetic swipe or by EMV insertion. Nothing
 * is parsed or checked here: every setter stores the value exactly as given, and every field stays
 * null (false for the inserted flag) until its setter is called.
 */
public class CardData implements EmvCardSwipeData {

    /**
     *  Magnetic stripe track1 data of the credit card.
     *  Derived from either a magnetic card swipe or EMV card insertion.
     *  If EMV, extracted from emvData.
     */
    private String mTrack1;

    /**
     *  Magnetic stripe track2 data of the credit card.
     *  Derived from either a magnetic card swipe or EMV card insertion.
     *  If EMV, extracted from emvData.
     */
    private String mTrack2;

    /**
     *  Magnetic stripe track3 data of the credit card.
     *  Derived from either a magnetic card swipe or EMV card insertion.
     *  If EMV, extracted from emvData.
     */
    private String mTrack3;

    /**
     * Entire EMV string that is needed for payment processing.
     * Will be null for magnetic stripe
     */
    private List<String> mEmvData;

    /**
     * Device serial number from the Magnetic Stripe reader or EMV controller
     */
    private String mDeviceSerialNumber;

    /**
     * Key Serial Number from the Magnetic Stripe reader or EMV controller
     */
    private String mKsn;

    /**
     * Masked credit card number.
     * Derived from either a magnetic card swipe or EMV card insertion.
     */
    private String mMaskedPan;

    /**
     * Card Holder Name of the credit card.
     * Derived from either a magnetic card swipe or EMV card insertion.
     */
    private String mCardholderName;

    /**
     * Two digit Year the credit card expires.
     * Derived either from the credit card swipe or from the user.
     */
    private String mExpirationYear;

    /**
     * Two digit Month the credit card expires.
     * Derived either from the credit card swipe or from the user.
     */
    private String mExpirationMonth;

    /**
     * Identifies the condition under which the transaction occurred.
     */
    private FallbackCondition mFallbackCondition;

    /**
     * Last Chip Read for fallback transactions.
     */
    private LastChipRead mLastChipRead;

    /**
     * The packed encrypted track data for an EMV transaction
     */
    private String mPackedEncryptedTrack;

    /**
     * Encrypted track data for a magnetic stripe transaction
     */
    private String mEncryptedTrack;

    /**
     * Describes details of how the data was entered
     */
    private CardDataSourceType mCardDataSourceType;

    /**
     * Value provides indication of type of Cardholder Verification Method (CVM) Performed.
     */
    private String mCvmMethod;

    /**
     * AdditionalTerminalCapabilities EMV DE-55 Tag #9F 40
     */
    private String mAdditionalTerminalCapabilities;

    /**
     * AmountAuthorizedNumeric EMV DE-55 Tag #9F 02
     */
    private String mAmountAuthorizedNumeric;

    /**
     * AmountOtherNumeric EMV DE-55 Tag #9F 03
     */
    private String mAmountOtherNumeric;

    /**
     * ApplicationCryptogram EMV DE-55 Tag #9F 26
     */
    private String mApplicationCryptogram;

    /**
     * ApplicationIdentifier EMV DE-55 Tag #9F 06
     */
    private String mApplicationIdentifier;

    /**
     * ApplicationInterchangeProfile EMV DE-55 Tag #82
     */
    private String mApplicationInterchangeProfile;

    /**
     * ApplicationLabel EMV DE-55 Tag #50
     */
    private String mApplicationLabel;

    /**
     * ApplicationPreferredName EMV DE-55 Tag #9F 12
     */
    private String mApplicationPreferredName;

    /**
     * ApplicationTransactionCounter EMV DE-55 Tag #9F 36
     */
    private String mApplicationTransactionCounter;

    /**
     * ApplicationUsageControl EMV DE-55 Tag #9F 07
     */
    private String mApplicationUsageControl;

    /**
     * ApplicationVersionNumber EMV DE-55 Tag #9F 08
     */
    private String mApplicationVersionNumber;

    /**
     * CardholderVerificationMethodResult EMV DE-55 Tag #9F 34
     */
    private String mCardholderVerificationMethodResult;

    /**
     * Type: "CC" , "DC" , "Debit" , "EBT" , "Check" , "Gift", "Proprietary"
     */
    private String mCardType;

    /**
     * CryptogramInformationData EMV DE-55 Tag #9F 27
     */
    private String mCryptogramInformationData;

    /**
     * DedicatedFileName EMV DE-55 Tag #84
     */
    private String mDedicatedFileName;

    /**
     * Swiper ICC encryption of track data EMV DE-55 Tag #DFAF27
     */
    private String mEMVTLVData;

    /**
     * FormatID EMV DE-55 Tag #DFAF29
     */
    private String mFormatID;

    /**
     * IccDynamicNumber EMV DE-55 Tag #DFAF28
     */
    private String mIccDynamicNumber;

    /**
     * Indicates whether the card is still present
     */
    private boolean mIsCardInserted;

    /**
     * InterfaceDeviceSerialNumber EMV DE-55 Tag #9F 1E
     */
    private String mInterfaceDeviceSerialNumber;

    /**
     * IssuerApplicationData EMV DE-55 Tag #9F 10
     */
    private String mIssuerApplicationData;

    /**
     * IssuerAuthenticationData EMV DE-55 Tag #91
     */
    private String mIssuerAuthenticationData;

    /**
     * LanguagePreference EMV DE-55 Tag #5F 2D
     */
    private String mLanguagePreference;

    /**
     * PANSequenceNumber EMV DE-55 Tag #5F 34
     */
    private String mPANSequenceNumber;

    /**
     * POSEntryMode EMV DE-55 Tag #9F 39
     */
    private String mPOSEntryMode;

    /**
     * TerminalApplicationIdentifier EMV DE-55 Tag #DFAF2C
     */
    private String mTerminalApplicationIdentifier;

    /**
     * TerminalCapabilities EMV DE-55 Tag #9F 33
     */
    private String mTerminalCapabilities;

    /**
     * TerminalCountryCode EMV DE-55 Tag #9F 1A
     */
    private String mTerminalCountryCode;

    /**
     * TransactionCategoryCode EMV DE-55 Tag #9F 53
     */
    private String mTransactionCategoryCode;

    /**
     * UnpredictableNumber EMV DE-55 Tag #9F 37
     */
    private String mUnpredictableNumber;

    /**
     * TerminalVerificationResults EMV DE-55 Tag #95
     */
    private String mTerminalVerificationResults;

    /**
     * TransactionType EMV DE-55 Tag #9C
     */
    private String mTransactionType;

    /**
     * TransactionTime EMV DE-55 Tag #9F 21
     */
    private String mTransactionTime;

    /**
     * TransactionStatusInformation EMV DE-55 Tag #9B
     */
    private String mTransactionStatusInformation;

    /**
     * TransactionSequenceCounter EMV DE-55 Tag #9F 41
     */
    private String mTransactionSequenceCounter;

    /**
     * TransactionDate EMV DE-55 Tag #9A
     */
    private String mTransactionDate;

    /**
     * TransactionCurrencyCode EMV DE-55 Tag #5F 2A
     */
    private String mTransactionCurrencyCode;

    /**
     * Track2EquivalentData EMV DE-55 Tag #57
     */
    private String mTrack2EquivalentData;

    /**
     * TerminalType EMV DE-55 Tag #9F 35
     */
    private String mTerminalType;

    /**
     * TerminalRiskManagementData EMV DE-55 Tag #9F 1D
     */
    private String mTerminalRiskManagementData;

    /**
     * TerminalDecisionAfterGenerateAC EMV DE-55 Tag #DFAF26
     * A string of the decision made on one of the first two GenerateAC cryptograms (TC ARQC or AAC)
     */
    private String mTerminalDecisionAfterGenerateAC;

    /**
     * This field is separate from mEncTracks, mEncTracks2, mEncryptedTrack and
     * mPackedEncryptedTrack. Setting one of them never changes any of the others.
     */
    public String getEncTracks1() {
        return mEncTracks1;
    }

    public void setEncTracks1(String encTracks1) {
        this.mEncTracks1 = encTracks1;
    }

    private String mEncTracks1;

    public String getEncTracks() {
        return mEncTracks;
    }

    /**
     * The parameter shadows the field of the same name, so the this. qualifier is what makes this
     * assign the field. Without it the line would only reassign the parameter.
     */
    public void setEncTracks(String mEncTracks) {
        this.mEncTracks = mEncTracks;
    }

    private String mEncTracks;

    public String getEncTracks2() {
        return mEncTracks2;
    }

    public void setEncTracks2(String encTracks2) {
        this.mEncTracks2 = encTracks2;
    }

    private String mEncTracks2;

    public String getMaskedPan() {
        return mMaskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.mMaskedPan = maskedPan;
    }

    public String getCardholderName() {
        return mCardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.mCardholderName = cardholderName;
    }

    /**
     * Returned as stored. Nothing here enforces the two-digit form described on the field.
     */
    public String getExpirationYear() {
        return mExpirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.mExpirationYear = expirationYear;
    }

    public String getExpirationMonth() {
        return mExpirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.mExpirationMonth = expirationMonth;
    }

    public String getTrack1() {
        return mTrack1;
    }

    public void setTrack1(String track1) {
        this.mTrack1 = track1;
    }

    /**
     * Holds only what setTrack2 stored. It is never taken from mTrack2EquivalentData or mEmvData
     * by this class.
     */
    public String getTrack2() {
        return mTrack2;
    }

    public String getTrack3() {
        return mTrack3;
    }

    public void setTrack3(String track3) {
        this.mTrack3 = track3;
    }

    public String getKsn() {
        return mKsn;
    }

    public void setKsn(String ksn) {
        this.mKsn = ksn;
    }

    public String getDeviceSerialNumber() {
        return mDeviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        mDeviceSerialNumber = deviceSerialNumber;
    }

    /**
     * Returns the same list object that setEmvData received. Changes the caller makes to that list
     * afterwards show up here.
     */
    public List<String> getEmvData() {
        return mEmvData;
    }

    /**
     * Keeps the caller's reference rather than a copy. Null is accepted and is then returned by
     * getEmvData.
     */
    public void setEmvData(List<String> emvData) {
        this.mEmvData = emvData;
    }

    public String getEncryptedTrack() {
        return mEncryptedTrack;
    }

    public void setEncryptedTrack(String encryptedTrack) {
        mEncryptedTrack = encryptedTrack;
    }

    public String getPackedEncryptedTrack() {
        return mPackedEncryptedTrack;
    }

    public void setPackedEncryptedTrack(String packedEncryptedTrack) {
        mPackedEncryptedTrack = packedEncryptedTrack;
    }

    /**
     * Returns the enum itself, or null when setCardDataSourceType was never called. Use this when
     * null must be tolerated.
     */
    public CardDataSourceType getDataSourceType() {
        return mCardDataSourceType;
    }

    public FallbackCondition getFallbackCondition() {
        return mFallbackCondition;
    }

    /**
     * The parameter shares the field's name, so this. is required for the assignment to reach the
     * field.
     */
    public void setFallbackCondition(FallbackCondition mFallbackCondition) {
        this.mFallbackCondition = mFallbackCondition;
    }

    public LastChipRead getLastChipRead() {
        return mLastChipRead;
    }

    /**
     * The parameter shares the field's name, so this. is required for the assignment to reach the
     * field.
     */
    public void setLastChipRead(LastChipRead mLastChipRead) {
        this.mLastChipRead = mLastChipRead;
    }

    public String getCvmMethod() {
        return mCvmMethod;
    }

    public void setCvmMethod(String value) {
        this.mCvmMethod = value;
    }

    /**
     * Returns the enum constant's name() rather than the enum. This throws NullPointerException
     * unless setCardDataSourceType was first called with a non-null value. getDataSourceType gives
     * the same value as an enum and allows null.
     */
    public String getCardDataSourceType() {
        return mCardDataSourceType.name();
    }

    public void setCardDataSourceType(CardDataSourceType value) {
        this.mCardDataSourceType = value;
    }

    /**
     * The EMV tag accessors from here down store and return the raw strings unchanged. No tag,
     * length or format checks are done, and any value may be null.
     */
    public String getAdditionalTerminalCapabilities() {
        return mAdditionalTerminalCapabilities;
    }

    public void setAdditionalTerminalCapabilities(String value) {
        this.mAdditionalTerminalCapabilities = value;
    }

    public String getAmountAuthorizedNumeric() {
        return mAmountAuthorizedNumeric;
    }

    public void setAmountAuthorizedNumeric(String value) {
        this.mAmountAuthorizedNumeric = value;
    }

    public String getAmountOtherNumeric() {
        return mAmountOtherNumeric;
    }

    public void setAmountOtherNumeric(String value) {
        this.mAmountOtherNumeric = value;
    }

    public String getApplicationCryptogram() {
        return mApplicationCryptogram;
    }

    public void setApplicationCryptogram(String value) {
        this.mApplicationCryptogram = value;
    }

    public String getApplicationIdentifier() {
        return mApplicationIdentifier;
    }

    public void setApplicationIdentifier(String value) {
        this.mApplicationIdentifier = value;
    }

    public String getApplicationInterchangeProfile() {
        return mApplicationInterchangeProfile;
    }

    public void setApplicationInterchangeProfile(String value) {
        this.mApplicationInterchangeProfile = value;
    }

    public String getApplicationLabel() {
        return mApplicationLabel;
    }

    public void setApplicationLabel(String value) {
        this.mApplicationLabel = value;
    }

    public String getApplicationPreferredName() {
        return mApplicationPreferredName;
    }

    public void setApplicationPreferredName(String value) {
        this.mApplicationPreferredName = value;
    }

    public String getApplicationTransactionCounter() {
        return mApplicationTransactionCounter;
    }

    public void setApplicationTransactionCounter(String value) {
        this.mApplicationTransactionCounter = value;
    }

    public String getApplicationUsageControl() {
        return mApplicationUsageControl;
    }

    public void setApplicationUsageControl(String value) {
        this.mApplicationUsageControl = value;
    }

    public String getApplicationVersionNumber() {
        return mApplicationVersionNumber;
    }

    public void setApplicationVersionNumber(String value) {
        this.mApplicationVersionNumber = value;
    }

    public String getCardholderVerificationMethodResult() {
        return mCardholderVerificationMethodResult;
    }

    public void setCardholderVerificationMethodResult(String value) {
        this.mCardholderVerificationMethodResult = value;
    }

    /**
     * Any string is accepted. It is not checked against the types listed on the field.
     */
    public String getCardType() {
        return mCardType;
    }

    public void setCardType(String value) {
        this.mCardType = value;
    }

    public String getCryptogramInformationData() {
        return mCryptogramInformationData;
    }

    public void setCryptogramInformationData(String value) {
        this.mCryptogramInformationData = value;
    }

    public String getDedicatedFileName() {
        return mDedicatedFileName;
    }

    public void setDedicatedFileName(String value) {
        this.mDedicatedFileName = value;
    }

    public String getEMVTLVData() {
        return mEMVTLVData;
    }

    public void setEMVTLVData(String value) {
        this.mEMVTLVData = value;
    }

    public String getFormatID() {
        return mFormatID;
    }

    public void setFormatID(String value) {
        this.mFormatID = value;
    }

    public String getIccDynamicNumber() {
        return mIccDynamicNumber;
    }

    public void setIccDynamicNumber(String value) {
        this.mIccDynamicNumber = value;
    }

    public String getInterfaceDeviceSerialNumber() {
        return mInterfaceDeviceSerialNumber;
    }

    public void setInterfaceDeviceSerialNumber(String value) {
        this.mInterfaceDeviceSerialNumber = value;
    }

    public String getIssuerApplicationData() {
        return mIssuerApplicationData;
    }

    public void setIssuerApplicationData(String value) {
        this.mIssuerApplicationData = value;
    }

    public String getIssuerAuthenticationData() {
        return mIssuerAuthenticationData;
    }

    public void setIssuerAuthenticationData(String value) {
        this.mIssuerAuthenticationData = value;
    }

    public String getLanguagePreference() {
        return mLanguagePreference;
    }

    public void setLanguagePreference(String value) {
        this.mLanguagePreference = value;
    }

    public String getPANSequenceNumber() {
        return mPANSequenceNumber;
    }

    public void setPANSequenceNumber(String value) {
        this.mPANSequenceNumber = value;
    }

    public String getPOSEntryMode() {
        return mPOSEntryMode;
    }

    public void setPOSEntryMode(String value) {
        this.mPOSEntryMode = value;
    }

    public String getTerminalApplicationIdentifier() {
        return mTerminalApplicationIdentifier;
    }

    public void setTerminalApplicationIdentifier(String value) {
        this.mTerminalApplicationIdentifier = value;
    }

    public String getTerminalCapabilities() {
        return mTerminalCapabilities;
    }

    public void setTerminalCapabilities(String value) {
        this.mTerminalCapabilities = value;
    }

    public String getTerminalCountryCode() {
        return mTerminalCountryCode;
    }

    public void setTerminalCountryCode(String value) {
        this.mTerminalCountryCode = value;
    }

    public String getTransactionCategoryCode() {
        return mTransactionCategoryCode;
    }

    public void setTransactionCategoryCode(String value) {
        this.mTransactionCategoryCode = value;
    }

    public String getUnpredictableNumber() {
        return mUnpredictableNumber;
    }

    public void setUnpredictableNumber(String value) {
        this.mUnpredictableNumber = value;
    }

    public String getTerminalVerificationResults() {
        return mTerminalVerificationResults;
    }

    public void setTerminalVerificationResults(String value) {
        this.mTerminalVerificationResults = value;
    }

    public String getTransactionType() {
        return mTransactionType;
    }

    public void setTransactionType(String value) {
        this.mTransactionType = value;
    }

    public String getTransactionTime() {
        return mTransactionTime;
    }

    public void setTransactionTime(String value) {
        this.mTransactionTime = value;
    }

    public String getTransactionStatusInformation() {
        return mTransactionStatusInformation;
    }

    public void setTransactionStatusInformation(String value) {
        this.mTransactionStatusInformation = value;
    }

    public String getTransactionSequenceCounter() {
        return mTransactionSequenceCounter;
    }

    public void setTransactionSequenceCounter(String value) {
        this.mTransactionSequenceCounter = value;
    }

    public String getTransactionDate() {
        return mTransactionDate;
    }

    public void setTransactionDate(String value) {
        this.mTransactionDate = value;
    }

    public String getTransactionCurrencyCode() {
        return mTransactionCurrencyCode;
    }

    public void setTransactionCurrencyCode(String value) {
        this.mTransactionCurrencyCode = value;
    }

    public String getTrack2EquivalentData() {
        return mTrack2EquivalentData;
    }

    public void setTrack2EquivalentData(String value) {
        this.mTrack2EquivalentData = value;
    }

    public String getTerminalType() {
        return mTerminalType;
    }

    public void setTerminalType(String value) {
        this.mTerminalType = value;
    }

    public String getTerminalRiskManagementData() {
        return mTerminalRiskManagementData;
    }

    public void setTerminalRiskManagementData(String value) {
        this.mTerminalRiskManagementData = value;
    }

    public String getTerminalDecisionAfterGenerateAC() {
        return mTerminalDecisionAfterGenerateAC;
    }

    public void setTerminalDecisionAfterGenerateAC(String value) {
        this.mTerminalDecisionAfterGenerateAC = value;
    }

    /**
     * Declared by EmvCardSwipeData. Of the accessors here, only this one is marked as an override,
     * so renaming it or changing its signature breaks the interface contract.
     */
    @Override
    public void setTrack2(String track2) {
        this.mTrack2 = track2;
    }

    /**
     * Written by both setCardInserted and setIsCardInserted. Whichever of the two ran last decides
     * the result.
     */
    public boolean isCardInserted() {
        return mIsCardInserted;
    }

    /**
     * Same effect as setIsCardInserted. Both names write the one flag.
     */
    public void setCardInserted(boolean cardInserted) {
        this.mIsCardInserted = cardInserted;
    }

    /**
     * Same effect as setCardInserted. Both names write the one flag.
     */
    public void setIsCardInserted(boolean isCardInserted) {
        this.mIsCardInserted = isCardInserted;
    }

}
