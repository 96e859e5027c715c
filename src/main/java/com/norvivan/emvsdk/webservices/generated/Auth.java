/*
 * Carries one authorization request as a mutable bean that Simple XML writes and reads field by
 * field under an Auth root. Output order comes from the @Order list, not from declaration order.
 * The class-level @Default makes every field an optional element, and only deviceID,
 * cardDataSource and transactionAmount override that with required = true. Callers fill the
 * request through the setters, or by adding to the lists that the collection getters create on
 * demand, and can pass it anywhere a TransactionRequest is expected. The tax, product, discount,
 * NFC and EMV parts reuse nested types from Sale.
 */
package com.norvivan.emvsdk.webservices.generated;

import android.support.annotation.Nullable;

import com.norvivan.emvsdk.webservices.TransactionRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * This request element is used when performing transactions using Auth web service
 *
 * <p>序列化的类
 */
@Default(value = DefaultType.FIELD,required = false)
@Root(name = "Auth")
@Order(elements = {"deviceID","transactionKey","manifest",
        "cardDataSource","transactionAmount","tip","salesTax",
        "additionalTaxDetails","shippingCharges","currencyCode",
        "track1Data","track2Data","track3Data",
        "emulatedTrackData","nfcTags","cardNumber",
        "expirationDate","cvv2","cardHolderName",
        "emvTags",
        "emvFallbackCondition","lastChipRead","pin",
        "pinKsn","paymentAppVersion","emvContactlessToContactChip",
        "walletSource","checkOutID","addressLine1",
        "zip","transactionMID","externalReferenceID",
        "operatorID","orderNumber","encryptionType",
        "ksn","tokenRequired","healthCareAccountType",
        "prescriptionAmount","visionAmount","dentalAmount",
        "clinicAmount","isQualifiedIIAS","rxNumber",
        "couponID",
        "providerID","providerToken","locationID",
        "notifyEmailID","customerCode","firstName",
        "lastName","customerPhone",
        "transDiscountDetails","productDetails","orderNotes",
        "orderServiceTimestamp","orderID","tokenRequesterID",
        "softDescriptor","terminalCapability",
        "terminalOperatingEnvironment","cardholderAuthenticationMethod","terminalAuthenticationCapability",
        "terminalOutputCapability","maxPinLength","developerID",
        "paymentFacilitatorIdentifier","paymentFacilitatorName","subMerchantIdentifier",
        "subMerchantName","subMerchantCountryCode","subMerchantStateCode",
        "subMerchantCity","subMerchantPostalCode","subMerchantEmailID",
        "subMerchantPhone","isoIdentifier","registeredUserIndicator",
        "lastRegisteredChangeDate","laneID"})
