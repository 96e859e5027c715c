/*
 * Holds one sale request as a mutable bean that the Simple XML framework maps to and from a Sale
 * element. The XML mapping reads fields, not getters: the class-level @Default makes every field
 * an optional element, @Element(required = true) marks the mandatory ones, and @Order fixes the
 * element sequence. Nested static classes model grouped or repeated sub-elements such as product
 * lines with their discounts, taxes and modifiers, transaction discounts, extra taxes and amounts,
 * and EMV and NFC tag lists. Scalar fields have plain setters, while list fields have none and are
 * created lazily by their getters, so callers fill them by adding to the returned list.
 */
package com.norvivan.library.network.domain;

import android.support.annotation.NonNull;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.MaxPinLength;
import com.norvivan.library.network.domain.enums.StateCode;
import com.norvivan.library.network.domain.enums.TerminalAuthenticationCapability;
import com.norvivan.library.network.domain.enums.TerminalCapability;
import com.norvivan.library.network.domain.enums.TerminalOperatingEnvironment;
import com.norvivan.library.network.domain.enums.TerminalOutputCapability;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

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
 * The root element is named "Sale" explicitly, so renaming the class does not change the XML.
 * DefaultType.FIELD makes Simple read and write the fields directly through reflection, so the
 * getters and setters below play no part in serialization, and any logic later added to a setter
 * will not run when a Sale is read from XML. With required = false as the default, a field left
 * null is simply absent from the output.
 */
@Root(name = "Sale")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "tip",
        "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails",
        "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber",
        "expirationDate", "cvv2", "cardHolderName", "secureCode", "securityProtocol", "ucafCollectionIndicator",
        "paymentAccountReference", "panReferenceIdentifier", "emvTags", "emvFallbackCondition", "lastChipRead",
        "pin", "pinKsn", "paymentAppVersion", "emvContactlessToContactChip", "nfcTags", "checkOutID", "dtvv",
        "addressLine1", "zip", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile",
        "encryptionType", "ksn", "tokenRequired", "healthCareAccountType", "prescriptionAmount", "visionAmount",
        "dentalAmount", "clinicAmount", "isQualifiedIIAS", "rxNumber", "couponID", "providerID", "providerToken",
        "locationID", "notifyEmailID", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails",
        "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder",
        "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate", "summaryCommodityCode", "vatInvoice",
        "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip",
        "shipToZip", "destinationCountryCode", "orderID", "tokenRequesterID", "softDescriptor", "terminalCapability",
        "terminalOperatingEnvironment", "cardholderAuthenticationMethod", "terminalAuthenticationCapability",
        "terminalOutputCapability", "maxPinLength", "developerID", "paymentFacilitatorIdentifier",
        "paymentFacilitatorName", "subMerchantIdentifier", "subMerchantName", "subMerchantCountryCode",
        "subMerchantStateCode", "subMerchantCity", "subMerchantPostalCode", "subMerchantEmailID", "subMerchantPhone",
        "billingType", "paymentCount", "currentPaymentCount", "isoIdentifier", "registeredUserIndicator",
        "lastRegisteredChangeDate", "laneID", "authorizationIndicator", "splitTenderPayment",
        "splitTenderID", "splitTenderConsolidatedReceipt", "noIndividualTransactionReceipt"})
public class Sale {

