/*
 * Holds the request data for a card return and maps it to and from a Return XML element through
 * the Simple XML framework. Every field becomes a child element named after the field, and the
 * @Order list sets the sequence in which they are written. Only deviceID has to be present when
 * reading. Callers fill an instance through the setters, or through the three list getters, which
 * create their list on first use so items can be added in place. The framework itself reads and
 * writes the fields directly rather than going through these accessors, and the nested detail
 * types come from Sale and DebitReturn.
 */
package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.MaxPinLength;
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
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "Return")
@Default(required=false,value= DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "tip", "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails",
        "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "cvv2", "cardHolderName", "secureCode", "securityProtocol",
        "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "emvTags", "emvFallbackCondition", "lastChipRead", "pin", "pinKsn", "paymentAppVersion",
        "emvContactlessToContactChip", "terminalCapability", "terminalOperatingEnvironment", "cardholderAuthenticationMethod", "terminalAuthenticationCapability", "terminalOutputCapability",
        "maxPinLength", "transactionID", "externalReferenceID", "nfcTags", "operatorID", "ksn", "encryptionType", "tokenRequired", "customerCode", "firstName", "lastName", "customerPhone",
        "productDetails", "softDescriptor", "developerID", "laneID"
})
public class Return {

    // The accessors do no validation: setting deviceID to null is accepted, but the instance then
    // lacks the one element the mapping marks as required.
    public String getDeviceID() {
        return deviceID;
    }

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

