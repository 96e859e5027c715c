package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.EncryptionType;
import com.norvivan.library.network.domain.enums.MaxPinLength;
import com.norvivan.library.network.domain.enums.TerminalAuthenticationCapability;
import com.norvivan.library.network.domain.enums.TerminalCapability;
import com.norvivan.library.network.domain.enums.TerminalOperatingEnvironment;
import com.norvivan.library.network.domain.enums.TerminalOutputCapability;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(required = false, value = DefaultType.FIELD) @Root(name = "CardVerification") @Order(elements = { "deviceID", "transactionKey", "manifest", "cardDataSource", "emulatedTrackData", "cardNumber", "expirationDate", "cvv2", "checkOutID", "cardHolderName", "secureCode", "securityProtocol", "ucafCollectionIndicator", "paymentAccountReference", "panReferenceIdentifier", "dtvv", "nfcTags", "addressLine1", "zip", "transactionMID", "externalReferenceID", "operatorID", "orderNumber", "cardOnFile", "encryptionType", "ksn", "tokenRequired", "customerCode", "firstName", "lastName", "customerPhone", "tokenRequesterID", "softDescriptor", "developerID", "laneID", "terminalCapability", "terminalOperatingEnvironment", "cardholderAuthenticationMethod", "terminalAuthenticationCapability", "terminalOutputCapability", "maxPinLength" })
public class CardVerification {

	// DeviceID and cardDataSource are the only required elements. Writing a CardVerification with
	// either still null fails rather than sending a request without it, and reading a document
	// that lacks either fails too.
	@Element(required = true) protected String deviceID;
	protected String transactionKey;
	protected String manifest;
	// CardDataSource is an enum, so the written text comes from a CardDataSourceType constant, not
	// from free text set by the caller.
	@Element(required = true) protected CardDataSourceType cardDataSource;
	protected String emulatedTrackData;
	// CardNumber, expirationDate and cvv2 are plain optional Strings. This class applies no
	// format, length or masking checks, so whatever is set is written as is.
	protected String cardNumber;
	protected String expirationDate;
	protected String cvv2;
	protected String checkOutID;
	protected String cardHolderName;
	protected String secureCode;
	protected String securityProtocol;
	protected String ucafCollectionIndicator;
	protected String paymentAccountReference;
	protected String panReferenceIdentifier;
	protected String dtvv;
	// NfcTags borrows the nested NfcTags type of Sale, so its XML shape is defined there. Any
	// change to Sale.NfcTags alters this request as well.
	protected Sale.NfcTags nfcTags;
	protected String addressLine1;
	protected String zip;
	protected String transactionMID;
	protected String externalReferenceID;
	protected String operatorID;
	protected String orderNumber;
	protected String cardOnFile;
	// EncryptionType and ksn are separate optional fields with no link enforced here. Setting one
	// does not set or clear the other.
	protected EncryptionType encryptionType;
	protected String ksn;
	// TokenRequired is an enum, unlike the String-typed cardOnFile above it, so only
	// TokenRequiredType constants can be written.
	protected TokenRequiredType tokenRequired;
	protected String customerCode;
	protected String firstName;
	protected String lastName;
	protected String customerPhone;
	protected String tokenRequesterID;
	protected String softDescriptor;
	protected String developerID;
	protected String laneID;
	// The six terminal and cardholder fields from here to maxPinLength are all optional enums.
	// Leaving one null drops its element from the request instead of sending a default.
	protected TerminalCapability terminalCapability;
	protected TerminalOperatingEnvironment terminalOperatingEnvironment;
	protected CardholderAuthenticationMethod cardholderAuthenticationMethod;
	protected TerminalAuthenticationCapability terminalAuthenticationCapability;
	protected TerminalOutputCapability terminalOutputCapability;
	// Typed as an enum, so a pin length can only be one of the MaxPinLength constants, never an
	// arbitrary number.
	protected MaxPinLength maxPinLength;

	/**
	 * Gets the value of the deviceID property.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getDeviceID() {
		// Null until set. A null deviceID is accepted by the setter but blocks writing the
		// request.
		return deviceID;
	}

	/**
	 * Sets the value of the deviceID property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setDeviceID(String value) {
		// No check happens here. The required rule is applied only when Simple writes or reads the
		// object.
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
		// Same rule as deviceID: null is accepted here, but the request cannot be written while
		// cardDataSource is null.
		this.cardDataSource = value;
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
		// Stored exactly as given, so any spaces or separators in value end up in the XML
		// unchanged.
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
	 * Gets the value of the nfcTags property.
	 * 
	 * @return possible object is {@link Sale.NfcTags }
	 */
	public Sale.NfcTags getNfcTags() {
		// Returns the stored NfcTags object itself, so edits made through it change this request.
		return nfcTags;
	}

	/**
	 * Sets the value of the nfcTags property.
	 * 
	 * @param value allowed object is {@link Sale.NfcTags }
	 */
	public void setNfcTags(Sale.NfcTags value) {
		// Keeps the caller's reference, so later changes to that object are written with this
		// request.
		this.nfcTags = value;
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
		// Null removes the encryptionType element from the output. It does not send an explicit
		// "none" value.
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
		// Null removes the tokenRequired element from the output rather than sending a default
		// constant.
		this.tokenRequired = value;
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
		this.maxPinLength = value;
	}

}