public class Auth implements TransactionRequest {
    // Marked required, overriding the class default, so it must be non-null before the request is
    // serialized; the same holds for cardDataSource and transactionAmount.
    @Element(required = true)
    protected String deviceID;
    // Satisfies TransactionRequest, so code that holds only the interface reads the device
    // identity here; getTransactionKey and getManifest play the same role.
    @Override
    public String getDeviceID() {
        return deviceID;
    }
    // Like every setter here, it stores the argument as given with no checks, so empty or
    // malformed identifiers reach the request unchanged.
    public void setDeviceID(String value) {
        this.deviceID = value;
    }
    // Has no annotation, so the class default makes it an optional element that may stay null.
    protected String transactionKey;
    @Override
    public String getTransactionKey() {
        return transactionKey;
    }
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }
    // Optional like transactionKey, yet also exposed through TransactionRequest; a null value is
    // returned as is.
    protected String manifest;
    @Override
    public String getManifest() {
        return manifest;
    }
    public void setManifest(String value) {
        this.manifest = value;
    }
    // A required element; its enum type limits it to the values that CardDataSourceType defines.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;

    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }
    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }
    // Required. BigDecimal keeps its scale, so equals treats 10.5 and 10.50 as different values,
    // and callers decide which scale they set.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }
    // Optional amounts such as tip sit beside transactionAmount; nothing in this class adds them
    // together or checks that they are non-negative.
    protected BigDecimal tip;
    public BigDecimal getTip() {
        return tip;
    }
    public void setTip(BigDecimal value) {
        this.tip = value;
    }
    protected BigDecimal salesTax;
    public BigDecimal getSalesTax() {
        return salesTax;
    }
    // @Nullable signals that null is accepted here, which clears any tax set earlier.
    public void setSalesTax(@Nullable BigDecimal value) {
        this.salesTax = value;
    }
    // Inline, so each entry is written directly inside Auth with no wrapper element; required =
    // false lets the list be absent.
    @ElementList(inline = true,required = false)
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    // Creates the list on the first call and returns the same instance afterwards. With no setter,
    // callers add entries to the returned list, and those changes are what gets serialized.
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        return this.additionalTaxDetails;
    }
    // Shipping charges are stored apart from transactionAmount and are never folded into it here.
    protected BigDecimal shippingCharges;
    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }
    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }
    // An enum rather than a string, so only CurrencyCodeType constants can be set.
    protected CurrencyCodeType currencyCode;
    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }
    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }
    // Track strings are stored verbatim; this class neither parses nor masks them.
    protected String track1Data;
    public String getTrack1Data() {
        return track1Data;
    }
    public void setTrack1Data(String value) {
        this.track1Data = value;
    }
    protected String track2Data;
    public String getTrack2Data() {
        return track2Data;
    }
    public void setTrack2Data(String value) {
        this.track2Data = value;
    }
    protected String track3Data;
    public String getTrack3Data() {
        return track3Data;
    }
    public void setTrack3Data(String value) {
        this.track3Data = value;
    }
    protected String emulatedTrackData;
    public String getEmulatedTrackData() {
        return emulatedTrackData;
    }
    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    // These accessors sit above their field, but the output position comes from @Order, which
    // places nfcTags between emulatedTrackData and cardNumber.
    public Sale.NfcTags getNfcTags() {
        return nfcTags;
    }

    public void setNfcTags(Sale.NfcTags nfcTags) {
        this.nfcTags = nfcTags;
    }

    protected Sale.NfcTags nfcTags;
    // Card number, expiry and cvv2 are plain strings with no format check, so an expiry in any
    // layout is passed on as given.
    protected String cardNumber;
    public String getCardNumber() {
        return cardNumber;
    }
    public void setCardNumber(String value) {
        this.cardNumber = value;
    }
    protected String expirationDate;
    public String getExpirationDate() {
        return expirationDate;
    }
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }
    protected String cvv2; // cvv 是信用卡背面卡号后面的3位安全码
    public String getCvv2() {
        return cvv2;
    }
    public void setCvv2(String value) {
        this.cvv2 = value;
    }
    // The cardholder name is stored as given; no trimming or length limit applies.
    protected String cardHolderName;
    public String getCardHolderName() {
        return cardHolderName;
    }
    public void setCardHolderName(String value) {
        this.cardHolderName = value;
    }
    // Shares Sale's nested EMV type, so any change to Sale.EmvTags alters the Auth element too.
    protected Sale.EmvTags emvTags;
    public Sale.EmvTags getEmvTags() {
        return emvTags;
    }
    public void setEmvTags(Sale.EmvTags value) {
        this.emvTags = value;
    }
    // Fallback and chip-read values are free text, and this class does not fix which values are
    // accepted.
    protected String emvFallbackCondition;
    public String getEmvFallbackCondition() {
        return emvFallbackCondition;
    }
    public void setEmvFallbackCondition(String value) {
        this.emvFallbackCondition = value;
    }
    protected String lastChipRead;
    public String getLastChipRead() {
        return lastChipRead;
    }
    public void setLastChipRead(String value) {
        this.lastChipRead = value;
    }
    // PIN data and its KSN are held as separate strings; nothing here ties one to the other, so
    // callers set both together.
    protected String pin;
    public String getPin() {
        return pin;
    }
    public void setPin(String value) {
        this.pin = value;
    }
    protected String pinKsn;
    public String getPinKsn() {
        return pinKsn;
    }
    public void setPinKsn(String value) {
        this.pinKsn = value;
    }
    protected String paymentAppVersion;
    public String getPaymentAppVersion() {
        return paymentAppVersion;
    }
    public void setPaymentAppVersion(String value) {
        this.paymentAppVersion = value;
    }
    // The contactless-to-contact value is stored as text; this class gives it no meaning beyond
    // its slot in the element order.
    protected String emvContactlessToContactChip;
    public String getEmvContactlessToContactChip() {
        return emvContactlessToContactChip;
    }
    public void setEmvContactlessToContactChip(String value) {
        this.emvContactlessToContactChip = value;
    }
    protected String walletSource;
    public String getWalletSource() {
        return walletSource;
    }
    public void setWalletSource(String value) {
        this.walletSource = value;
    }
    // Declared as Object, so any value is accepted; how it appears in XML depends on the runtime
    // type stored.
    protected Object checkOutID;
    public Object getCheckOutID() {
        return checkOutID;
    }
    public void setCheckOutID(Object value) {
        this.checkOutID = value;
    }
    // Address line and zip are independent optional strings, so setting one does not require the
    // other.
    protected String addressLine1;
    public String getAddressLine1() {
        return addressLine1;
    }
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }
    protected String zip;
    public String getZip() {
        return zip;
    }
    public void setZip(String value) {
        this.zip = value;
    }
    protected String transactionMID;
    public String getTransactionMID() {
        return transactionMID;
    }
    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }
    // External reference, operator and order identifiers are free text, and duplicates across
    // requests are not detected here.
    protected String externalReferenceID;
    public String getExternalReferenceID() {
        return externalReferenceID;
    }
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }
    protected String operatorID;
    public String getOperatorID() {
        return operatorID;
    }
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    protected String orderNumber;
    public String getOrderNumber() {
        return orderNumber;
    }
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }
    // encryptionType and ksn are independent fields; setting one neither sets nor checks the
    // other.
    protected EncryptionTypeType encryptionType;
    public EncryptionTypeType getEncryptionType() {
        return encryptionType;
    }
    public void setEncryptionType(EncryptionTypeType value) {
        this.encryptionType = value;
    }
    protected String ksn;
    public String getKsn() {
        return ksn;
    }
    public void setKsn(String value) {
        this.ksn = value;
    }
    // A TokenRequiredType enum; if left null, the element stays optional under the class default.
    protected TokenRequiredType tokenRequired;
    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }
    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }
    protected String healthCareAccountType;
    public String getHealthCareAccountType() {
        return healthCareAccountType;
    }
    public void setHealthCareAccountType(String value) {
        this.healthCareAccountType = value;
    }
    // Health-care amounts are separate BigDecimal fields, and nothing here checks that they sum
    // to, or stay within, transactionAmount. For example, a prescriptionAmount of 50 with a
    // transactionAmount of 20 is kept as given.
    protected BigDecimal prescriptionAmount;
    public BigDecimal getPrescriptionAmount() {
        return prescriptionAmount;
    }
    public void setPrescriptionAmount(BigDecimal value) {
        this.prescriptionAmount = value;
    }
    protected BigDecimal visionAmount;
    public BigDecimal getVisionAmount() {
        return visionAmount;
    }
    public void setVisionAmount(BigDecimal value) {
        this.visionAmount = value;
    }
    protected BigDecimal dentalAmount;
    public BigDecimal getDentalAmount() {
        return dentalAmount;
    }
    public void setDentalAmount(BigDecimal value) {
        this.dentalAmount = value;
    }
    protected BigDecimal clinicAmount;
    public BigDecimal getClinicAmount() {
        return clinicAmount;
    }
    public void setClinicAmount(BigDecimal value) {
        this.clinicAmount = value;
    }
    // A string, not a boolean, so any text the caller sets is passed through.
    protected String isQualifiedIIAS;
    public String getIsQualifiedIIAS() {
        return isQualifiedIIAS;
    }
    public void setIsQualifiedIIAS(String value) {
        this.isQualifiedIIAS = value;
    }
    protected String rxNumber;
    public String getRxNumber() {
        return rxNumber;
    }
    public void setRxNumber(String value) {
        this.rxNumber = value;
    }
    // entry = "couponID" names each item, so a list of "A1" and "B2" becomes two sibling couponID
    // elements at the couponID slot of the @Order sequence, with no wrapper.
    @ElementList(inline = true,required = false,entry = "couponID")
    protected List<String> couponID;
    // Created lazily like the other list getters; with no setter, callers supply coupons by adding
    // to the returned list.
    public List<String> getCouponID() {
        if (couponID == null) {
            couponID = new ArrayList<String>();
        }
        return this.couponID;
    }
    // providerID and providerToken are separate strings, and no pairing between them is enforced.
    protected String providerID;
    public String getProviderID() {
        return providerID;
    }
    public void setProviderID(String value) {
        this.providerID = value;
    }
    protected String providerToken;
    public String getProviderToken() {
        return providerToken;
    }
    public void setProviderToken(String value) {
        this.providerToken = value;
    }
    protected String locationID;
    public String getLocationID() {
        return locationID;
    }
    public void setLocationID(String value) {
        this.locationID = value;
    }
    protected String notifyEmailID;
    public String getNotifyEmailID() {
        return notifyEmailID;
    }
    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
    }
    protected String customerCode;
    public String getCustomerCode() {
        return customerCode;
    }
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }
    // Customer name and phone fields are optional strings with no format checks.
    protected String firstName;
    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String value) {
        this.firstName = value;
    }
    protected String lastName;
    public String getLastName() {
        return lastName;
    }
    public void setLastName(String value) {
        this.lastName = value;
    }
    protected String customerPhone;
    public String getCustomerPhone() {
        return customerPhone;
    }
    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }
    // A single discount object taken from Sale, unlike productDetails, which is a list.
    protected Sale.TransDiscountDetails transDiscountDetails;
    public Sale.TransDiscountDetails getTransDiscountDetails() {
        return transDiscountDetails;
    }
    public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
        this.transDiscountDetails = value;
    }
    // An inline list, so each product detail is written directly inside Auth, in the
    // productDetails slot after transDiscountDetails.
    @ElementList(inline = true,required = false)
    protected List<Sale.ProductDetails> productDetails;
    // Uses the same lazy creation as getAdditionalTaxDetails. Deserialization sets the field
    // directly, so a request that has been read already holds the parsed list.
    public List<Sale.ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<Sale.ProductDetails>();
        }
        return this.productDetails;
    }
    protected String orderNotes;
    public String getOrderNotes() {
        return orderNotes;
    }
    public void setOrderNotes(String value) {
        this.orderNotes = value;
    }
    // The timestamp is kept as text; no date format is parsed or enforced here.
    protected String orderServiceTimestamp;
    public String getOrderServiceTimestamp() {
        return orderServiceTimestamp;
    }
    public void setOrderServiceTimestamp(String value) {
        this.orderServiceTimestamp = value;
    }
    // orderID is separate from orderNumber above; the class keeps both and relates neither to the
    // other.
    protected String orderID;
    public String getOrderID() {
        return orderID;
    }
    public void setOrderID(String value) {
        this.orderID = value;
    }
    protected String tokenRequesterID;
    public String getTokenRequesterID() {
        return tokenRequesterID;
    }
    public void setTokenRequesterID(String value) {
        this.tokenRequesterID = value;
    }
    protected String softDescriptor;
    public String getSoftDescriptor() {
        return softDescriptor;
    }
    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }
    // Terminal capability fields are free-form strings that nothing in this class checks.
    protected String terminalCapability;
    public String getTerminalCapability() {
        return terminalCapability;
    }
    public void setTerminalCapability(String value) {
        this.terminalCapability = value;
    }
    protected String terminalOperatingEnvironment;
    public String getTerminalOperatingEnvironment() {
        return terminalOperatingEnvironment;
    }
    public void setTerminalOperatingEnvironment(String value) {
        this.terminalOperatingEnvironment = value;
    }
    protected String cardholderAuthenticationMethod;
    public String getCardholderAuthenticationMethod() {
        return cardholderAuthenticationMethod;
    }
    public void setCardholderAuthenticationMethod(String value) {
        this.cardholderAuthenticationMethod = value;
    }
    protected String terminalAuthenticationCapability;
    public String getTerminalAuthenticationCapability() {
        return terminalAuthenticationCapability;
    }
    public void setTerminalAuthenticationCapability(String value) {
        this.terminalAuthenticationCapability = value;
    }
    protected String terminalOutputCapability;
    public String getTerminalOutputCapability() {
        return terminalOutputCapability;
    }
    public void setTerminalOutputCapability(String value) {
        this.terminalOutputCapability = value;
    }
    // Kept as a string, so a length such as "12" is set as text and is never range-checked.
    protected String maxPinLength;
    public String getMaxPinLength() {
        return maxPinLength;
    }
    public void setMaxPinLength(String value) {
        this.maxPinLength = value;
    }
    // The only field with an initial value, so getDeveloperID returns non-null until
    // setDeveloperID replaces it, and that value goes out with every request built without that
    // call.
    protected String developerID = "YOUR_DEVELOPER_ID";
    public String getDeveloperID() {
        return developerID;
    }
    public void setDeveloperID(String value) {
        this.developerID = value;
    }
    // Payment facilitator and sub-merchant fields are independent optional strings, and none
    // requires the others to be set.
    protected String paymentFacilitatorIdentifier;
    public String getPaymentFacilitatorIdentifier() {
        return paymentFacilitatorIdentifier;
    }
    public void setPaymentFacilitatorIdentifier(String value) {
        this.paymentFacilitatorIdentifier = value;
    }
    protected String paymentFacilitatorName;
    public String getPaymentFacilitatorName() {
        return paymentFacilitatorName;
    }
    public void setPaymentFacilitatorName(String value) {
        this.paymentFacilitatorName = value;
    }
    protected String subMerchantIdentifier;
    public String getSubMerchantIdentifier() {
        return subMerchantIdentifier;
    }
    public void setSubMerchantIdentifier(String value) {
        this.subMerchantIdentifier = value;
    }
    protected String subMerchantName;
    public String getSubMerchantName() {
        return subMerchantName;
    }
    public void setSubMerchantName(String value) {
        this.subMerchantName = value;
    }
    protected String subMerchantCountryCode;
    public String getSubMerchantCountryCode() {
        return subMerchantCountryCode;
    }
    public void setSubMerchantCountryCode(String value) {
        this.subMerchantCountryCode = value;
    }
    // The one sub-merchant field typed as an enum, so only StateCode constants can be set.
    protected StateCode subMerchantStateCode;
    public StateCode getSubMerchantStateCode() {
        return subMerchantStateCode;
    }
    public void setSubMerchantStateCode(StateCode value) {
        this.subMerchantStateCode = value;
    }
    protected String subMerchantCity;
    public String getSubMerchantCity() {
        return subMerchantCity;
    }
    public void setSubMerchantCity(String value) {
        this.subMerchantCity = value;
    }
    protected String subMerchantPostalCode;
    public String getSubMerchantPostalCode() {
        return subMerchantPostalCode;
    }
    public void setSubMerchantPostalCode(String value) {
        this.subMerchantPostalCode = value;
    }
    protected String subMerchantEmailID;
    public String getSubMerchantEmailID() {
        return subMerchantEmailID;
    }
    public void setSubMerchantEmailID(String value) {
        this.subMerchantEmailID = value;
    }
    protected String subMerchantPhone;
    public String getSubMerchantPhone() {
        return subMerchantPhone;
    }
    public void setSubMerchantPhone(String value) {
        this.subMerchantPhone = value;
    }
    // The ISO identifier is stored as text in its @Order slot between subMerchantPhone and
    // registeredUserIndicator.
    protected String isoIdentifier;
    public String getIsoIdentifier() {
        return isoIdentifier;
    }
    public void setIsoIdentifier(String value) {
        this.isoIdentifier = value;
    }
    // The indicator and the change date are both strings; lastRegisteredChangeDate is not parsed
    // as a date.
    protected String registeredUserIndicator;
    public String getRegisteredUserIndicator() {
        return registeredUserIndicator;
    }
    public void setRegisteredUserIndicator(String value) {
        this.registeredUserIndicator = value;
    }
    protected String lastRegisteredChangeDate;
    public String getLastRegisteredChangeDate() {
        return lastRegisteredChangeDate;
    }
    public void setLastRegisteredChangeDate(String value) {
        this.lastRegisteredChangeDate = value;
    }
    // laneID is last in @Order, so whenever it is present it is the final child element.
    protected String laneID;
    public String getLaneID() {
        return laneID;
    }
    public void setLaneID(String value) {
        this.laneID = value;
    }
}