    // One of three mandatory elements in Sale. Simple treats it as required: reading XML that
    // lacks it fails, and it must be non-null before the object is written. Nothing in this class
    // sets a default, so the caller has to supply it.
    @Element(required = true)
    protected String deviceID;
    // Optional like every field without an explicit @Element(required = true); when left null the
    // element is omitted rather than written empty.
    protected String transactionKey;
    protected String manifest;
    // Mandatory, like deviceID. Because the field is an enum, only the constants of
    // CardDataSourceType can be assigned.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    // Mandatory amount. BigDecimal keeps the decimal value exactly: 10.50 stays 10.50 with scale
    // 2, where a double would hold a binary approximation. The value is stored as given, with no
    // rounding or sign check in this class.
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // Stored separately from transactionAmount. No code here adds tip, salesTax, shippingCharges
    // or dutyCharges into the total. With transactionAmount 20.00 and tip 3.00, both values are
    // sent as they are and neither changes the other.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // Unlike the lists in the nested classes, this field has no explicit @ElementList, so Simple's
    // default mapping for collections applies. That mapping differs from the inline lists used
    // inside ProductDetails and TransDiscountDetails. The list is created only by its getter, and
    // no setter exists.
    protected List<AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<AdditionalAmountDetails> additionalAmountDetails;
    // An enum, so only CurrencyCodeType constants can be set; null leaves the currency element
    // out.
    protected CurrencyCodeType currencyCode;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    protected String cvv2;
    protected String cardHolderName;
    protected String secureCode;
    protected String securityProtocol;
    protected String ucafCollectionIndicator;
    protected String paymentAccountReference;
    protected String panReferenceIdentifier;
    // A nested object that wraps its own tag list. When the field is null the element is omitted,
    // because it is optional within Sale. Once set, its inner list is mandatory, as EmvTags
    // declares.
    protected EmvTags emvTags;
    protected String emvFallbackCondition;
    protected String lastChipRead;
    protected String pin;
    protected String pinKsn;
    protected String paymentAppVersion;
    protected String emvContactlessToContactChip;
    protected NfcTags nfcTags;
    protected String checkOutID;
    protected String dtvv;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected String cardOnFile;
    protected EncryptionType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String healthCareAccountType;
    protected BigDecimal prescriptionAmount;
    protected BigDecimal visionAmount;
    protected BigDecimal dentalAmount;
    protected BigDecimal clinicAmount;
    protected String isQualifiedIIAS;
    protected String rxNumber;
    // A list of plain strings mapped with Simple's default collection handling, the same as the
    // other un-annotated lists in Sale. It is filled through the lazy getter.
    protected List<String> couponID;
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    protected String notifyEmailID;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // A single object rather than a list. It groups a required total with an optional inline list
    // of individual discounts.
    protected TransDiscountDetails transDiscountDetails;
    // Product lines. Each entry must have its own required code, name, price and quantity set
    // before the Sale is written.
    protected List<ProductDetails> productDetails;
    protected String orderNotes;
    protected String orderServiceTimestamp;
    protected String commercialCardLevel;
    protected String purchaseOrder;
    protected String chargeDescriptor;
    protected String customerVATNumber;
    protected String customerRefID;
    protected String orderDate;
    protected String summaryCommodityCode;
    protected String vatInvoice;
    protected String chargeDescriptor2;
    protected String chargeDescriptor3;
    protected String chargeDescriptor4;
    protected String supplierReferenceNumber;
    protected String shipFromZip;
    protected String shipToZip;
    protected String destinationCountryCode;
    protected String orderID;
    protected String tokenRequesterID;
    protected String softDescriptor;
    protected TerminalCapability terminalCapability;
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    protected TerminalOutputCapability terminalOutputCapability;
    protected MaxPinLength maxPinLength;
    protected String developerID;
    protected String paymentFacilitatorIdentifier;
    protected String paymentFacilitatorName;
    protected String subMerchantIdentifier;
    protected String subMerchantName;
    protected String subMerchantCountryCode;
    protected StateCode subMerchantStateCode;
    protected String subMerchantCity;
    protected String subMerchantPostalCode;
    protected String subMerchantEmailID;
    protected String subMerchantPhone;
    protected String billingType;
    // Counts are kept as String and passed through verbatim with no numeric parsing. Both "3" and
    // "03" are stored exactly as given, and a non-numeric value is not rejected here.
    protected String paymentCount;
    protected String currentPaymentCount;
    protected String isoIdentifier;
    protected String registeredUserIndicator;
    protected String lastRegisteredChangeDate;
    protected String laneID;
    protected String authorizationIndicator;
    protected String splitTenderPayment;
    protected String splitTenderID;
    protected String splitTenderConsolidatedReceipt;
    protected String noIndividualTransactionReceipt;

    // Presets the authentication method to NOT_AUTHENTICATED so that a fresh instance already
    // holds a value for the getter annotated @NonNull. Every other field starts as null, so a new
    // Sale written without further setup carries only this element and would lack its three
    // required elements.
    public Sale() {
        this.cardholderAuthenticationMethod = CardholderAuthenticationMethod.NOT_AUTHENTICATED;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    // Stores the value as given, with no validation. Passing null clears a required field, and the
    // error only surfaces when Simple writes the object.
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return this.transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return this.manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public CardDataSourceType getCardDataSource() {
        return this.cardDataSource;
    }

    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    // Returns the stored amount as is; no total is derived from tip, tax or line items.
    public BigDecimal getTransactionAmount() {
        return this.transactionAmount;
    }

    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    public BigDecimal getTip() {
        return this.tip;
    }

    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    public BigDecimal getSalesTax() {
        return this.salesTax;
    }

    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    // Creates the list on first access and returns the live list itself, so elements added to the
    // result become part of this Sale. Because no setter exists, replacing the contents means
    // clearing and re-adding. Even a read-only call turns a null field into an empty list, which
    // changes what the serializer sees, since a null field is omitted.
    public List<AdditionalTaxDetails> getAdditionalTaxDetails() {
        if (this.additionalTaxDetails == null) {
            this.additionalTaxDetails = new ArrayList<>();
        }
        return this.additionalTaxDetails;
    }

    public BigDecimal getShippingCharges() {
        return this.shippingCharges;
    }

    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }

    public BigDecimal getDutyCharges() {
        return this.dutyCharges;
    }

    public void setDutyCharges(BigDecimal value) {
        this.dutyCharges = value;
    }

    // Follows the same lazy pattern: the first call stores a new ArrayList, and later calls return
    // that same instance.
    public List<AdditionalAmountDetails> getAdditionalAmountDetails() {
        if (this.additionalAmountDetails == null) {
            this.additionalAmountDetails = new ArrayList<>();
        }
        return this.additionalAmountDetails;
    }

    public CurrencyCodeType getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    public String getTrack1Data() {
        return this.track1Data;
    }

    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    public String getTrack2Data() {
        return this.track2Data;
    }

    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    public String getTrack3Data() {
        return this.track3Data;
    }

    public void setTrack3Data(String value) {
        this.track3Data = value;
    }

    public String getEmulatedTrackData() {
        return this.emulatedTrackData;
    }

    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    public String getCvv2() {
        return this.cvv2;
    }

    public void setCvv2(String value) {
        this.cvv2 = value;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public void setCardHolderName(String value) {
        this.cardHolderName = value;
    }

    public String getSecureCode() {
        return this.secureCode;
    }

    public void setSecureCode(String value) {
        this.secureCode = value;
    }

    public String getSecurityProtocol() {
        return this.securityProtocol;
    }

    public void setSecurityProtocol(String value) {
        this.securityProtocol = value;
    }

    public String getUcafCollectionIndicator() {
        return this.ucafCollectionIndicator;
    }

    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    public String getPaymentAccountReference() {
        return this.paymentAccountReference;
    }

    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    public String getPanReferenceIdentifier() {
        return this.panReferenceIdentifier;
    }

    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    public EmvTags getEmvTags() {
        return this.emvTags;
    }

    public void setEmvTags(EmvTags value) {
        this.emvTags = value;
    }

    public String getEmvFallbackCondition() {
        return this.emvFallbackCondition;
    }

    public void setEmvFallbackCondition(String value) {
        this.emvFallbackCondition = value;
    }

    public String getLastChipRead() {
        return this.lastChipRead;
    }

    public void setLastChipRead(String value) {
        this.lastChipRead = value;
    }

    public String getPin() {
        return this.pin;
    }

    public void setPin(String value) {
        this.pin = value;
    }

    public String getPinKsn() {
        return this.pinKsn;
    }

    public void setPinKsn(String value) {
        this.pinKsn = value;
    }

    public String getPaymentAppVersion() {
        return this.paymentAppVersion;
    }

    public void setPaymentAppVersion(String value) {
        this.paymentAppVersion = value;
    }

    public String getEmvContactlessToContactChip() {
        return this.emvContactlessToContactChip;
    }

    public void setEmvContactlessToContactChip(String value) {
        this.emvContactlessToContactChip = value;
    }

    public NfcTags getNfcTags() {
        return this.nfcTags;
    }

    public void setNfcTags(NfcTags value) {
        this.nfcTags = value;
    }

    public String getCheckOutID() {
        return this.checkOutID;
    }

    public void setCheckOutID(String value) {
        this.checkOutID = value;
    }

    public String getDtvv() {
        return this.dtvv;
    }

    public void setDtvv(String value) {
        this.dtvv = value;
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    public String getZip() {
        return this.zip;
    }

    public void setZip(String value) {
        this.zip = value;
    }

    public String getTransactionMID() {
        return this.transactionMID;
    }

    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }

    public String getExternalReferenceID() {
        return this.externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    public String getOperatorID() {
        return this.operatorID;
    }

    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    public String getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public String getCardOnFile() {
        return this.cardOnFile;
    }

    public void setCardOnFile(String value) {
        this.cardOnFile = value;
    }

    public EncryptionType getEncryptionType() {
        return this.encryptionType;
    }

    public void setEncryptionType(EncryptionType value) {
        this.encryptionType = value;
    }

    public String getKsn() {
        return this.ksn;
    }

    public void setKsn(String value) {
        this.ksn = value;
    }

    public TokenRequiredType getTokenRequired() {
        return this.tokenRequired;
    }

    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    public String getHealthCareAccountType() {
        return this.healthCareAccountType;
    }

    public void setHealthCareAccountType(String value) {
        this.healthCareAccountType = value;
    }

    public BigDecimal getPrescriptionAmount() {
        return this.prescriptionAmount;
    }

    public void setPrescriptionAmount(BigDecimal value) {
        this.prescriptionAmount = value;
    }

    public BigDecimal getVisionAmount() {
        return this.visionAmount;
    }

    public void setVisionAmount(BigDecimal value) {
        this.visionAmount = value;
    }

    public BigDecimal getDentalAmount() {
        return this.dentalAmount;
    }

    public void setDentalAmount(BigDecimal value) {
        this.dentalAmount = value;
    }

    public BigDecimal getClinicAmount() {
        return this.clinicAmount;
    }

    public void setClinicAmount(BigDecimal value) {
        this.clinicAmount = value;
    }

    public String getIsQualifiedIIAS() {
        return this.isQualifiedIIAS;
    }

    public void setIsQualifiedIIAS(String value) {
        this.isQualifiedIIAS = value;
    }

    public String getRxNumber() {
        return this.rxNumber;
    }

    public void setRxNumber(String value) {
        this.rxNumber = value;
    }

    // Returns the live coupon list, creating it if absent. Duplicates are not filtered, so adding
    // the same ID twice sends it twice.
    public List<String> getCouponID() {
        if (this.couponID == null) {
            this.couponID = new ArrayList<>();
        }
        return this.couponID;
    }

    public String getProviderID() {
        return this.providerID;
    }

    public void setProviderID(String value) {
        this.providerID = value;
    }

    public String getProviderToken() {
        return this.providerToken;
    }

    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    public String getLocationID() {
        return this.locationID;
    }

    public void setLocationID(String value) {
        this.locationID = value;
    }

    public String getNotifyEmailID() {
        return this.notifyEmailID;
    }

    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getCustomerPhone() {
        return this.customerPhone;
    }

    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    public TransDiscountDetails getTransDiscountDetails() {
        return this.transDiscountDetails;
    }

    public void setTransDiscountDetails(TransDiscountDetails value) {
        this.transDiscountDetails = value;
    }

    // Returns the live product list. Entries are written in list order, so the order of the add
    // calls becomes the order of the product elements.
    public List<ProductDetails> getProductDetails() {
        if (this.productDetails == null) {
            this.productDetails = new ArrayList<>();
        }
        return this.productDetails;
    }

    public String getOrderNotes() {
        return this.orderNotes;
    }

    public void setOrderNotes(String value) {
        this.orderNotes = value;
    }

    public String getOrderServiceTimestamp() {
        return this.orderServiceTimestamp;
    }

    public void setOrderServiceTimestamp(String value) {
        this.orderServiceTimestamp = value;
    }

    public String getCommercialCardLevel() {
        return this.commercialCardLevel;
    }

    public void setCommercialCardLevel(String value) {
        this.commercialCardLevel = value;
    }

    public String getPurchaseOrder() {
        return this.purchaseOrder;
    }

    public void setPurchaseOrder(String value) {
        this.purchaseOrder = value;
    }

    public String getChargeDescriptor() {
        return this.chargeDescriptor;
    }

    public void setChargeDescriptor(String value) {
        this.chargeDescriptor = value;
    }

    public String getCustomerVATNumber() {
        return this.customerVATNumber;
    }

    public void setCustomerVATNumber(String value) {
        this.customerVATNumber = value;
    }

    public String getCustomerRefID() {
        return this.customerRefID;
    }

    public void setCustomerRefID(String value) {
        this.customerRefID = value;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public void setOrderDate(String value) {
        this.orderDate = value;
    }

    public String getSummaryCommodityCode() {
        return this.summaryCommodityCode;
    }

    public void setSummaryCommodityCode(String value) {
        this.summaryCommodityCode = value;
    }

    public String getVatInvoice() {
        return this.vatInvoice;
    }

    public void setVatInvoice(String value) {
        this.vatInvoice = value;
    }

    public String getChargeDescriptor2() {
        return this.chargeDescriptor2;
    }

    public void setChargeDescriptor2(String value) {
        this.chargeDescriptor2 = value;
    }

    public String getChargeDescriptor3() {
        return this.chargeDescriptor3;
    }

    public void setChargeDescriptor3(String value) {
        this.chargeDescriptor3 = value;
    }

    public String getChargeDescriptor4() {
        return this.chargeDescriptor4;
    }

    public void setChargeDescriptor4(String value) {
        this.chargeDescriptor4 = value;
    }

    public String getSupplierReferenceNumber() {
        return this.supplierReferenceNumber;
    }

    public void setSupplierReferenceNumber(String value) {
        this.supplierReferenceNumber = value;
    }

    public String getShipFromZip() {
        return this.shipFromZip;
    }

    public void setShipFromZip(String value) {
        this.shipFromZip = value;
    }

    public String getShipToZip() {
        return this.shipToZip;
    }

    public void setShipToZip(String value) {
        this.shipToZip = value;
    }

    public String getDestinationCountryCode() {
        return this.destinationCountryCode;
    }

    public void setDestinationCountryCode(String value) {
        this.destinationCountryCode = value;
    }

    public String getOrderID() {
        return this.orderID;
    }

    public void setOrderID(String value) {
        this.orderID = value;
    }

    public String getTokenRequesterID() {
        return this.tokenRequesterID;
    }

    public void setTokenRequesterID(String value) {
        this.tokenRequesterID = value;
    }

    public String getSoftDescriptor() {
        return this.softDescriptor;
    }

    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }

    public TerminalCapability getTerminalCapability() {
        return this.terminalCapability;
    }

    public void setTerminalCapability(TerminalCapability value) {
        this.terminalCapability = value;
    }

    public TerminalOperatingEnvironment getTerminalOperatingEnvironment() {
        return this.terminalOperatingEnvironment;
    }

    public void setTerminalOperatingEnvironment(TerminalOperatingEnvironment value) {
        this.terminalOperatingEnvironment = value;
    }

    // Non-null right after construction because of the constructor default. The value is whatever
    // the last setter call stored.
    @NonNull
    public CardholderAuthenticationMethod getCardholderAuthenticationMethod() {
        return this.cardholderAuthenticationMethod;
    }

    // Replaces the constructor default with the given value, which is stored unchecked.
    public void setCardholderAuthenticationMethod(CardholderAuthenticationMethod value) {
        this.cardholderAuthenticationMethod = value;
    }

    public TerminalAuthenticationCapability getTerminalAuthenticationCapability() {
        return this.terminalAuthenticationCapability;
    }

    public void setTerminalAuthenticationCapability(TerminalAuthenticationCapability value) {
        this.terminalAuthenticationCapability = value;
    }

    public TerminalOutputCapability getTerminalOutputCapability() {
        return this.terminalOutputCapability;
    }

    public void setTerminalOutputCapability(TerminalOutputCapability value) {
        this.terminalOutputCapability = value;
    }

    public MaxPinLength getMaxPinLength() {
        return this.maxPinLength;
    }

    public void setMaxPinLength(MaxPinLength value) {
        this.maxPinLength = value;
    }

    public String getDeveloperID() {
        return this.developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    public String getPaymentFacilitatorIdentifier() {
        return this.paymentFacilitatorIdentifier;
    }

    public void setPaymentFacilitatorIdentifier(String value) {
        this.paymentFacilitatorIdentifier = value;
    }

    public String getPaymentFacilitatorName() {
        return this.paymentFacilitatorName;
    }

    public void setPaymentFacilitatorName(String value) {
        this.paymentFacilitatorName = value;
    }

    public String getSubMerchantIdentifier() {
        return this.subMerchantIdentifier;
    }

    public void setSubMerchantIdentifier(String value) {
        this.subMerchantIdentifier = value;
    }

    public String getSubMerchantName() {
        return this.subMerchantName;
    }

    public void setSubMerchantName(String value) {
        this.subMerchantName = value;
    }

    public String getSubMerchantCountryCode() {
        return this.subMerchantCountryCode;
    }

    public void setSubMerchantCountryCode(String value) {
        this.subMerchantCountryCode = value;
    }

    public StateCode getSubMerchantStateCode() {
        return this.subMerchantStateCode;
    }

    public void setSubMerchantStateCode(StateCode value) {
        this.subMerchantStateCode = value;
    }

    public String getSubMerchantCity() {
        return this.subMerchantCity;
    }

    public void setSubMerchantCity(String value) {
        this.subMerchantCity = value;
    }

    public String getSubMerchantPostalCode() {
        return this.subMerchantPostalCode;
    }

    public void setSubMerchantPostalCode(String value) {
        this.subMerchantPostalCode = value;
    }

    public String getSubMerchantEmailID() {
        return this.subMerchantEmailID;
    }

    public void setSubMerchantEmailID(String value) {
        this.subMerchantEmailID = value;
    }

    public String getSubMerchantPhone() {
        return this.subMerchantPhone;
    }

    public void setSubMerchantPhone(String value) {
        this.subMerchantPhone = value;
    }

    public String getBillingType() {
        return this.billingType;
    }

    public void setBillingType(String value) {
        this.billingType = value;
    }

    public String getPaymentCount() {
        return this.paymentCount;
    }

    public void setPaymentCount(String value) {
        this.paymentCount = value;
    }

    public String getCurrentPaymentCount() {
        return this.currentPaymentCount;
    }

    public void setCurrentPaymentCount(String value) {
        this.currentPaymentCount = value;
    }

    public String getIsoIdentifier() {
        return this.isoIdentifier;
    }

    public void setIsoIdentifier(String value) {
        this.isoIdentifier = value;
    }

    public String getRegisteredUserIndicator() {
        return this.registeredUserIndicator;
    }

    public void setRegisteredUserIndicator(String value) {
        this.registeredUserIndicator = value;
    }

    public String getLastRegisteredChangeDate() {
        return this.lastRegisteredChangeDate;
    }

    public void setLastRegisteredChangeDate(String value) {
        this.lastRegisteredChangeDate = value;
    }

    public String getLaneID() {
        return this.laneID;
    }

    public void setLaneID(String value) {
        this.laneID = value;
    }

    public String getAuthorizationIndicator() {
        return this.authorizationIndicator;
    }

    public void setAuthorizationIndicator(String value) {
        this.authorizationIndicator = value;
    }

    public String getSplitTenderPayment() {
        return this.splitTenderPayment;
    }

    public void setSplitTenderPayment(String value) {
        this.splitTenderPayment = value;
    }

    public String getSplitTenderID() {
        return this.splitTenderID;
    }

    public void setSplitTenderID(String value) {
        this.splitTenderID = value;
    }

    public String getSplitTenderConsolidatedReceipt() {
        return this.splitTenderConsolidatedReceipt;
    }

    public void setSplitTenderConsolidatedReceipt(String value) {
        this.splitTenderConsolidatedReceipt = value;
    }

    public String getNoIndividualTransactionReceipt() {
        return this.noIndividualTransactionReceipt;
    }

    public void setNoIndividualTransactionReceipt(String value) {
        this.noIndividualTransactionReceipt = value;
    }

    // A product line. It has no @Root, so Simple names its element from the place where it is
    // used, not from this class. The four required fields, code, name, price and quantity, must be
    // set before writing. The class-level @Default and @Order apply only to this class's own
    // fields, not to the classes nested inside it.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"productCode", "productName", "price", "quantity", "measurementUnit",
            "productDiscountDetails", "productTaxDetails", "productVariation", "productModifierDetails", "productNotes",
            "productDiscountIndicator", "productCommodityCode", "alternateTaxID"})
    public static class ProductDetails {

        @Element(required = true)
        protected String productCode;

        @Element(required = true)
        protected String productName;

        @Element(required = true)
        protected BigDecimal price;

        // BigDecimal allows fractional quantities such as 2.5. No code here multiplies price by
        // quantity; any line total is left to the receiver.
        @Element(required = true)
        protected BigDecimal quantity;

        protected String measurementUnit;

        // inline = true writes each discount directly as a child of the product element, with no
        // wrapping list element. Two discounts therefore appear as two sibling elements right
        // after price, quantity and measurementUnit, in the slot the @Order list reserves for this
        // field.
        @ElementList(required = false, inline = true)
        protected List<ProductDiscountDetails> productDiscountDetails;

        // Also inline, so each tax entry becomes a direct child of the product element in the
        // productTaxDetails slot of the order.
        @ElementList(required = false, inline = true)
        protected List<ProductTaxDetails> productTaxDetails;

        protected String productVariation;

        // Also inline. Modifiers follow productVariation in the output because of the @Order
        // sequence above.
        @ElementList(required = false, inline = true)
        protected List<ProductModifierDetails> productModifierDetails;

        protected String productNotes;
        protected String productDiscountIndicator;
        protected String productCommodityCode;
        protected String alternateTaxID;

        public String getProductCode() {
            return this.productCode;
        }

        public void setProductCode(String value) {
            this.productCode = value;
        }

        public String getProductName() {
            return this.productName;
        }

        public void setProductName(String value) {
            this.productName = value;
        }

        public BigDecimal getPrice() {
            return this.price;
        }

        public void setPrice(BigDecimal value) {
            this.price = value;
        }

        public BigDecimal getQuantity() {
            return this.quantity;
        }

        public void setQuantity(BigDecimal value) {
            this.quantity = value;
        }

        public String getMeasurementUnit() {
            return this.measurementUnit;
        }

        public void setMeasurementUnit(String value) {
            this.measurementUnit = value;
        }

        // Lazily creates and returns the live discount list; add to it, since there is no setter.
        public List<ProductDiscountDetails> getProductDiscountDetails() {
            if (this.productDiscountDetails == null) {
                this.productDiscountDetails = new ArrayList<>();
            }
            return this.productDiscountDetails;
        }

        // Same lazy pattern for tax entries; a read alone makes the field non-null.
        public List<ProductTaxDetails> getProductTaxDetails() {
            if (this.productTaxDetails == null) {
                this.productTaxDetails = new ArrayList<>();
            }
            return this.productTaxDetails;
        }

        public String getProductVariation() {
            return this.productVariation;
        }

        public void setProductVariation(String value) {
            this.productVariation = value;
        }

        // Same lazy pattern for modifiers; entries are written in the order they were added.
        public List<ProductModifierDetails> getProductModifierDetails() {
            if (this.productModifierDetails == null) {
                this.productModifierDetails = new ArrayList<>();
            }
            return this.productModifierDetails;
        }

        public String getProductNotes() {
            return this.productNotes;
        }

        public void setProductNotes(String value) {
            this.productNotes = value;
        }

        public String getProductDiscountIndicator() {
            return this.productDiscountIndicator;
        }

        public void setProductDiscountIndicator(String value) {
            this.productDiscountIndicator = value;
        }

        public String getProductCommodityCode() {
            return this.productCommodityCode;
        }

        public void setProductCommodityCode(String value) {
            this.productCommodityCode = value;
        }

        public String getAlternateTaxID() {
            return this.alternateTaxID;
        }

        public void setAlternateTaxID(String value) {
            this.alternateTaxID = value;
        }

        // One discount on a product line. Name and amount are required, and everything else is
        // optional. Amount and percentage are stored independently: setting amount 2.00 and
        // percentage 10 does not check either against the product price.
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = {"productDiscountName", "productDiscountAmount", "productDiscountPercentage",
                "productDiscountType", "priority", "stackable"})
        public static class ProductDiscountDetails {

            @Element(required = true)
            protected String productDiscountName;

            @Element(required = true)
            protected BigDecimal productDiscountAmount;

            protected BigDecimal productDiscountPercentage;
            protected String productDiscountType;
            // Kept as free-form String, the same as stackable, and passed through without parsing.
            protected String priority;
            protected String stackable;

            public String getProductDiscountName() {
                return this.productDiscountName;
            }

            public void setProductDiscountName(String value) {
                this.productDiscountName = value;
            }

            public BigDecimal getProductDiscountAmount() {
                return this.productDiscountAmount;
            }

            public void setProductDiscountAmount(BigDecimal value) {
                this.productDiscountAmount = value;
            }

            public BigDecimal getProductDiscountPercentage() {
                return this.productDiscountPercentage;
            }

            public void setProductDiscountPercentage(BigDecimal value) {
                this.productDiscountPercentage = value;
            }

            public String getProductDiscountType() {
                return this.productDiscountType;
            }

            public void setProductDiscountType(String value) {
                this.productDiscountType = value;
            }

            public String getPriority() {
                return this.priority;
            }

            public void setPriority(String value) {
                this.priority = value;
            }

            public String getStackable() {
                return this.stackable;
            }

            public void setStackable(String value) {
                this.stackable = value;
            }

        }

        // One tax on a product line. Name and amount are required, while percentage and type are
        // optional. As with discounts, the amount is not derived from the percentage.
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = {"productTaxName", "productTaxAmount", "productTaxPercentage", "productTaxType"})
        public static class ProductTaxDetails {

