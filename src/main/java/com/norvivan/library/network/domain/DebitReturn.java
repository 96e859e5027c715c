/*
 * Models the DebitReturn request as a plain object that the Simple XML framework writes to, or
 * fills from, an XML document. Callers set scalar fields through setters. List fields have no
 * setters, so callers add to the list that each getter returns. The class-level annotations map
 * every field to a child element named after the field and make it optional unless the field says
 * otherwise; deviceID, pin and pinKsn are the mandatory ones. Nested static types describe the EMV
 * tag list and the per-product line items with their tax and modifier rows, each carrying its own
 * field-mapping annotations.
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
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required=false, value=DefaultType.FIELD)
@Root(name="DebitReturn")
@Order(elements={"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "tip", "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails", "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "transactionID", "externalReferenceID", "terminalCapability", "terminalOperatingEnvironment", "cardholderAuthenticationMethod", "terminalAuthenticationCapability", "terminalOutputCapability", "maxPinLength", "emvTags", "emvFallbackCondition", "lastChipRead", "paymentAppVersion", "emvContactlessToContactChip", "nfcTags", "operatorID", "pin", "pinKsn", "ksn", "encryptionType", "tokenRequired", "customerCode", "firstName", "lastName", "customerPhone", "productDetails", "softDescriptor", "developerID", "laneID", "voidReason"})
public class DebitReturn {

    // Overrides the class default: Simple rejects a document without deviceID when reading and a
    // null deviceID when writing, so set it before serializing.
    @Element(required=true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    protected CardDataSourceType cardDataSource;
    // Money amounts use BigDecimal, so a value such as 12.34 is kept exactly rather than rounded
    // as a double would be; the same holds for tip, salesTax, shippingCharges and dutyCharges.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // The element types come from Sale, so tax rows here share one definition with that class;
    // this list has no setter and is filled through getAdditionalTaxDetails.
    protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;
    protected CurrencyCodeType currencyCode;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String transactionID;
    protected String externalReferenceID;
    protected TerminalCapability terminalCapability;
    protected TerminalOperatingEnvironment terminalOperatingEnvironment;
    protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
    protected TerminalAuthenticationCapability terminalAuthenticationCapability;
    protected TerminalOutputCapability terminalOutputCapability;
    protected MaxPinLength maxPinLength;
    // Wraps the raw tag strings in the nested EmvTags type below; when null, no emvTags element is
    // written.
    protected EmvTags emvTags;
    protected String emvFallbackCondition;
    protected String lastChipRead;
    protected String paymentAppVersion;
    protected String emvContactlessToContactChip;
    // Reuses the NfcTags type defined on Sale rather than a nested type like EmvTags.
    protected Sale.NfcTags nfcTags;
    protected String operatorID;
    // Mandatory like deviceID, as is pinKsn below, so all three must be set before the request can
    // be written.
    @Element(required=true)
    protected String pin;
    // pinKsn is required while the separate ksn field below stays optional, so a valid request may
    // carry pinKsn without ksn.
    @Element(required=true)
    protected String pinKsn;
    protected String ksn;
    protected EncryptionType encryptionType;
    protected TokenRequiredType tokenRequired;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    protected List<ProductDetails> productDetails;
    protected String softDescriptor;
    protected String developerID;
    protected String laneID;
    protected String voidReason;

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

    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    public void setCardDataSource(CardDataSourceType value) {
        this.cardDataSource = value;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    // Stores the value as given with no scale or sign check; 5 and 5.00 are distinct BigDecimal
    // values and each keeps its own scale.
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

    // Lazily creates the list on first call and returns the live instance, so callers add rows
    // with getAdditionalTaxDetails().add(row); after any call the field is no longer null, even if
    // nothing was added.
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

    // Same lazy pattern as getAdditionalTaxDetails: the first call stores a new empty list, and
    // later calls return that same list.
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

    public EmvTags getEmvTags() {
        return emvTags;
    }

    public void setEmvTags(EmvTags value) {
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

    public String getPin() {
        return pin;
    }

    // Stores the string as given; no length check against maxPinLength and no other validation
    // happens here.
    public void setPin(String value) {
        this.pin = value;
    }

    public String getPinKsn() {
        return pinKsn;
    }

    public void setPinKsn(String value) {
        this.pinKsn = value;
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

    // Line items can only be added through this returned list; each ProductDetails must carry
    // productCode, productName, price and quantity before the request is written.
    public List<ProductDetails> getProductDetails() {
        if (productDetails == null) {
            productDetails = new ArrayList<ProductDetails>();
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

    public String getVoidReason() {
        return voidReason;
    }

    public void setVoidReason(String value) {
        this.voidReason = value;
    }

    // Holds the EMV tag strings and is written as an emvTags element, named after the field in
    // DebitReturn, containing one child per tag.
    @Default(required=false, value=DefaultType.FIELD)
    @Order(elements={"tag"})
    public static class EmvTags {

        // inline=true writes each string as its own tag element directly inside emvTags, with no
        // wrapping list element; for example, two entries give
        // <emvTags><tag>a</tag><tag>b</tag></emvTags>. required=true makes the list mandatory
        // whenever an EmvTags object is serialized.
        @ElementList(entry="tag", inline=true, required=true)
        protected List<String> tag;

        // Same lazy creation as the outer lists; calling it at least once before writing leaves
        // the required list non-null even when it is empty.
        public List<String> getTag() {
            if (tag == null) {
                tag = new ArrayList<String>();
            }
            return this.tag;
        }

    }

    // One line item of the return. The class-level defaults repeat those of DebitReturn, so
    // unannotated fields are optional elements named after the field and written in the @Order
    // sequence.
    @Default(required=false, value=DefaultType.FIELD)
    @Order(elements={"productCode", "productName", "price", "quantity", "measurementUnit", "productTaxDetails", "productVariation", "productModifierDetails", "productNotes"})
    public static class ProductDetails {

        // The four fields marked required (productCode, productName, price and quantity) must be
        // set on every item, or reading and writing through Simple fail.
        @Element(required=true)
        protected String productCode;
        @Element(required=true)
        protected String productName;
        @Element(required=true)
        protected BigDecimal price;
        // quantity is a BigDecimal, so fractional amounts such as 1.5 of a measurementUnit can be
        // expressed exactly.
        @Element(required=true)
        protected BigDecimal quantity;
        protected String measurementUnit;
        // Both lists below follow the getter-only lazy pattern; add ProductTaxDetails or
        // ProductModifierDetails rows through their getters.
        protected List<ProductTaxDetails> productTaxDetails;
        protected String productVariation;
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

        // Creates the list on first call; later calls return the same instance, so additions stay
        // on this item.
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

        // Same lazy creation; rows added to the returned list are the ones serialized under this
        // product.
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

        // One tax row of a product. Name and amount are required, while the percentage is
        // optional, so a row may carry an amount with no rate.
        @Default(required=false, value=DefaultType.FIELD)
        @Order(elements={"productTaxName", "productTaxAmount", "productTaxPercentage"})
        public static class ProductTaxDetails {

            @Element(required=true)
            protected String productTaxName;
            @Element(required=true)
            protected BigDecimal productTaxAmount;
            // Stored independently of productTaxAmount: no code here computes one from the other,
            // so a percentage of 8 and an amount of 0.80 are both kept exactly as set.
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

        // A modifier attached to a product; only modifierName is required, so a modifier may have
        // neither a value nor a price.
        @Default(required=false, value=DefaultType.FIELD)
        @Order(elements={"modifierName", "modifierValue", "modifierPrice"})
        public static class ProductModifierDetails {

            @Element(required=true)
            protected String modifierName;
            protected String modifierValue;
            // Optional price for the modifier, kept apart from the product's price; nothing here
            // adds it into any product total.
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

    }

}
