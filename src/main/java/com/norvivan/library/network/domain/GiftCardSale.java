/*
 * Models a gift card sale request as an XML-mapped bean that the Simple XML framework maps to and
 * from a GiftCardSale root element, with child elements in the sequence given by @Order. Callers
 * fill scalar values through setters and the three lists through the live lists their getters
 * return, since those lists have no setters and are created empty on first use. deviceID,
 * cardDataSource, transactionAmount and developerID are required; every other field may stay null
 * and is then left out. The discount, product and additional-detail fields reuse types nested in
 * Sale, so this request shares those structures with that class.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.Status;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value =  DefaultType.FIELD)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "cardDataSource",
        "transactionAmount",
        "tip",
        "salesTax",
        "additionalTaxDetails",
        "shippingCharges",
        "dutyCharges",
        "additionalAmountDetails",
        "currencyCode",
        "track1Data",
        "track2Data",
        "track3Data",
        "emulatedTrackData",
        "cardNumber",
        "expirationDate",
        "cardHolderName",
        "transactionMID",
        "externalReferenceID",
        "operatorID",
        "orderNumber",
        "cardOnFile",
        "encryptionType",
        "ksn",
        "tokenRequired",
        "notifyEmailID",
        "customerCode",
        "firstName",
        "lastName",
        "customerPhone",
        "transDiscountDetails",
        "productDetails",
        "orderNotes",
        "orderServiceTimestamp",
        "commercialCardLevel",
        "purchaseOrder",
        "chargeDescriptor",
        "customerVATNumber",
        "customerRefID",
        "orderDate",
        "summaryCommodityCode",
        "vatInvoice",
        "chargeDescriptor2",
        "chargeDescriptor3",
        "chargeDescriptor4",
        "supplierReferenceNumber",
        "shipFromZip",
        "shipToZip",
        "destinationCountryCode",
        "orderID",
        "status",
        "errorReason",
        "hostTransactionID",
        "developerID"
})
@Root(name = "GiftCardSale")
public class GiftCardSale {

    // deviceID is required: writing the request while it is null fails in the serializer, not in
    // setDeviceID.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // cardDataSource and transactionAmount are both required; the amount is a BigDecimal written
    // in its toString form, so its scale is kept, e.g. new BigDecimal("10.50") goes out as 10.50
    // while new BigDecimal("1E+3") goes out as 1E+3, and a caller wanting plain digits must build
    // the value that way.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    @Element(required = true)
    protected BigDecimal transactionAmount;
    // tip, salesTax, shippingCharges and dutyCharges are optional BigDecimal amounts; a null one
    // is omitted, and nothing here adds them to transactionAmount or checks their sign or scale.
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // The list fields have no setters; they are filled only through their getters, which replace
    // null with a new ArrayList and return that same list, so adds made on it go straight into
    // this request.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    // currencyCode is an enum, so only CurrencyCodeType constants can be sent; leaving it null
    // omits the element.
    protected CurrencyCodeType currencyCode;
    // The track, card number, expiration and cardholder fields are plain strings passed through
    // with no format or length check, so whatever the caller sets is what gets written.
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    protected String cardHolderName;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected String cardOnFile;
    // encryptionType and tokenRequired are optional enums; ksn is a free string stored next to
    // encryptionType, and nothing here checks that the two are set together.
    protected EncryptionType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String notifyEmailID;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    // transDiscountDetails is a single Sale.TransDiscountDetails value with its own setter, unlike
    // productDetails below, which is a list reached only through its getter.
    protected Sale.TransDiscountDetails transDiscountDetails;
    protected List<Sale.ProductDetails> productDetails;
    protected String orderNotes;
    protected String orderServiceTimestamp;
    // The fields from commercialCardLevel to destinationCountryCode are optional strings with no
    // parsing; orderDate and orderServiceTimestamp are kept as text, so their format is whatever
    // the caller supplies.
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
    // status, errorReason and hostTransactionID are optional fields on the request itself, ordered
    // just before developerID; nothing in this class fills them.
    protected Status status;
    protected String errorReason;
    protected String hostTransactionID;
    // developerID is required like deviceID, so a request built without both setDeviceID and
    // setDeveloperID cannot be written.
    @Element(required = true)
    protected String developerID;

    public String getDeviceID() { return deviceID; }

    public void setDeviceID(String value) { this.deviceID = value; }

    public String getTransactionKey() { return transactionKey; }

    public void setTransactionKey(String value) { this.transactionKey = value; }

    public String getManifest() { return manifest; }

    public void setManifest(String value) { this.manifest = value; }

    public CardDataSourceType getCardDataSource() { return cardDataSource; }

    public void setCardDataSource(CardDataSourceType value) { this.cardDataSource = value; }

    public BigDecimal getTransactionAmount() { return transactionAmount; }

    // Accepts any BigDecimal, including null, zero or negative values; the required check happens
    // only when the request is written.
    public void setTransactionAmount(BigDecimal value) { this.transactionAmount = value; }

    public BigDecimal getTip() { return tip; }

    public void setTip(BigDecimal value) { this.tip = value; }

    public BigDecimal getSalesTax() { return salesTax; }

    public void setSalesTax(BigDecimal value) { this.salesTax = value; }

    // Creates the list lazily so callers never get null; calling this only to read still leaves
    // the field holding an empty list, so it is no longer null afterwards.
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<>();
        }
        return this.additionalTaxDetails;
    }

    public BigDecimal getShippingCharges() { return shippingCharges; }

    public void setShippingCharges(BigDecimal value) { this.shippingCharges = value; }

    public BigDecimal getDutyCharges() {
        return dutyCharges;
    }

    public void setDutyCharges(BigDecimal value) { this.dutyCharges = value; }

    // Same lazy pattern as getAdditionalTaxDetails: the returned list is the stored one, so its
    // contents can be replaced only by clearing it and adding again.
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<>();
        }
        return this.additionalAmountDetails;
    }

    public CurrencyCodeType getCurrencyCode() { return currencyCode; }

    public void setCurrencyCode(CurrencyCodeType value) { this.currencyCode = value; }

    public String getTrack1Data() {
        return track1Data;
    }

    public void setTrack1Data(String value) { this.track1Data = value; }

    public String getTrack2Data() {
        return track2Data;
    }

    public void setTrack2Data(String value) { this.track2Data = value; }

    public String getTrack3Data() {
        return track3Data;
    }

    public void setTrack3Data(String value) { this.track3Data = value; }

    public String getEmulatedTrackData() { return emulatedTrackData; }

    public void setEmulatedTrackData(String value) { this.emulatedTrackData = value; }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String value) { this.cardNumber = value; }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String value) { this.expirationDate = value; }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String value) { this.cardHolderName = value; }

    public String getTransactionMID() {
        return transactionMID;
    }

    public void setTransactionMID(String value) { this.transactionMID = value; }

    public String getExternalReferenceID() { return externalReferenceID; }

    public void setExternalReferenceID(String value) { this.externalReferenceID = value; }

    public String getOperatorID() { return operatorID; }

    public void setOperatorID(String value) { this.operatorID = value; }

    public String getOrderNumber() { return orderNumber; }

    public void setOrderNumber(String value) { this.orderNumber = value; }

    public String getCardOnFile() { return cardOnFile; }

    public void setCardOnFile(String value) { this.cardOnFile = value; }

    public EncryptionType getEncryptionType() { return encryptionType; }

    public void setEncryptionType(EncryptionType value) { this.encryptionType = value; }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String value) { this.ksn = value; }

    public TokenRequiredType getTokenRequired() { return tokenRequired; }

    // Only TokenRequiredType constants are accepted; null means the element is left out.
    public void setTokenRequired(TokenRequiredType value) { this.tokenRequired = value; }

    public String getNotifyEmailID() { return notifyEmailID; }

    public void setNotifyEmailID(String value) { this.notifyEmailID = value; }

    public String getCustomerCode() { return customerCode; }

    public void setCustomerCode(String value) { this.customerCode = value; }

    public String getFirstName() { return firstName; }

    public void setFirstName(String value) { this.firstName = value; }

    public String getLastName() { return lastName; }

    public void setLastName(String value) { this.lastName = value; }

    public String getCustomerPhone() { return customerPhone; }

    public void setCustomerPhone(String value) { this.customerPhone = value; }

    public Sale.TransDiscountDetails getTransDiscountDetails() { return transDiscountDetails; }

    public void setTransDiscountDetails(Sale.TransDiscountDetails value) { this.transDiscountDetails = value; }

    // Same lazy creation for product lines; items keep the order in which they were added to the
    // returned list.
    public List<Sale.ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<>();
        }
        return this.productDetails;
    }

    public String getOrderNotes() { return orderNotes; }

    public void setOrderNotes(String value) { this.orderNotes = value; }

    public String getOrderServiceTimestamp() { return orderServiceTimestamp; }

    public void setOrderServiceTimestamp(String value) { this.orderServiceTimestamp = value; }

    public String getCommercialCardLevel() { return commercialCardLevel; }

    public void setCommercialCardLevel(String value) { this.commercialCardLevel = value; }

    public String getPurchaseOrder() { return purchaseOrder; }

    public void setPurchaseOrder(String value) { this.purchaseOrder = value; }

    public String getChargeDescriptor() {
        return chargeDescriptor;
    }

    public void setChargeDescriptor(String value) { this.chargeDescriptor = value; }

    public String getCustomerVATNumber() {
        return customerVATNumber;
    }

    public void setCustomerVATNumber(String value) { this.customerVATNumber = value; }

    public String getCustomerRefID() {
        return customerRefID;
    }

    public void setCustomerRefID(String value) { this.customerRefID = value; }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String value) { this.orderDate = value; }

    public String getSummaryCommodityCode() { return summaryCommodityCode; }

    public void setSummaryCommodityCode(String value) { this.summaryCommodityCode = value; }

    public String getVatInvoice() {
        return vatInvoice;
    }

    public void setVatInvoice(String value) { this.vatInvoice = value; }

    public String getChargeDescriptor2() {
        return chargeDescriptor2;
    }

    public void setChargeDescriptor2(String value) { this.chargeDescriptor2 = value; }

    public String getChargeDescriptor3() {
        return chargeDescriptor3;
    }

    public void setChargeDescriptor3(String value) { this.chargeDescriptor3 = value; }

    public String getChargeDescriptor4() {
        return chargeDescriptor4;
    }

    public void setChargeDescriptor4(String value) { this.chargeDescriptor4 = value; }

    public String getSupplierReferenceNumber() {
        return supplierReferenceNumber;
    }

    public void setSupplierReferenceNumber(String value) { this.supplierReferenceNumber = value; }

    public String getShipFromZip() {
        return shipFromZip;
    }

    public void setShipFromZip(String value) { this.shipFromZip = value; }

    public String getShipToZip() {
        return shipToZip;
    }

    public void setShipToZip(String value) { this.shipToZip = value; }

    public String getDestinationCountryCode() { return destinationCountryCode; }

    public void setDestinationCountryCode(String value) { this.destinationCountryCode = value; }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String value) { this.orderID = value; }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) { this.status = value; }

    public String getErrorReason() { return errorReason; }

    public void setErrorReason(String value) { this.errorReason = value; }

    public String getHostTransactionID() {
        return hostTransactionID;
    }

    public void setHostTransactionID(String value) { this.hostTransactionID = value; }

    public String getDeveloperID() { return developerID; }

    // Stores the value with no validation, like setDeviceID; a null here is only rejected when the
    // request is written.
    public void setDeveloperID(String value) { this.developerID = value; }
}