    // Enum-typed fields such as this one can hold only the constants of their enum. On read, an
    // element whose text matches no constant fails instead of storing some other value.
    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    // Amounts are BigDecimal, so decimal values such as 12.35 keep their exact digits. The setter
    // stores the instance as given, and no rounding or scale change is applied here.
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal value) {
        this.transactionAmount = value;
    }

    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal value) {
        this.tip = value;
    }

    public BigDecimal getSalesTax() {
        return salesTax;
    }

    public void setSalesTax(BigDecimal value) {
        this.salesTax = value;
    }

    // Creates the list on the first call and returns the held list itself, not a copy, so items
    // are added by calling add on the result; there is no setter. Calling this only to read
    // therefore replaces a null field with an empty list. For example, a fresh Return reports size
    // 0, and afterwards the field is no longer null. After deserialization the field holds
    // whatever list the framework assigned, or null if the element was absent, until this getter
    // runs.
    public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
        }
        return this.additionalTaxDetails;
    }

    public BigDecimal getShippingCharges() {
        return shippingCharges;
    }

    public void setShippingCharges(BigDecimal value) {
        this.shippingCharges = value;
    }

    public BigDecimal getDutyCharges() {
        return dutyCharges;
    }

    public void setDutyCharges(BigDecimal value) {
        this.dutyCharges = value;
    }

    // Uses the same lazy creation as the tax details list. The first call stores a new empty list
    // and later calls return that same instance, so additions made through one reference show up
    // through every other.
    public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<Sale.AdditionalAmountDetails>();
        }
        return this.additionalAmountDetails;
    }

    public CurrencyCodeType getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(CurrencyCodeType value) {
        this.currencyCode = value;
    }

    // String fields such as the track data are stored exactly as passed, with no trimming, length
    // check or formatting. Their content must therefore already be in the form the receiving side
    // expects.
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

    public String getSecureCode() {
        return secureCode;
    }

    public void setSecureCode(String value) {
        this.secureCode = value;
    }

    public String getSecurityProtocol() {
        return securityProtocol;
    }

    public void setSecurityProtocol(String value) {
        this.securityProtocol = value;
    }

    public String getUcafCollectionIndicator() {
        return ucafCollectionIndicator;
    }

    public void setUcafCollectionIndicator(String value) {
        this.ucafCollectionIndicator = value;
    }

    public String getPaymentAccountReference() {
        return paymentAccountReference;
    }

    public void setPaymentAccountReference(String value) {
        this.paymentAccountReference = value;
    }

    public String getPanReferenceIdentifier() {
        return panReferenceIdentifier;
    }

    public void setPanReferenceIdentifier(String value) {
        this.panReferenceIdentifier = value;
    }

    // The EMV tag container is the nested type from Sale and is stored by reference. Changing the
    // passed object after calling the setter also changes what this request holds and later
    // serializes.
    public Sale.EmvTags getEmvTags() {
        return emvTags;
    }

    public void setEmvTags(Sale.EmvTags value) {
        this.emvTags = value;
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

    public String getEmvContactlessToContactChip() {
        return emvContactlessToContactChip;
    }

    public void setEmvContactlessToContactChip(String value) {
        this.emvContactlessToContactChip = value;
    }

    // The terminal descriptors from here through maxPinLength are separate enum fields. Each is
    // set and serialized on its own, and this class applies no cross-field checks to their
    // combination.
    public TerminalCapability getTerminalCapability() {
        return terminalCapability;
    }

    public void setTerminalCapability(TerminalCapability value) {
        this.terminalCapability = value;
    }

    public TerminalOperatingEnvironment getTerminalOperatingEnvironment() {
        return terminalOperatingEnvironment;
    }

    public void setTerminalOperatingEnvironment(TerminalOperatingEnvironment value) {
        this.terminalOperatingEnvironment = value;
    }

    public CardholderAuthenticationMethod getCardholderAuthenticationMethod() {
        return cardholderAuthenticationMethod;
    }

    public void setCardholderAuthenticationMethod(CardholderAuthenticationMethod value) {
        this.cardholderAuthenticationMethod = value;
    }

    public TerminalAuthenticationCapability getTerminalAuthenticationCapability() {
        return terminalAuthenticationCapability;
    }

    public void setTerminalAuthenticationCapability(TerminalAuthenticationCapability value) {
        this.terminalAuthenticationCapability = value;
    }

    public TerminalOutputCapability getTerminalOutputCapability() {
        return terminalOutputCapability;
    }

    public void setTerminalOutputCapability(TerminalOutputCapability value) {
        this.terminalOutputCapability = value;
    }

    public MaxPinLength getMaxPinLength() {
        return maxPinLength;
    }

    public void setMaxPinLength(MaxPinLength value) {
        this.maxPinLength = value;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    // Like emvTags, this is a Sale nested type held by reference and left null unless set.
    public Sale.NfcTags getNfcTags() {
        return nfcTags;
    }

    public void setNfcTags(Sale.NfcTags value) {
        this.nfcTags = value;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    public String getKsn() {
        return ksn;
    }

    public void setKsn(String value) {
        this.ksn = value;
    }

    public EncryptionType getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(EncryptionType value) {
        this.encryptionType = value;
    }

    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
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

    // Created lazily in the same way, but its element type is the nested ProductDetails class of
    // DebitReturn rather than a Sale type. The structure of each entry is defined in that class.
    public List<DebitReturn.ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<DebitReturn.ProductDetails>();
        }
        return this.productDetails;
    }

    public String getSoftDescriptor() {
        return softDescriptor;
    }

    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }

    public String getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(String value) {
        this.developerID = value;
    }

    public String getLaneID() {
        return laneID;
    }

    public void setLaneID(String value) {
        this.laneID = value;
    }

    // This explicit @Element overrides the class-wide required=false, so reading XML without a
    // deviceID element fails instead of yielding null. All the fields below fall back to the
    // optional default, where a missing element simply leaves the field null.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected CardDataSourceType cardDataSource;
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // The three list fields have no setters. Apart from the framework's direct field access, they
    // are filled only through their lazily creating getters.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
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
    protected Sale.EmvTags emvTags;
    protected String emvFallbackCondition;
    protected String lastChipRead;
    protected String pin;
    protected String pinKsn;
    protected String paymentAppVersion;
    protected String emvContactlessToContactChip;
    protected TerminalCapability terminalCapability;
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    protected TerminalOutputCapability terminalOutputCapability;
    protected MaxPinLength maxPinLength;
    protected String transactionID;
    protected String externalReferenceID;
    protected Sale.NfcTags nfcTags;
    protected String operatorID;
    protected String ksn;
    protected EncryptionType encryptionType;
    protected TokenRequiredType tokenRequired;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    protected List<DebitReturn.ProductDetails> productDetails;
    protected String softDescriptor;
    protected String developerID;
    protected String laneID;
}
