/*
 * Holds the fields of one sale request and maps them to an XML document through the Simple XML
 * framework, with a root element named Sale. Callers fill it through setters and through the live
 * lists that the list getters hand out, and the serializer then reads the fields directly. Nested
 * static classes model the repeated and grouped parts: EMV and NFC tag lists, product lines with
 * their discounts, taxes and modifiers, transaction-level discounts and extra tax entries. No
 * field is checked against another, and no amount is computed from another.
 */
package com.norvivan.emvsdk.webservices.generated;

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

@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "tip", "salesTax",
        "additionalTaxDetails", "shippingCharges", "currencyCode", "track1Data", "track2Data", "track3Data",
        "emulatedTrackData", "nfcTags", "cardNumber", "expirationDate", "cvv2", "cardHolderName", "emvTags",
        "emvFallbackCondition", "lastChipRead", "pin", "pinKsn", "paymentAppVersion", "walletSource", "checkOutID",
        "addressLine1", "zip", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "encryptionType",
        "ksn", "tokenRequired", "healthCareAccountType", "prescriptionAmount", "visionAmount", "dentalAmount",
        "clinicAmount", "isQualifiedIIAS", "rxNumber", "couponID", "providerID", "providerToken", "locationID",
        "notifyEmailID", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails",
        "productDetails", "orderNotes", "orderServiceTimestamp", "orderID", "tokenRequesterID", "softDescriptor",
        "terminalCapability", "terminalOperatingEnvironment", "cardholderAuthenticationMethod",
        "terminalAuthenticationCapability", "terminalOutputCapability", "maxPinLength", "developerID",
        "paymentFacilitatorIdentifier", "paymentFacilitatorName", "subMerchantIdentifier", "subMerchantName",
        "subMerchantCountryCode", "subMerchantStateCode", "subMerchantCity", "subMerchantPostalCode",
        "subMerchantEmailID", "subMerchantPhone", "isRecurring", "billingType", "paymentCount", "currentPaymentCount",
        "isoIdentifier", "registeredUserIndicator", "lastRegisteredChangeDate", "laneID"})