            @Element(required = true)
            protected String productTaxName;

            @Element(required = true)
            protected BigDecimal productTaxAmount;

            protected BigDecimal productTaxPercentage;
            protected String productTaxType;

            public String getProductTaxName() {
                return this.productTaxName;
            }

            public void setProductTaxName(String value) {
                this.productTaxName = value;
            }

            public BigDecimal getProductTaxAmount() {
                return this.productTaxAmount;
            }

            public void setProductTaxAmount(BigDecimal value) {
                this.productTaxAmount = value;
            }

            public BigDecimal getProductTaxPercentage() {
                return this.productTaxPercentage;
            }

            public void setProductTaxPercentage(BigDecimal value) {
                this.productTaxPercentage = value;
            }

            public String getProductTaxType() {
                return this.productTaxType;
            }

            public void setProductTaxType(String value) {
                this.productTaxType = value;
            }

        }

        // One modifier on a product line. Only the name is required. modifierPrice is a separate
        // BigDecimal and is not added to the product price by any code here.
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = {"modifierName", "modifierValue", "modifierPrice"})
        public static class ProductModifierDetails {

            @Element(required = true)
            protected String modifierName;

            protected String modifierValue;
            protected BigDecimal modifierPrice;

            public String getModifierName() {
                return this.modifierName;
            }

            public void setModifierName(String value) {
                this.modifierName = value;
            }

            public String getModifierValue() {
                return this.modifierValue;
            }

            public void setModifierValue(String value) {
                this.modifierValue = value;
            }

            public BigDecimal getModifierPrice() {
                return this.modifierPrice;
            }

            public void setModifierPrice(BigDecimal value) {
                this.modifierPrice = value;
            }

        }

    }

    // Transaction-level discount data. The total is required and stored as given; it is not
    // computed from the entries in transDiscount. Entries of 1.00 and 2.00 leave the total at
    // whatever the caller set, not 3.00.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"transTotalDiscountAmount", "transDiscount"})
    public static class TransDiscountDetails {

        @Element(required = true)
        protected BigDecimal transTotalDiscountAmount;

        // An inline list, so each TransDiscount appears as a direct child after the total, with no
        // wrapping element.
        @ElementList(required = false, inline = true)
        protected List<TransDiscount> transDiscount;

        public BigDecimal getTransTotalDiscountAmount() {
            return this.transTotalDiscountAmount;
        }

        public void setTransTotalDiscountAmount(BigDecimal value) {
            this.transTotalDiscountAmount = value;
        }

        // Lazily creates and returns the live list of discount entries.
        public List<TransDiscount> getTransDiscount() {
            if (this.transDiscount == null) {
                this.transDiscount = new ArrayList<>();
            }
            return this.transDiscount;
        }

        // A single transaction discount, with name and amount required. priority and stackable are
        // plain strings passed through as set.
        @Default(required = false, value = DefaultType.FIELD)
        @Order(elements = {"transDiscountName", "transDiscountAmount", "transDiscountPercentage", "priority", "stackable"})
        public static class TransDiscount {

            @Element(required = true)
            protected String transDiscountName;

            @Element(required = true)
            protected BigDecimal transDiscountAmount;

            protected BigDecimal transDiscountPercentage;
            protected String priority;
            protected String stackable;

            public String getTransDiscountName() {
                return this.transDiscountName;
            }

            public void setTransDiscountName(String value) {
                this.transDiscountName = value;
            }

            public BigDecimal getTransDiscountAmount() {
                return this.transDiscountAmount;
            }

            public void setTransDiscountAmount(BigDecimal value) {
                this.transDiscountAmount = value;
            }

            public BigDecimal getTransDiscountPercentage() {
                return this.transDiscountPercentage;
            }

            public void setTransDiscountPercentage(BigDecimal value) {
                this.transDiscountPercentage = value;
            }

            public String getPriority() {
                return this.priority;
            }

            public void setPriority(String value) {
                this.priority = value;
            }

            public String getStackable() {
                return this.stackable;
            }

            public void setStackable(String value) {
                this.stackable = value;
            }

        }

    }

    // An extra tax entry for Sale.additionalTaxDetails. Type and amount are required, and rate and
    // category are optional. The amount is not calculated from the rate.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"taxType", "taxAmount", "taxRate", "taxCategory"})
    public static class AdditionalTaxDetails {

        @Element(required = true)
        protected String taxType;

        @Element(required = true)
        protected BigDecimal taxAmount;

        protected BigDecimal taxRate;
        protected String taxCategory;

        public String getTaxType() {
            return this.taxType;
        }

        public void setTaxType(String value) {
            this.taxType = value;
        }

        public BigDecimal getTaxAmount() {
            return this.taxAmount;
        }

        public void setTaxAmount(BigDecimal value) {
            this.taxAmount = value;
        }

        public BigDecimal getTaxRate() {
            return this.taxRate;
        }

        public void setTaxRate(BigDecimal value) {
            this.taxRate = value;
        }

        public String getTaxCategory() {
            return this.taxCategory;
        }

        public void setTaxCategory(String value) {
            this.taxCategory = value;
        }

    }

    // An extra amount entry. None of its fields is marked required, so this class places no
    // constraint on which of them are set. The sign is a separate String next to the BigDecimal
    // amount, and both are stored as given.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = {"additionalAmountType", "additionalAmount", "additionalAmountSign"})
    public static class AdditionalAmountDetails {

        protected String additionalAmountType;
        protected BigDecimal additionalAmount;
        protected String additionalAmountSign;

        public String getAdditionalAmountType() {
            return this.additionalAmountType;
        }

        public void setAdditionalAmountType(String value) {
            this.additionalAmountType = value;
        }

        public BigDecimal getAdditionalAmount() {
            return this.additionalAmount;
        }

        public void setAdditionalAmount(BigDecimal value) {
            this.additionalAmount = value;
        }

        public String getAdditionalAmountSign() {
            return this.additionalAmountSign;
        }

        public void setAdditionalAmountSign(String value) {
            this.additionalAmountSign = value;
        }

    }

    // Wraps a list of EMV tag strings. Each string is written as its own tag element directly
    // inside the emvTags element, so two strings give two tag children. The list is marked
    // required inside this wrapper, while the wrapper itself stays optional in Sale.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = "tag")
    public static class EmvTags {

        @ElementList(inline = true, entry = "tag", required = true)
        protected List<String> tag;

        /**
         * Lazily creates and returns the live list. Calling it on a freshly built EmvTags makes
         * the list non-null even if nothing is added.
         */
        public List<String> getTag() {
            if (this.tag == null) {
                this.tag = new ArrayList<>();
            }
            return this.tag;
        }

    }

    // Has the same structure as EmvTags but is used for the nfcTags element. Each string becomes
    // one tag child, and the list is required within this wrapper.
    @Default(required = false, value = DefaultType.FIELD)
    @Order(elements = "tag")
    public static class NfcTags {

        @ElementList(inline = true, entry = "tag", required = true)
        protected List<String> tag;

        /**
         * Returns the live tag list, creating it on first use; order of addition is kept in the
         * output.
         */
        public List<String> getTag() {
            if (this.tag == null) {
                this.tag = new ArrayList<>();
            }
            return this.tag;
        }

    }

}
