package com.norvivan.library.network.domain;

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
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Auth request, serialized as the "Auth" XML element.
 */
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "Auth")
@Order(elements = {"deviceID", "transactionKey", "manifest", "cardDataSource", "transactionAmount", "tip", "salesTax", "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails", "currencyCode", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "cardNumber", "expirationDate", "cvv2", "cardHolderName", "secureCode", "securityProtocol", "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "emvTags", "emvFallbackCondition", "lastChipRead", "pin", "pinKsn", "paymentAppVersion", "emvContactlessToContactChip", "nfcTags", "checkOutID", "dtvv", "addressLine1", "zip", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "encryptionType", "ksn", "tokenRequired", "healthCareAccountType", "prescriptionAmount", "visionAmount", "dentalAmount", "clinicAmount", "isQualifiedIIAS", "rxNumber", "couponID", "providerID", "providerToken", "locationID", "notifyEmailID", "customerCode", "firstName", "lastName", "customerPhone", "transDiscountDetails", "productDetails", "orderNotes", "orderServiceTimestamp", "commercialCardLevel", "purchaseOrder", "chargeDescriptor", "customerVATNumber", "customerRefID", "orderDate", "summaryCommodityCode", "vatInvoice", "chargeDescriptor2", "chargeDescriptor3", "chargeDescriptor4", "supplierReferenceNumber", "shipFromZip", "shipToZip", "destinationCountryCode", "orderID", "tokenRequesterID", "softDescriptor", "terminalCapability", "terminalOperatingEnvironment", "cardholderAuthenticationMethod", "terminalAuthenticationCapability", "terminalOutputCapability", "maxPinLength", "developerID", "paymentFacilitatorIdentifier", "paymentFacilitatorName", "subMerchantIdentifier", "subMerchantName", "subMerchantCountryCode", "subMerchantStateCode", "subMerchantCity", "subMerchantPostalCode", "subMerchantEmailID", "subMerchantPhone", "isoIdentifier", "registeredUserIndicator", "lastRegisteredChangeDate", "laneID", "authorizationIndicator", "splitTenderPayment", "splitTenderID", "splitTenderConsolidatedReceipt", "noIndividualTransactionReceipt"})
public class Auth
{

	// The class-level default turns every field into an XML element, optional unless its own
	// annotation says otherwise. Only deviceID, cardDataSource and transactionAmount are marked
	// required. If any of these three is null when the object is written, Simple throws instead of
	// producing the element. The order of elements in the output comes from the @Order list on the
	// class, not from the order of these declarations. A field that is added or renamed must
	// appear in that list under its exact field name.
	@Element(required = true)
	protected String deviceID;

	// Fields with no @Element annotation are still serialized because of the class default, under
	// the field's own name. Renaming a field therefore renames its XML element, and the @Order
	// entry must change with it. A null value here leaves the element out of the output.
	protected String transactionKey;

	protected String manifest;

	// Declared type is an enum. Simple writes enum fields by constant name, so renaming a constant
	// in that enum changes the text sent for this element.
	@Element(required = true)
	protected CardDataSourceType cardDataSource;

	// BigDecimal is written from its string form, so the scale the caller chose is kept on the
	// wire. new BigDecimal("10.50") is written as "10.50", while new BigDecimal("10.5") is written
	// as "10.5". Values built with a negative scale can come out in exponent form, such as "1E+3"
	// for new BigDecimal("1E+3").
	@Element(required = true)
	protected BigDecimal transactionAmount;

	// Optional amounts are kept exactly as set, with no rounding or rescaling in this class. A
	// null leaves the element out entirely, which is not the same as sending a zero amount.
	protected BigDecimal tip;

	protected BigDecimal salesTax;

	// List fields have no setter. The getter creates the list on first use, and callers add to the
	// returned list. The field stays null, and the element is left out, until the getter is
	// called.
	protected List<Sale.AdditionalTaxDetails> additionalTaxDetails;

	protected BigDecimal shippingCharges;

	protected BigDecimal dutyCharges;

	protected List<Sale.AdditionalAmountDetails> additionalAmountDetails;

	// Currency is an enum, so only its constants can be set. It is written by constant name like
	// the other enum fields here.
	protected CurrencyCodeType currencyCode;

	// Track data, card number, expiry, cvv2 and pin are plain strings that are serialized exactly
	// as given. Any formatting or encryption the receiver expects must be applied before the
	// setter is called.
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

	// This explicit annotation gives the same element name and optional flag that the class
	// default already gives. Changing the name here changes the element name on the wire
	// independently of the field name.
	@Element(name = "emvTags", required = false)
	protected Sale.EmvTags emvTags;

	protected String emvFallbackCondition;

	protected String lastChipRead;

	// This class does not check pin against maxPinLength or any other field. The two are set and
	// written independently.
	protected String pin;

	protected String pinKsn;

	protected String paymentAppVersion;

	protected String emvContactlessToContactChip;

	// The element name here matches the field name, so renaming the field alone does not rename
	// the element. This is the only difference from a field covered by the class default.
	@Element(name = "nfcTags", required = false)
	protected Sale.NfcTags nfcTags;

	protected String checkOutID;

	protected String dtvv;

	protected String addressLine1;

	protected String zip;

	protected String transactionMID;

	protected String externalReferenceID;

	protected String operatorID;

	protected String orderNumber;

	protected String cardOnFile;

	// encryptionType and ksn are set independently. Nothing here requires one to be present when
	// the other is.
	protected EncryptionType encryptionType;

	protected String ksn;

	// Token request flag is an enum rather than a boolean, so only its constants can be set. A
	// null leaves the element out.
	protected TokenRequiredType tokenRequired;

	protected String healthCareAccountType;

	protected BigDecimal prescriptionAmount;

	protected BigDecimal visionAmount;

	protected BigDecimal dentalAmount;

	protected BigDecimal clinicAmount;

	// This flag is a String, not a boolean. Whatever text is set is sent verbatim, and null leaves
	// the element out.
	protected String isQualifiedIIAS;

	protected String rxNumber;

	// List of plain strings with the same lazy getter as the other lists. Duplicates are kept,
	// because nothing here deduplicates entries.
	protected List<String> couponID;

	protected String providerID;

	protected String providerToken;

	protected String locationID;

	protected String notifyEmailID;

	protected String customerCode;

	protected String firstName;

	protected String lastName;

	protected String customerPhone;

	// A single nested object, unlike productDetails which is a list. At most one
	// transDiscountDetails element is written.
	@Element(name = "transDiscountDetails", required = false)
	protected Sale.TransDiscountDetails transDiscountDetails;

	// Element type is shared with Sale, so changing that nested class changes this request's XML
	// as well.
	protected List<Sale.ProductDetails> productDetails;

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

	// The terminal and authentication fields below are enums written by constant name. Each is
	// optional and independent of the others.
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

	// State code is an enum while country code is a free string. Only listed states can be sent,
	// but any country text is accepted.
	protected StateCode subMerchantStateCode;

	protected String subMerchantCity;

	protected String subMerchantPostalCode;

	protected String subMerchantEmailID;

	protected String subMerchantPhone;

	protected String isoIdentifier;

	protected String registeredUserIndicator;

	protected String lastRegisteredChangeDate;

	protected String laneID;

	protected String authorizationIndicator;

	protected String splitTenderPayment;

	protected String splitTenderID;

	protected String splitTenderConsolidatedReceipt;

	protected String noIndividualTransactionReceipt;

	/**
	 * Gets the value of the deviceID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getDeviceID() {
		// Returns null until a value is set. The field is required, so a null here means this
		// object cannot yet be serialized.
		return deviceID;
	}

	/**
	 * Sets the value of the deviceID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setDeviceID(String value) {
		// No validation happens here. A null is accepted and only fails later, when the object is
		// written.
		this.deviceID = value;
	}

	/**
	 * Gets the value of the transactionKey property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTransactionKey() {
		return transactionKey;
	}

	/**
	 * Sets the value of the transactionKey property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionKey(String value) {
		this.transactionKey = value;
	}

	/**
	 * Gets the value of the manifest property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getManifest() {
		return manifest;
	}

	/**
	 * Sets the value of the manifest property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setManifest(String value) {
		this.manifest = value;
	}

	/**
	 * Gets the value of the cardDataSource property.
	 *
	 * @return possible object is {@link CardDataSourceType }
	 */
	public CardDataSourceType getCardDataSource() {
		return cardDataSource;
	}

	/**
	 * Sets the value of the cardDataSource property.
	 *
	 * @param value allowed object is {@link CardDataSourceType }
	 */
	public void setCardDataSource(CardDataSourceType value) {
		// Null is accepted here but fails at write time because the field is required.
		this.cardDataSource = value;
	}

	/**
	 * Gets the value of the transactionAmount property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * Sets the value of the transactionAmount property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setTransactionAmount(BigDecimal value) {
		// The value is stored as given, so its scale is what gets sent. Setting new
		// BigDecimal("5") sends "5" and new BigDecimal("5.00") sends "5.00". Null is accepted here
		// but fails at write time.
		this.transactionAmount = value;
	}

	/**
	 * Gets the value of the tip property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getTip() {
		return tip;
	}

	/**
	 * Sets the value of the tip property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setTip(BigDecimal value) {
		// The tip is stored separately and is not added into transactionAmount by this class.
		this.tip = value;
	}

	/**
	 * Gets the value of the salesTax property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getSalesTax() {
		return salesTax;
	}

	/**
	 * Sets the value of the salesTax property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setSalesTax(BigDecimal value) {
		this.salesTax = value;
	}

	/**
	 * Gets the value of the additionalTaxDetails property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the additionalTaxDetails property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 *
	 * <pre>
	 *    getAdditionalTaxDetails().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Sale.AdditionalTaxDetails }
	 */
	public List<Sale.AdditionalTaxDetails> getAdditionalTaxDetails() {
		// Creating the list on first access means this getter never returns null. A call made only
		// to read still leaves a non-null empty list in the field, so output can differ from an
		// object where the getter was never called.
		if (additionalTaxDetails == null) {
			additionalTaxDetails = new ArrayList<Sale.AdditionalTaxDetails>();
		}
		// Returns the stored list itself, not a copy. To replace its contents, call clear() and
		// then addAll() on the returned list.
		return this.additionalTaxDetails;
	}

	/**
	 * Gets the value of the shippingCharges property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getShippingCharges() {
		return shippingCharges;
	}

	/**
	 * Sets the value of the shippingCharges property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setShippingCharges(BigDecimal value) {
		this.shippingCharges = value;
	}

	/**
	 * Gets the value of the dutyCharges property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getDutyCharges() {
		return dutyCharges;
	}

	/**
	 * Sets the value of the dutyCharges property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setDutyCharges(BigDecimal value) {
		this.dutyCharges = value;
	}

	/**
	 * Gets the value of the additionalAmountDetails property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the additionalAmountDetails property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 *
	 * <pre>
	 *    getAdditionalAmountDetails().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Sale.AdditionalAmountDetails }
	 */
	public List<Sale.AdditionalAmountDetails> getAdditionalAmountDetails() {
		// Same lazy creation as additionalTaxDetails. Reading through the getter leaves an empty
		// list in place of null.
		if (additionalAmountDetails == null) {
			additionalAmountDetails = new ArrayList<Sale.AdditionalAmountDetails>();
		}
		// Live list. Caller changes are what get serialized.
		return this.additionalAmountDetails;
	}

	/**
	 * Gets the value of the currencyCode property.
	 *
	 * @return possible object is {@link CurrencyCodeType }
	 */
	public CurrencyCodeType getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * Sets the value of the currencyCode property.
	 *
	 * @param value allowed object is {@link CurrencyCodeType }
	 */
	public void setCurrencyCode(CurrencyCodeType value) {
		this.currencyCode = value;
	}

	/**
	 * Gets the value of the track1Data property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTrack1Data() {
		return track1Data;
	}

	/**
	 * Sets the value of the track1Data property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTrack1Data(String value) {
		this.track1Data = value;
	}

	/**
	 * Gets the value of the track2Data property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTrack2Data() {
		return track2Data;
	}

	/**
	 * Sets the value of the track2Data property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTrack2Data(String value) {
		this.track2Data = value;
	}

	/**
	 * Gets the value of the track3Data property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTrack3Data() {
		return track3Data;
	}

	/**
	 * Sets the value of the track3Data property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTrack3Data(String value) {
		this.track3Data = value;
	}

	/**
	 * Gets the value of the emulatedTrackData property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEmulatedTrackData() {
		return emulatedTrackData;
	}

	/**
	 * Sets the value of the emulatedTrackData property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEmulatedTrackData(String value) {
		this.emulatedTrackData = value;
	}

	/**
	 * Gets the value of the cardNumber property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * Sets the value of the cardNumber property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCardNumber(String value) {
		this.cardNumber = value;
	}

	/**
	 * Gets the value of the expirationDate property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setExpirationDate(String value) {
		this.expirationDate = value;
	}

	/**
	 * Gets the value of the cvv2 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCvv2() {
		return cvv2;
	}

	/**
	 * Sets the value of the cvv2 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCvv2(String value) {
		this.cvv2 = value;
	}

	/**
	 * Gets the value of the cardHolderName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCardHolderName() {
		return cardHolderName;
	}

	/**
	 * Sets the value of the cardHolderName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCardHolderName(String value) {
		this.cardHolderName = value;
	}

	/**
	 * Gets the value of the secureCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSecureCode() {
		return secureCode;
	}

	/**
	 * Sets the value of the secureCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSecureCode(String value) {
		this.secureCode = value;
	}

	/**
	 * Gets the value of the securityProtocol property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSecurityProtocol() {
		return securityProtocol;
	}

	/**
	 * Sets the value of the securityProtocol property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSecurityProtocol(String value) {
		this.securityProtocol = value;
	}

	/**
	 * Gets the value of the ucafCollectionIndicator property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getUcafCollectionIndicator() {
		return ucafCollectionIndicator;
	}

	/**
	 * Sets the value of the ucafCollectionIndicator property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setUcafCollectionIndicator(String value) {
		this.ucafCollectionIndicator = value;
	}

	/**
	 * Gets the value of the paymentAccountReference property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPaymentAccountReference() {
		return paymentAccountReference;
	}

	/**
	 * Sets the value of the paymentAccountReference property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPaymentAccountReference(String value) {
		this.paymentAccountReference = value;
	}

	/**
	 * Gets the value of the panReferenceIdentifier property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPanReferenceIdentifier() {
		return panReferenceIdentifier;
	}

	/**
	 * Sets the value of the panReferenceIdentifier property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPanReferenceIdentifier(String value) {
		this.panReferenceIdentifier = value;
	}

	/**
	 * Gets the value of the emvTags property.
	 *
	 * @return possible object is {@link Sale.EmvTags }
	 */
	public Sale.EmvTags getEmvTags() {
		return emvTags;
	}

	/**
	 * Sets the value of the emvTags property.
	 *
	 * @param value allowed object is {@link Sale.EmvTags }
	 */
	public void setEmvTags(Sale.EmvTags value) {
		// Stores the caller's object reference. Changes made to that object after this call still
		// appear in the serialized output.
		this.emvTags = value;
	}

	/**
	 * Gets the value of the emvFallbackCondition property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEmvFallbackCondition() {
		return emvFallbackCondition;
	}

	/**
	 * Sets the value of the emvFallbackCondition property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEmvFallbackCondition(String value) {
		this.emvFallbackCondition = value;
	}

	/**
	 * Gets the value of the lastChipRead property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLastChipRead() {
		return lastChipRead;
	}

	/**
	 * Sets the value of the lastChipRead property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setLastChipRead(String value) {
		this.lastChipRead = value;
	}

	/**
	 * Gets the value of the pin property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPin() {
		return pin;
	}

	/**
	 * Sets the value of the pin property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPin(String value) {
		// Stored and written verbatim. This class applies no masking or length check.
		this.pin = value;
	}

	/**
	 * Gets the value of the pinKsn property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPinKsn() {
		return pinKsn;
	}

	/**
	 * Sets the value of the pinKsn property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPinKsn(String value) {
		this.pinKsn = value;
	}

	/**
	 * Gets the value of the paymentAppVersion property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPaymentAppVersion() {
		return paymentAppVersion;
	}

	/**
	 * Sets the value of the paymentAppVersion property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPaymentAppVersion(String value) {
		this.paymentAppVersion = value;
	}

	/**
	 * Gets the value of the emvContactlessToContactChip property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEmvContactlessToContactChip() {
		return emvContactlessToContactChip;
	}

	/**
	 * Sets the value of the emvContactlessToContactChip property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEmvContactlessToContactChip(String value) {
		this.emvContactlessToContactChip = value;
	}

	/**
	 * Gets the value of the nfcTags property.
	 *
	 * @return possible object is {@link Sale.NfcTags }
	 */
	public Sale.NfcTags getNfcTags() {
		return nfcTags;
	}

	/**
	 * Sets the value of the nfcTags property.
	 *
	 * @param value allowed object is {@link Sale.NfcTags }
	 */
	public void setNfcTags(Sale.NfcTags value) {
		// Stores the caller's reference, so later changes to the object show up when it is
		// written.
		this.nfcTags = value;
	}

	/**
	 * Gets the value of the checkOutID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCheckOutID() {
		return checkOutID;
	}

	/**
	 * Sets the value of the checkOutID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCheckOutID(String value) {
		this.checkOutID = value;
	}

	/**
	 * Gets the value of the dtvv property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getDtvv() {
		return dtvv;
	}

	/**
	 * Sets the value of the dtvv property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setDtvv(String value) {
		this.dtvv = value;
	}

	/**
	 * Gets the value of the addressLine1 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAddressLine1() {
		return addressLine1;
	}

	/**
	 * Sets the value of the addressLine1 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAddressLine1(String value) {
		this.addressLine1 = value;
	}

	/**
	 * Gets the value of the zip property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * Sets the value of the zip property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setZip(String value) {
		this.zip = value;
	}

	/**
	 * Gets the value of the transactionMID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTransactionMID() {
		return transactionMID;
	}

	/**
	 * Sets the value of the transactionMID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionMID(String value) {
		this.transactionMID = value;
	}

	/**
	 * Gets the value of the externalReferenceID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getExternalReferenceID() {
		return externalReferenceID;
	}

	/**
	 * Sets the value of the externalReferenceID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setExternalReferenceID(String value) {
		this.externalReferenceID = value;
	}

	/**
	 * Gets the value of the operatorID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOperatorID() {
		return operatorID;
	}

	/**
	 * Sets the value of the operatorID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOperatorID(String value) {
		this.operatorID = value;
	}

	/**
	 * Gets the value of the orderNumber property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderNumber() {
		return orderNumber;
	}

	/**
	 * Sets the value of the orderNumber property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderNumber(String value) {
		this.orderNumber = value;
	}

	/**
	 * Gets the value of the cardOnFile property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCardOnFile() {
		return cardOnFile;
	}

	/**
	 * Sets the value of the cardOnFile property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCardOnFile(String value) {
		this.cardOnFile = value;
	}

	/**
	 * Gets the value of the encryptionType property.
	 *
	 * @return possible object is {@link EncryptionType }
	 */
	public EncryptionType getEncryptionType() {
		return encryptionType;
	}

	/**
	 * Sets the value of the encryptionType property.
	 *
	 * @param value allowed object is {@link EncryptionType }
	 */
	public void setEncryptionType(EncryptionType value) {
		// Only the enum's constants can be set. A null leaves the element out rather than sending
		// a default.
		this.encryptionType = value;
	}

	/**
	 * Gets the value of the ksn property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getKsn() {
		return ksn;
	}

	/**
	 * Sets the value of the ksn property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setKsn(String value) {
		this.ksn = value;
	}

	/**
	 * Gets the value of the tokenRequired property.
	 *
	 * @return possible object is {@link TokenRequiredType }
	 */
	public TokenRequiredType getTokenRequired() {
		return tokenRequired;
	}

	/**
	 * Sets the value of the tokenRequired property.
	 *
	 * @param value allowed object is {@link TokenRequiredType }
	 */
	public void setTokenRequired(TokenRequiredType value) {
		this.tokenRequired = value;
	}

	/**
	 * Gets the value of the healthCareAccountType property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getHealthCareAccountType() {
		return healthCareAccountType;
	}

	/**
	 * Sets the value of the healthCareAccountType property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setHealthCareAccountType(String value) {
		this.healthCareAccountType = value;
	}

	/**
	 * Gets the value of the prescriptionAmount property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getPrescriptionAmount() {
		return prescriptionAmount;
	}

	/**
	 * Sets the value of the prescriptionAmount property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setPrescriptionAmount(BigDecimal value) {
		this.prescriptionAmount = value;
	}

	/**
	 * Gets the value of the visionAmount property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getVisionAmount() {
		return visionAmount;
	}

	/**
	 * Sets the value of the visionAmount property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setVisionAmount(BigDecimal value) {
		this.visionAmount = value;
	}

	/**
	 * Gets the value of the dentalAmount property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getDentalAmount() {
		return dentalAmount;
	}

	/**
	 * Sets the value of the dentalAmount property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setDentalAmount(BigDecimal value) {
		this.dentalAmount = value;
	}

	/**
	 * Gets the value of the clinicAmount property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getClinicAmount() {
		return clinicAmount;
	}

	/**
	 * Sets the value of the clinicAmount property.
	 *
	 * @param value allowed object is {@link BigDecimal }
	 */
	public void setClinicAmount(BigDecimal value) {
		this.clinicAmount = value;
	}

	/**
	 * Gets the value of the isQualifiedIIAS property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getIsQualifiedIIAS() {
		return isQualifiedIIAS;
	}

	/**
	 * Sets the value of the isQualifiedIIAS property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setIsQualifiedIIAS(String value) {
		this.isQualifiedIIAS = value;
	}

	/**
	 * Gets the value of the rxNumber property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRxNumber() {
		return rxNumber;
	}

	/**
	 * Sets the value of the rxNumber property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setRxNumber(String value) {
		this.rxNumber = value;
	}

	/**
	 * Gets the value of the couponID property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the couponID property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 *
	 * <pre>
	 *    getCouponID().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link String }
	 */
	public List<String> getCouponID() {
		// Lazily created like the other lists, so this getter never returns null. Entries are
		// written in insertion order.
		if (couponID == null) {
			couponID = new ArrayList<String>();
		}
		// Live list. There is no setter, so use clear() and addAll() to replace the entries.
		return this.couponID;
	}

	/**
	 * Gets the value of the providerID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getProviderID() {
		return providerID;
	}

	/**
	 * Sets the value of the providerID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setProviderID(String value) {
		this.providerID = value;
	}

	/**
	 * Gets the value of the providerToken property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getProviderToken() {
		return providerToken;
	}

	/**
	 * Sets the value of the providerToken property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setProviderToken(String value) {
		this.providerToken = value;
	}

	/**
	 * Gets the value of the locationID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLocationID() {
		return locationID;
	}

	/**
	 * Sets the value of the locationID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setLocationID(String value) {
		this.locationID = value;
	}

	/**
	 * Gets the value of the notifyEmailID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getNotifyEmailID() {
		return notifyEmailID;
	}

	/**
	 * Sets the value of the notifyEmailID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setNotifyEmailID(String value) {
		this.notifyEmailID = value;
	}

	/**
	 * Gets the value of the customerCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCustomerCode() {
		return customerCode;
	}

	/**
	 * Sets the value of the customerCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCustomerCode(String value) {
		this.customerCode = value;
	}

	/**
	 * Gets the value of the firstName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setFirstName(String value) {
		this.firstName = value;
	}

	/**
	 * Gets the value of the lastName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * Sets the value of the lastName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setLastName(String value) {
		this.lastName = value;
	}

	/**
	 * Gets the value of the customerPhone property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCustomerPhone() {
		return customerPhone;
	}

	/**
	 * Sets the value of the customerPhone property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCustomerPhone(String value) {
		this.customerPhone = value;
	}

	/**
	 * Gets the value of the transDiscountDetails property.
	 *
	 * @return possible object is {@link Sale.TransDiscountDetails }
	 */
	public Sale.TransDiscountDetails getTransDiscountDetails() {
		return transDiscountDetails;
	}

	/**
	 * Sets the value of the transDiscountDetails property.
	 *
	 * @param value allowed object is {@link Sale.TransDiscountDetails }
	 */
	public void setTransDiscountDetails(Sale.TransDiscountDetails value) {
		// Stores the caller's reference, not a copy. A null leaves the element out.
		this.transDiscountDetails = value;
	}

	/**
	 * Gets the value of the productDetails property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside this object.
	 * This is why there is not a <CODE>set</CODE> method for the productDetails property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 *
	 * <pre>
	 *    getProductDetails().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link Sale.ProductDetails }
	 */
	public List<Sale.ProductDetails> getProductDetails() {
		// Lazily created, so this getter never returns null. Element type is shared with Sale.
		if (productDetails == null) {
			productDetails = new ArrayList<Sale.ProductDetails>();
		}
		// Live list. Items added here are written in the order they were added.
		return this.productDetails;
	}

	/**
	 * Gets the value of the orderNotes property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderNotes() {
		return orderNotes;
	}

	/**
	 * Sets the value of the orderNotes property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderNotes(String value) {
		this.orderNotes = value;
	}

	/**
	 * Gets the value of the orderServiceTimestamp property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderServiceTimestamp() {
		return orderServiceTimestamp;
	}

	/**
	 * Sets the value of the orderServiceTimestamp property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderServiceTimestamp(String value) {
		this.orderServiceTimestamp = value;
	}

	/**
	 * Gets the value of the commercialCardLevel property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCommercialCardLevel() {
		return commercialCardLevel;
	}

	/**
	 * Sets the value of the commercialCardLevel property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCommercialCardLevel(String value) {
		this.commercialCardLevel = value;
	}

	/**
	 * Gets the value of the purchaseOrder property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPurchaseOrder() {
		return purchaseOrder;
	}

	/**
	 * Sets the value of the purchaseOrder property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPurchaseOrder(String value) {
		this.purchaseOrder = value;
	}

	/**
	 * Gets the value of the chargeDescriptor property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getChargeDescriptor() {
		return chargeDescriptor;
	}

	/**
	 * Sets the value of the chargeDescriptor property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setChargeDescriptor(String value) {
		this.chargeDescriptor = value;
	}

	/**
	 * Gets the value of the customerVATNumber property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCustomerVATNumber() {
		return customerVATNumber;
	}

	/**
	 * Sets the value of the customerVATNumber property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCustomerVATNumber(String value) {
		this.customerVATNumber = value;
	}

	/**
	 * Gets the value of the customerRefID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCustomerRefID() {
		return customerRefID;
	}

	/**
	 * Sets the value of the customerRefID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCustomerRefID(String value) {
		this.customerRefID = value;
	}

	/**
	 * Gets the value of the orderDate property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderDate() {
		return orderDate;
	}

	/**
	 * Sets the value of the orderDate property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderDate(String value) {
		this.orderDate = value;
	}

	/**
	 * Gets the value of the summaryCommodityCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSummaryCommodityCode() {
		return summaryCommodityCode;
	}

	/**
	 * Sets the value of the summaryCommodityCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSummaryCommodityCode(String value) {
		this.summaryCommodityCode = value;
	}

	/**
	 * Gets the value of the vatInvoice property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getVatInvoice() {
		return vatInvoice;
	}

	/**
	 * Sets the value of the vatInvoice property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setVatInvoice(String value) {
		this.vatInvoice = value;
	}

	/**
	 * Gets the value of the chargeDescriptor2 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getChargeDescriptor2() {
		return chargeDescriptor2;
	}

	/**
	 * Sets the value of the chargeDescriptor2 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setChargeDescriptor2(String value) {
		this.chargeDescriptor2 = value;
	}

	/**
	 * Gets the value of the chargeDescriptor3 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getChargeDescriptor3() {
		return chargeDescriptor3;
	}

	/**
	 * Sets the value of the chargeDescriptor3 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setChargeDescriptor3(String value) {
		this.chargeDescriptor3 = value;
	}

	/**
	 * Gets the value of the chargeDescriptor4 property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getChargeDescriptor4() {
		return chargeDescriptor4;
	}

	/**
	 * Sets the value of the chargeDescriptor4 property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setChargeDescriptor4(String value) {
		this.chargeDescriptor4 = value;
	}

	/**
	 * Gets the value of the supplierReferenceNumber property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSupplierReferenceNumber() {
		return supplierReferenceNumber;
	}

	/**
	 * Sets the value of the supplierReferenceNumber property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSupplierReferenceNumber(String value) {
		this.supplierReferenceNumber = value;
	}

	/**
	 * Gets the value of the shipFromZip property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getShipFromZip() {
		return shipFromZip;
	}

	/**
	 * Sets the value of the shipFromZip property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setShipFromZip(String value) {
		this.shipFromZip = value;
	}

	/**
	 * Gets the value of the shipToZip property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getShipToZip() {
		return shipToZip;
	}

	/**
	 * Sets the value of the shipToZip property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setShipToZip(String value) {
		this.shipToZip = value;
	}

	/**
	 * Gets the value of the destinationCountryCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getDestinationCountryCode() {
		return destinationCountryCode;
	}

	/**
	 * Sets the value of the destinationCountryCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setDestinationCountryCode(String value) {
		this.destinationCountryCode = value;
	}

	/**
	 * Gets the value of the orderID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getOrderID() {
		return orderID;
	}

	/**
	 * Sets the value of the orderID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setOrderID(String value) {
		this.orderID = value;
	}

	/**
	 * Gets the value of the tokenRequesterID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTokenRequesterID() {
		return tokenRequesterID;
	}

	/**
	 * Sets the value of the tokenRequesterID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTokenRequesterID(String value) {
		this.tokenRequesterID = value;
	}

	/**
	 * Gets the value of the softDescriptor property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSoftDescriptor() {
		return softDescriptor;
	}

	/**
	 * Sets the value of the softDescriptor property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSoftDescriptor(String value) {
		this.softDescriptor = value;
	}

	/**
	 * Gets the value of the terminalCapability property.
	 *
	 * @return possible object is {@link TerminalCapability }
	 */
	public TerminalCapability getTerminalCapability() {
		return terminalCapability;
	}

	/**
	 * Sets the value of the terminalCapability property.
	 *
	 * @param value allowed object is {@link TerminalCapability }
	 */
	public void setTerminalCapability(TerminalCapability value) {
		this.terminalCapability = value;
	}

	/**
	 * Gets the value of the terminalOperatingEnvironment property.
	 *
	 * @return possible object is {@link TerminalOperatingEnvironment }
	 */
	public TerminalOperatingEnvironment getTerminalOperatingEnvironment() {
		return terminalOperatingEnvironment;
	}

	/**
	 * Sets the value of the terminalOperatingEnvironment property.
	 *
	 * @param value allowed object is {@link TerminalOperatingEnvironment }
	 */
	public void setTerminalOperatingEnvironment(TerminalOperatingEnvironment value) {
		this.terminalOperatingEnvironment = value;
	}

	/**
	 * Gets the value of the cardholderAuthenticationMethod property.
	 *
	 * @return possible object is {@link CardholderAuthenticationMethod }
	 */
	public CardholderAuthenticationMethod getCardholderAuthenticationMethod() {
		return cardholderAuthenticationMethod;
	}

	/**
	 * Sets the value of the cardholderAuthenticationMethod property.
	 *
	 * @param value allowed object is {@link CardholderAuthenticationMethod }
	 */
	public void setCardholderAuthenticationMethod(CardholderAuthenticationMethod value) {
		this.cardholderAuthenticationMethod = value;
	}

	/**
	 * Gets the value of the terminalAuthenticationCapability property.
	 *
	 * @return possible object is {@link TerminalAuthenticationCapability }
	 */
	public TerminalAuthenticationCapability getTerminalAuthenticationCapability() {
		return terminalAuthenticationCapability;
	}

	/**
	 * Sets the value of the terminalAuthenticationCapability property.
	 *
	 * @param value allowed object is {@link TerminalAuthenticationCapability }
	 */
	public void setTerminalAuthenticationCapability(TerminalAuthenticationCapability value) {
		this.terminalAuthenticationCapability = value;
	}

	/**
	 * Gets the value of the terminalOutputCapability property.
	 *
	 * @return possible object is {@link TerminalOutputCapability }
	 */
	public TerminalOutputCapability getTerminalOutputCapability() {
		return terminalOutputCapability;
	}

	/**
	 * Sets the value of the terminalOutputCapability property.
	 *
	 * @param value allowed object is {@link TerminalOutputCapability }
	 */
	public void setTerminalOutputCapability(TerminalOutputCapability value) {
		this.terminalOutputCapability = value;
	}

	/**
	 * Gets the value of the maxPinLength property.
	 *
	 * @return possible object is {@link MaxPinLength }
	 */
	public MaxPinLength getMaxPinLength() {
		return maxPinLength;
	}

	/**
	 * Sets the value of the maxPinLength property.
	 *
	 * @param value allowed object is {@link MaxPinLength }
	 */
	public void setMaxPinLength(MaxPinLength value) {
		// Enum-typed, so only its constants can be set. pin is not checked against it here.
		this.maxPinLength = value;
	}

	/**
	 * Gets the value of the developerID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getDeveloperID() {
		return developerID;
	}

	/**
	 * Sets the value of the developerID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setDeveloperID(String value) {
		this.developerID = value;
	}

	/**
	 * Gets the value of the paymentFacilitatorIdentifier property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPaymentFacilitatorIdentifier() {
		return paymentFacilitatorIdentifier;
	}

	/**
	 * Sets the value of the paymentFacilitatorIdentifier property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPaymentFacilitatorIdentifier(String value) {
		this.paymentFacilitatorIdentifier = value;
	}

	/**
	 * Gets the value of the paymentFacilitatorName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPaymentFacilitatorName() {
		return paymentFacilitatorName;
	}

	/**
	 * Sets the value of the paymentFacilitatorName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPaymentFacilitatorName(String value) {
		this.paymentFacilitatorName = value;
	}

	/**
	 * Gets the value of the subMerchantIdentifier property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubMerchantIdentifier() {
		return subMerchantIdentifier;
	}

	/**
	 * Sets the value of the subMerchantIdentifier property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSubMerchantIdentifier(String value) {
		this.subMerchantIdentifier = value;
	}

	/**
	 * Gets the value of the subMerchantName property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubMerchantName() {
		return subMerchantName;
	}

	/**
	 * Sets the value of the subMerchantName property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSubMerchantName(String value) {
		this.subMerchantName = value;
	}

	/**
	 * Gets the value of the subMerchantCountryCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubMerchantCountryCode() {
		return subMerchantCountryCode;
	}

	/**
	 * Sets the value of the subMerchantCountryCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSubMerchantCountryCode(String value) {
		this.subMerchantCountryCode = value;
	}

	/**
	 * Gets the value of the subMerchantStateCode property.
	 *
	 * @return possible object is {@link StateCode }
	 */
	public StateCode getSubMerchantStateCode() {
		return subMerchantStateCode;
	}

	/**
	 * Sets the value of the subMerchantStateCode property.
	 *
	 * @param value allowed object is {@link StateCode }
	 */
	public void setSubMerchantStateCode(StateCode value) {
		// Only constants of the state enum are accepted. Free-text states cannot be sent through
		// this field.
		this.subMerchantStateCode = value;
	}

	/**
	 * Gets the value of the subMerchantCity property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubMerchantCity() {
		return subMerchantCity;
	}

	/**
	 * Sets the value of the subMerchantCity property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSubMerchantCity(String value) {
		this.subMerchantCity = value;
	}

	/**
	 * Gets the value of the subMerchantPostalCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubMerchantPostalCode() {
		return subMerchantPostalCode;
	}

	/**
	 * Sets the value of the subMerchantPostalCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSubMerchantPostalCode(String value) {
		this.subMerchantPostalCode = value;
	}

	/**
	 * Gets the value of the subMerchantEmailID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubMerchantEmailID() {
		return subMerchantEmailID;
	}

	/**
	 * Sets the value of the subMerchantEmailID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSubMerchantEmailID(String value) {
		this.subMerchantEmailID = value;
	}

	/**
	 * Gets the value of the subMerchantPhone property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSubMerchantPhone() {
		return subMerchantPhone;
	}

	/**
	 * Sets the value of the subMerchantPhone property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSubMerchantPhone(String value) {
		this.subMerchantPhone = value;
	}

	/**
	 * Gets the value of the isoIdentifier property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getIsoIdentifier() {
		return isoIdentifier;
	}

	/**
	 * Sets the value of the isoIdentifier property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setIsoIdentifier(String value) {
		this.isoIdentifier = value;
	}

	/**
	 * Gets the value of the registeredUserIndicator property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRegisteredUserIndicator() {
		return registeredUserIndicator;
	}

	/**
	 * Sets the value of the registeredUserIndicator property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setRegisteredUserIndicator(String value) {
		this.registeredUserIndicator = value;
	}

	/**
	 * Gets the value of the lastRegisteredChangeDate property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLastRegisteredChangeDate() {
		return lastRegisteredChangeDate;
	}

	/**
	 * Sets the value of the lastRegisteredChangeDate property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setLastRegisteredChangeDate(String value) {
		this.lastRegisteredChangeDate = value;
	}

	/**
	 * Gets the value of the laneID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getLaneID() {
		return laneID;
	}

	/**
	 * Sets the value of the laneID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setLaneID(String value) {
		this.laneID = value;
	}

	/**
	 * Gets the value of the authorizationIndicator property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getAuthorizationIndicator() {
		return authorizationIndicator;
	}

	/**
	 * Sets the value of the authorizationIndicator property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setAuthorizationIndicator(String value) {
		this.authorizationIndicator = value;
	}

	/**
	 * Gets the value of the splitTenderPayment property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSplitTenderPayment() {
		return splitTenderPayment;
	}

	/**
	 * Sets the value of the splitTenderPayment property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSplitTenderPayment(String value) {
		this.splitTenderPayment = value;
	}

	/**
	 * Gets the value of the splitTenderID property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSplitTenderID() {
		return splitTenderID;
	}

	/**
	 * Sets the value of the splitTenderID property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSplitTenderID(String value) {
		this.splitTenderID = value;
	}

	/**
	 * Gets the value of the splitTenderConsolidatedReceipt property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getSplitTenderConsolidatedReceipt() {
		return splitTenderConsolidatedReceipt;
	}

	/**
	 * Sets the value of the splitTenderConsolidatedReceipt property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setSplitTenderConsolidatedReceipt(String value) {
		this.splitTenderConsolidatedReceipt = value;
	}

	/**
	 * Gets the value of the noIndividualTransactionReceipt property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getNoIndividualTransactionReceipt() {
		return noIndividualTransactionReceipt;
	}

	/**
	 * Sets the value of the noIndividualTransactionReceipt property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setNoIndividualTransactionReceipt(String value) {
		this.noIndividualTransactionReceipt = value;
	}

}