@Root(name = "Sale")
public class Sale implements TransactionRequest {
    // cardDataSource, deviceID and transactionAmount are the only top-level fields marked
    // required. Simple treats a null required element as an error, so all three must be set before
    // this object is written.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    @Element(required = true)
    protected String deviceID;
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // Fields like this one have no annotation of their own. They are mapped by the class-level
    // @Default as optional elements named after the field, and they are dropped from the output
    // while null.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // inline=true writes each AdditionalTaxDetails entry directly under Sale with no wrapping list
    // element. There is no setter, so entries are added through the list that
    // getAdditionalTaxDetails returns.
    @ElementList(inline = true, required = false)
    protected List<AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected CurrencyCodeType currencyCode;
    // Track data, card number, expiry, CVV2 and PIN fields are plain strings. This class writes
    // them as element text exactly as set, with no formatting, masking or length checks.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    // nfcTags and emvTags each become one wrapper element that holds repeated tag children. Each
    // stays null, and so absent from the output, until a wrapper object is assigned.
    protected NfcTags nfcTags;
    protected String cardNumber;
    protected String expirationDate;
    protected String cvv2;
    protected String cardHolderName;
    protected EmvTags emvTags;
    protected String emvFallbackCondition;
    protected String lastChipRead;
    protected String pin;
    protected String pinKsn;
    protected String paymentAppVersion;
    protected String walletSource;
    // Typed as Object, so any value can be assigned. The class does no type check, and a caller
    // reading it back must cast.
    protected Object checkOutID;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    // encryptionType, tokenRequired and currencyCode use enum-like types, so only their declared
    // constants can be set, unlike the free-form string fields around them.
    protected EncryptionTypeType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String healthCareAccountType;
    // The four health-care amounts are independent optional values. Nothing in this class totals
    // them or compares them with transactionAmount.
    protected BigDecimal prescriptionAmount;
    protected BigDecimal visionAmount;
    protected BigDecimal dentalAmount;
    protected BigDecimal clinicAmount;
    protected String isQualifiedIIAS;
    protected String rxNumber;
    // entry="couponID" names each item, so every string becomes its own couponID element, repeated
    // directly under Sale. For example, the entries "A1" and "B2" produce two sibling couponID
    // elements in list order.
    @ElementList(inline = true, required = false, entry = "couponID")
    protected List<String> couponID;
    protected String providerID;
    protected String providerToken;
    protected String locationID;
    protected String notifyEmailID;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    protected TransDiscountDetails transDiscountDetails;
    // Each ProductDetails entry is written as a productDetails element directly under Sale, in
    // list order, with no enclosing list element.
    @ElementList(inline = true, required = false, entry = "productDetails")
    protected List<ProductDetails> productDetails;
    protected String orderNotes;
    protected String orderServiceTimestamp;
    protected String orderID;
    protected String tokenRequesterID;
    protected String softDescriptor;
    protected String terminalCapability;
    protected String terminalOperatingEnvironment;
    protected String cardholderAuthenticationMethod;
    protected String terminalAuthenticationCapability;
    protected String terminalOutputCapability;
    protected String maxPinLength;
    // Every new Sale starts with this value, so the element is written even if the caller never
    // touches it. Only setDeveloperID replaces it, and setting null removes the element from the
    // output.
    protected String developerID = "YOUR_DEVELOPER_ID";
    protected String paymentFacilitatorIdentifier;
    protected String paymentFacilitatorName;
    protected String subMerchantIdentifier;
    protected String subMerchantName;
    protected String subMerchantCountryCode;
    // The sub-merchant state uses the StateCode type, while the country code, city and postal code
    // next to it are free strings.
    protected StateCode subMerchantStateCode;
    protected String subMerchantCity;
    protected String subMerchantPostalCode;
    protected String subMerchantEmailID;
    protected String subMerchantPhone;
    // The recurring-billing fields are strings, so counts like paymentCount and
    // currentPaymentCount are neither parsed nor compared here. For example, a current count of
    // "5" with a total of "3" is accepted as is.
    protected String isRecurring;
    protected String billingType;
    protected String paymentCount;
    protected String currentPaymentCount;
    protected String isoIdentifier;
    protected String registeredUserIndicator;
    protected String lastRegisteredChangeDate;
    protected String laneID;
    // Declared after every other field, but @Order places this element second in the output.
    protected String transactionKey;
    protected String manifest;

    public String getDeviceID() {
        return deviceID;
    }

    // deviceID is required at serialization, so passing null here leaves the object unwritable
    // until a value is set again.
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    public String getManifest() {
        return manifest;
    }

    public void setManifest(String value) {
        this.manifest = value;
    }

    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    // The BigDecimal is stored as given, with no rounding or scale change. Because BigDecimal
    // keeps its scale, new BigDecimal("10.5") and new BigDecimal("10.50") are different values,
    // and each is written as its own text.
    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    public BigDecimal getTip() {
        return tip;
    }

    // Tip, sales tax and shipping are kept apart from transactionAmount. Nothing here adds them,
    // so a tip of 2.00 on an amount of 20.00 is sent as two separate elements.
    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    public BigDecimal getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    // Returns the live list rather than a copy, so adding to or clearing the result changes what
    // is serialized.
    public List<AdditionalTaxDetails> getAdditionalTaxDetails() {
        // Creates the list on first access, so the getter never returns null. Until that first
        // call the field stays null, which the optional list mapping allows.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<AdditionalTaxDetails>();
        }
        return this.additionalTaxDetails;
    }

    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }

    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    public String getTrack1Data() {
        return track1Data;
    }

    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    public String getTrack3Data() {
        return track3Data;
    }

    public void setTrack3Data(String value) {
        this.track3Data = value;
    }

    public String getEmulatedTrackData() {
        return emulatedTrackData;
    }

    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String value) {
        this.cvv2 = value;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String value) {
        this.cardHolderName = value;
    }

    public EmvTags getEmvTags() {
        return emvTags;
    }

    public void setEmvTags(EmvTags value) {
        this.emvTags = value;
    }

    public NfcTags getNfcTags() {
        return nfcTags;
    }

    public void setNfcTags(NfcTags nfcTags) {
        this.nfcTags = nfcTags;
    }

    public String getEmvFallbackCondition() {
        return emvFallbackCondition;
    }

    public void setEmvFallbackCondition(String value) {
        this.emvFallbackCondition = value;
    }

    public String getLastChipRead() {
        return lastChipRead;
    }

    public void setLastChipRead(String value) {
        this.lastChipRead = value;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String value) {
        this.pin = value;
    }

    public String getPinKsn() {
        return pinKsn;
    }

    public void setPinKsn(String value) {
        this.pinKsn = value;
    }

    public String getPaymentAppVersion() {
        return paymentAppVersion;
    }

    public void setPaymentAppVersion(String value) {
        this.paymentAppVersion = value;
    }

    public String getWalletSource() {
        return walletSource;
    }

    public void setWalletSource(String value) {
        this.walletSource = value;
    }

    // Returns whatever object was stored, with its runtime type intact, and returns null when
    // unset.
    public Object getCheckOutID() {
        return checkOutID;
    }

    public void setCheckOutID(Object value) {
        this.checkOutID = value;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String value) {
        this.zip = value;
    }

    public String getTransactionMID() {
        return transactionMID;
    }

    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }

    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    public EncryptionTypeType getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(EncryptionTypeType value) {
        this.encryptionType = value;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String value) {
        this.ksn = value;
    }

    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    public String getHealthCareAccountType() {
        return healthCareAccountType;
    }

    public void setHealthCareAccountType(String value) {
        this.healthCareAccountType = value;
    }

    public BigDecimal getPrescriptionAmount() {
        return prescriptionAmount;
    }

    public void setPrescriptionAmount(BigDecimal value) {
        this.prescriptionAmount = value;
    }

    public BigDecimal getVisionAmount() {
        return visionAmount;
    }

    public void setVisionAmount(BigDecimal value) {
        this.visionAmount = value;
    }

    public BigDecimal getDentalAmount() {
        return dentalAmount;
    }

    public void setDentalAmount(BigDecimal value) {
        this.dentalAmount = value;
    }

    public BigDecimal getClinicAmount() {
        return clinicAmount;
    }

    public void setClinicAmount(BigDecimal value) {
        this.clinicAmount = value;
    }

    public String getIsQualifiedIIAS() {
        return isQualifiedIIAS;
    }

    public void setIsQualifiedIIAS(String value) {
        this.isQualifiedIIAS = value;
    }

    public String getRxNumber() {
        return rxNumber;
    }

    public void setRxNumber(String value) {
        this.rxNumber = value;
    }

    // Same lazy pattern as the tax list: the first call creates an empty list, and later calls
    // return that same instance to add coupon strings to.
    public List<String> getCouponID() {
        if (couponID == null) {
            couponID = new ArrayList<String>();
        }
        return this.couponID;
    }

    public String getProviderID() {
        return providerID;
    }

    public void setProviderID(String value) {
        this.providerID = value;
    }

    public String getProviderToken() {
        return providerToken;
    }

    public void setProviderToken(String value) {
        this.providerToken = value;
    }

    public String getLocationID() {
        return locationID;
    }

    public void setLocationID(String value) {
        this.locationID = value;
    }

    public String getNotifyEmailID() {
        return notifyEmailID;
    }

    public void setNotifyEmailID(String value) {
        this.notifyEmailID = value;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    public TransDiscountDetails getTransDiscountDetails() {
        return transDiscountDetails;
    }

    public void setTransDiscountDetails(TransDiscountDetails value) {
        this.transDiscountDetails = value;
    }

    // Product lines are only added through this returned list. Calling it once on a fresh Sale
    // turns the null field into an empty list that later calls share.
    public List<ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<ProductDetails>();
        }
        return this.productDetails;
    }

    public String getOrderNotes() {
        return orderNotes;
    }

    public void setOrderNotes(String value) {
        this.orderNotes = value;
    }

    public String getOrderServiceTimestamp() {
        return orderServiceTimestamp;
    }

    public void setOrderServiceTimestamp(String value) {
        this.orderServiceTimestamp = value;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String value) {
        this.orderID = value;
    }

    public String getTokenRequesterID() {
        return tokenRequesterID;
    }

    public void setTokenRequesterID(String value) {
        this.tokenRequesterID = value;
    }

    public String getSoftDescriptor() {
        return softDescriptor;
    }

    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }

    public String getTerminalCapability() {
        return terminalCapability;
    }

    public void setTerminalCapability(String value) {
        this.terminalCapability = value;
    }

    public String getTerminalOperatingEnvironment() {
        return terminalOperatingEnvironment;
    }

    public void setTerminalOperatingEnvironment(String value) {
        this.terminalOperatingEnvironment = value;
    }

    public String getCardholderAuthenticationMethod() {
        return cardholderAuthenticationMethod;
    }

    public void setCardholderAuthenticationMethod(String value) {
        this.cardholderAuthenticationMethod = value;
    }

    public String getTerminalAuthenticationCapability() {
        return terminalAuthenticationCapability;
    }

    public void setTerminalAuthenticationCapability(String value) {
        this.terminalAuthenticationCapability = value;
    }

    public String getTerminalOutputCapability() {
        return terminalOutputCapability;
    }

    public void setTerminalOutputCapability(String value) {
        this.terminalOutputCapability = value;
    }

    public String getMaxPinLength() {
        return maxPinLength;
    }

    public void setMaxPinLength(String value) {
        this.maxPinLength = value;
    }

    // Returns the constructor-time default until setDeveloperID has been called.
    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    public String getPaymentFacilitatorIdentifier() {
        return paymentFacilitatorIdentifier;
    }

    public void setPaymentFacilitatorIdentifier(String value) {
        this.paymentFacilitatorIdentifier = value;
    }

    public String getPaymentFacilitatorName() {
        return paymentFacilitatorName;
    }

    public void setPaymentFacilitatorName(String value) {
        this.paymentFacilitatorName = value;
    }

    public String getSubMerchantIdentifier() {
        return subMerchantIdentifier;
    }

    public void setSubMerchantIdentifier(String value) {
        this.subMerchantIdentifier = value;
    }

    public String getSubMerchantName() {
        return subMerchantName;
    }

    public void setSubMerchantName(String value) {
        this.subMerchantName = value;
    }

    public String getSubMerchantCountryCode() {
        return subMerchantCountryCode;
    }

    public void setSubMerchantCountryCode(String value) {
        this.subMerchantCountryCode = value;
    }

    public StateCode getSubMerchantStateCode() {
        return subMerchantStateCode;
    }

    public void setSubMerchantStateCode(StateCode value) {
        this.subMerchantStateCode = value;
    }

    public String getSubMerchantCity() {
        return subMerchantCity;
    }

    public void setSubMerchantCity(String value) {
        this.subMerchantCity = value;
    }

    public String getSubMerchantPostalCode() {
        return subMerchantPostalCode;
    }

    public void setSubMerchantPostalCode(String value) {
        this.subMerchantPostalCode = value;
    }

    public String getSubMerchantEmailID() {
        return subMerchantEmailID;
    }

    public void setSubMerchantEmailID(String value) {
        this.subMerchantEmailID = value;
    }

    public String getSubMerchantPhone() {
        return subMerchantPhone;
    }

    public void setSubMerchantPhone(String value) {
        this.subMerchantPhone = value;
    }

    public String getIsRecurring() {
        return isRecurring;
    }

    public void setIsRecurring(String value) {
        this.isRecurring = value;
    }

    public String getBillingType() {
        return billingType;
    }

    public void setBillingType(String value) {
        this.billingType = value;
    }

    public String getPaymentCount() {
        return paymentCount;
    }

    public void setPaymentCount(String value) {
        this.paymentCount = value;
    }

    public String getCurrentPaymentCount() {
        return currentPaymentCount;
    }

    public void setCurrentPaymentCount(String value) {
        this.currentPaymentCount = value;
    }

    public String getIsoIdentifier() {
        return isoIdentifier;
    }

    public void setIsoIdentifier(String value) {
        this.isoIdentifier = value;
    }

    public String getRegisteredUserIndicator() {
        return registeredUserIndicator;
    }

    public void setRegisteredUserIndicator(String value) {
        this.registeredUserIndicator = value;
    }

    public String getLastRegisteredChangeDate() {
        return lastRegisteredChangeDate;
    }

    public void setLastRegisteredChangeDate(String value) {
        this.lastRegisteredChangeDate = value;
    }

    public String getLaneID() {
        return laneID;
    }

    public void setLaneID(String value) {
        this.laneID = value;
    }

    // Written as one emvTags element whose children are repeated tag elements, one per string, in
    // list order.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"tag"})
    public static class EmvTags {
        // required=true means a non-null list must exist at serialization. Because the field
        // starts null, an EmvTags that was assigned to a Sale needs getTag called at least once
        // before writing.
        @ElementList(inline = true, required = true, entry = "tag")
        protected List<String> tag;

        // Creates the list on first call and returns the same instance after that. Callers add tag
        // strings to the returned list, since there is no setter.
        public List<String> getTag() {
            if (tag == null) {
                tag = new ArrayList<String>();
            }
            return this.tag;
        }
    }

    // Carries no class-level @Default or @Order, so only the explicitly annotated tag list is
    // mapped. The resulting shape matches EmvTags: one wrapper element with repeated tag children.
    public static class NfcTags {
        /**
         * Required like the EMV list, so getTag must have created the list before an assigned
         * NfcTags is written.
         */
        @ElementList(inline = true, required = true, entry = "tag")
        protected List<String> tag;

        /**
         * Lazy creation gives callers a non-null list to fill, and it also satisfies the required
         * list mapping once it has been called.
         */
        public List<String> getTag() {
            if (tag == null) {
                tag = new ArrayList<String>();
            }
            return this.tag;
        }
    }

    // One product line. productCode, productName, price and quantity are required, and the
    // remaining fields and the three inline lists are optional. The inline lists write their
    // entries directly inside this element with no wrapping list element.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"productCode", "productName", "price", "quantity", "measurementUnit", "productDiscountDetails",
            "productTaxDetails", "productVariation", "productModifierDetails", "productNotes"})
    public static class ProductDetails {
        @Element(required = true)
        protected String productCode;
        @Element(required = true)
        protected String productName;
        @Element(required = true)
        protected BigDecimal price;
        // quantity is a BigDecimal, so fractional amounts like 1.5 with a measurementUnit are
        // accepted. Nothing here multiplies price by quantity or checks the product against Sale
        // amounts.
        @Element(required = true)
        protected BigDecimal quantity;
        protected String measurementUnit;
        // Discount entries are not summed or applied to price in this class. They travel as
        // separate elements beside the price.
        @ElementList(inline = true, required = false)
        protected List<ProductDiscountDetails> productDiscountDetails;
        @ElementList(inline = true, required = false)
        protected List<ProductTaxDetails> productTaxDetails;
        protected String productVariation;
        @ElementList(inline = true, required = false)
        protected List<ProductModifierDetails> productModifierDetails;
        protected String productNotes;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String value) {
            this.productCode = value;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String value) {
            this.productName = value;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal value) {
            this.price = value;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public void setQuantity(BigDecimal value) {
            this.quantity = value;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String value) {
            this.measurementUnit = value;
        }

        // Lazily created, shared list of discounts for this product line. Changes to it are what
        // gets serialized.
        public List<ProductDiscountDetails> getProductDiscountDetails() {
            if (productDiscountDetails == null) {
                productDiscountDetails = new ArrayList<ProductDiscountDetails>();
            }
            return this.productDiscountDetails;
        }

        // Same pattern for per-product taxes. An untouched line keeps the field null, so no tax
        // elements are written.
        public List<ProductTaxDetails> getProductTaxDetails() {
            if (productTaxDetails == null) {
                productTaxDetails = new ArrayList<ProductTaxDetails>();
            }
            return this.productTaxDetails;
        }

        public String getProductVariation() {
            return productVariation;
        }

        public void setProductVariation(String value) {
            this.productVariation = value;
        }

        // Modifier entries are added here. Their prices are not added into price by this class.
        public List<ProductModifierDetails> getProductModifierDetails() {
            if (productModifierDetails == null) {
                productModifierDetails = new ArrayList<ProductModifierDetails>();
            }
            return this.productModifierDetails;
        }

        public String getProductNotes() {
            return productNotes;
        }

        public void setProductNotes(String value) {
            this.productNotes = value;
        }

        // A discount on one product line. The name and amount are required, while the percentage,
        // type, priority and stackable fields are optional strings or numbers that this class
        // stores without interpreting. The amount and the percentage are independent, so a 10
        // percent discount on a 20.00 price is not converted to 2.00 here; both values are written
        // as given.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"productDiscountName", "productDiscountAmount", "productDiscountPercentage",
                "productDiscountType", "priority", "stackable"})
        public static class ProductDiscountDetails {
            @Element(required = true)
            protected String productDiscountName;
            @Element(required = true)
            protected BigDecimal productDiscountAmount;
            // Optional even when the amount is set, and never derived from it.
            protected BigDecimal productDiscountPercentage;
            protected String productDiscountType;
            // priority and stackable are strings, so ordering or stacking rules are not enforced
            // in this class.
            protected String priority;
            protected String stackable;

            public String getProductDiscountName() {
                return productDiscountName;
            }

            public void setProductDiscountName(String value) {
                this.productDiscountName = value;
            }

            public BigDecimal getProductDiscountAmount() {
                return productDiscountAmount;
            }

            public void setProductDiscountAmount(BigDecimal value) {
                this.productDiscountAmount = value;
            }

            public BigDecimal getProductDiscountPercentage() {
                return productDiscountPercentage;
            }

            public void setProductDiscountPercentage(BigDecimal value) {
                this.productDiscountPercentage = value;
            }

            public String getProductDiscountType() {
                return productDiscountType;
            }

            public void setProductDiscountType(String value) {
                this.productDiscountType = value;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String value) {
                this.priority = value;
            }

            public String getStackable() {
                return stackable;
            }

            public void setStackable(String value) {
                this.stackable = value;
            }
        }

        // A modifier on a product line. Only modifierName is required, so a modifier may carry a
        // value or price, or neither.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"modifierName", "modifierValue", "modifierPrice"})
        public static class ProductModifierDetails {
            @Element(required = true)
            protected String modifierName;
            protected String modifierValue;
            // Optional and kept separate from the product price. A modifier priced at 0.50 on a
            // 3.00 product leaves price at 3.00.
            protected BigDecimal modifierPrice;

            public String getModifierName() {
                return modifierName;
            }

            public void setModifierName(String value) {
                this.modifierName = value;
            }

            public String getModifierValue() {
                return modifierValue;
            }

            public void setModifierValue(String value) {
                this.modifierValue = value;
            }

            public BigDecimal getModifierPrice() {
                return modifierPrice;
            }

            public void setModifierPrice(BigDecimal value) {
                this.modifierPrice = value;
            }
        }

        // A tax line for one product. The name and amount are required and the percentage is
        // optional, with no computation linking the percentage to the amount.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"productTaxName", "productTaxAmount", "productTaxPercentage"})
        public static class ProductTaxDetails {
            @Element(required = true)
            protected String productTaxName;
            @Element(required = true)
            protected BigDecimal productTaxAmount;
            // Stored independently of productTaxAmount, so a percentage of 8 and an amount of 1.00
            // are both written unchanged whatever the price is.
            protected BigDecimal productTaxPercentage;

            public String getProductTaxName() {
                return productTaxName;
            }

            public void setProductTaxName(String value) {
                this.productTaxName = value;
            }

            public BigDecimal getProductTaxAmount() {
                return productTaxAmount;
            }

            public void setProductTaxAmount(BigDecimal value) {
                this.productTaxAmount = value;
            }

            public BigDecimal getProductTaxPercentage() {
                return productTaxPercentage;
            }

            public void setProductTaxPercentage(BigDecimal value) {
                this.productTaxPercentage = value;
            }
        }

    }

    // Order-level discounts. transTotalDiscountAmount is required and is kept separately from the
    // individual transDiscount entries, and no code here sums the entries. For example, entries of
    // 2.00 and 3.00 alongside a total of 5.00 agree only because the caller set them that way.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"transTotalDiscountAmount", "transDiscount"})
    public static class TransDiscountDetails {
        @Element(required = true)
        protected BigDecimal transTotalDiscountAmount;
        // entry="transDiscount" writes each TransDiscount as its own transDiscount element
        // directly inside transDiscountDetails.
        @ElementList(inline = true, required = false, entry = "transDiscount")
        protected List<TransDiscount> transDiscount;

        public BigDecimal getTransTotalDiscountAmount() {
            return transTotalDiscountAmount;
        }

        public void setTransTotalDiscountAmount(BigDecimal value) {
            this.transTotalDiscountAmount = value;
        }

        // Returns the live list, created empty on first call. Adding to it changes which discount
        // elements are written.
        public List<TransDiscount> getTransDiscount() {
            if (transDiscount == null) {
                transDiscount = new ArrayList<TransDiscount>();
            }
            return this.transDiscount;
        }

        // One named order-level discount. The name and amount are required, while the percentage,
        // priority and stackable fields are optional and stored as given.
        @Default(value = DefaultType.FIELD, required = false)
        @Order(elements = {"transDiscountName", "transDiscountAmount", "transDiscountPercentage", "priority",
                "stackable"})
        public static class TransDiscount {

            @Element(required = true)
            protected String transDiscountName;
            @Element(required = true)
            protected BigDecimal transDiscountAmount;
            // Independent of transDiscountAmount. Nothing converts one into the other.
            protected BigDecimal transDiscountPercentage;
            protected String priority;
            protected String stackable;

            public String getTransDiscountName() {
                return transDiscountName;
            }

            public void setTransDiscountName(String value) {
                this.transDiscountName = value;
            }

            public BigDecimal getTransDiscountAmount() {
                return transDiscountAmount;
            }

            public void setTransDiscountAmount(BigDecimal value) {
                this.transDiscountAmount = value;
            }

            public BigDecimal getTransDiscountPercentage() {
                return transDiscountPercentage;
            }

            public void setTransDiscountPercentage(BigDecimal value) {
                this.transDiscountPercentage = value;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String value) {
                this.priority = value;
            }

            public String getStackable() {
                return stackable;
            }

            public void setStackable(String value) {
                this.stackable = value;
            }
        }
    }

    // An extra tax entry on the sale. Both taxType and taxAmount are required, so each entry added
    // to the list must have both set before writing.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"taxType", "taxAmount"})
    public static class AdditionalTaxDetails {
        @Element(required = true)
        protected String taxType;
        // This amount is not added into salesTax or transactionAmount by this class. It is written
        // only inside its own entry.
        @Element(required = true)
        protected BigDecimal taxAmount;

        public String getTaxType() {
            return taxType;
        }

        public void setTaxType(String value) {
            this.taxType = value;
        }

        public BigDecimal getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(BigDecimal value) {
            this.taxAmount = value;
        }
    }
}
