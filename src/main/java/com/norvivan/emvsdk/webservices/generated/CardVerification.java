package com.norvivan.emvsdk.webservices.generated;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "CardVerification")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "cardDataSource",
        "emulatedTrackData",
        "cardNumber",
        "expirationDate",
        "cvv2",
        "walletSource",
        "checkOutID",
        "cardHolderName",
        "addressLine1",
        "zip",
        "transactionMID",
        "externalReferenceID",
        "operatorID",
        "orderNumber",
        "encryptionType",
        "ksn",
        "tokenRequired",
        "customerCode",
        "firstName",
        "lastName",
        "customerPhone",
        "tokenRequesterID",
        "softDescriptor",
        "developerID",
        "laneID"
})
public class CardVerification {

    // Required. Serializing while deviceID is null fails instead of dropping the element, and a
    // document without it cannot be read into this class.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // cardDataSource is the only other required field. Every field below it may stay null and is
    // then omitted.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    protected String emulatedTrackData;
    protected String cardNumber;
    // Kept as plain text. No format is checked here, so whatever string is set is sent unchanged.
    protected String expirationDate;
    protected String cvv2;
    protected String walletSource;
    // Declared as Object, so any value type can be set. When the value's runtime class is more
    // specific than Object, the serializer writes that class in a class attribute so the value can
    // be rebuilt on read.
    protected Object checkOutID;
    protected String cardHolderName;
    protected String addressLine1;
    protected String zip;
    protected String transactionMID;
    protected String externalReferenceID;
    protected String operatorID;
    protected String orderNumber;
    protected EncryptionTypeType encryptionType;
    protected String ksn;
    protected TokenRequiredType tokenRequired;
    protected String customerCode;
    protected String firstName;
    protected String lastName;
    protected String customerPhone;
    protected String tokenRequesterID;
    protected String softDescriptor;
    // Starts with a literal value, so unlike every other field this element is written even if the
    // setter is never called. Only setDeveloperID(null) removes it from the request.
    protected String developerID = "YOUR_DEVELOPER_ID";
    protected String laneID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeviceID(String value) {
        // Passing null here makes the next serialization of this request fail, because deviceID is
        // required.
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * Sets the value of the transactionKey property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionKey(String value) {
        this.transactionKey = value;
    }

    /**
     * Gets the value of the manifest property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManifest() {
        return manifest;
    }

    /**
     * Sets the value of the manifest property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManifest(String value) {
        this.manifest = value;
    }

    /**
     * Gets the value of the cardDataSource property.
     *
     * @return possible object is
     * {@link CardDataSourceType }
     */
    public CardDataSourceType getCardDataSource() {
        return cardDataSource;
    }

    /**
     * Sets the value of the cardDataSource property.
     *
     * @param value allowed object is
     *              {@link CardDataSourceType }
     */
    public void setCardDataSource(CardDataSourceType value) {
        // Same rule as deviceID: a null value makes serialization fail rather than omitting the
        // element.
        this.cardDataSource = value;
    }

    /**
     * Gets the value of the emulatedTrackData property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmulatedTrackData() {
        return emulatedTrackData;
    }

    /**
     * Sets the value of the emulatedTrackData property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmulatedTrackData(String value) {
        this.emulatedTrackData = value;
    }

    /**
     * Gets the value of the cardNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardNumber(String value) {
        this.cardNumber = value;
    }

    /**
     * Gets the value of the expirationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * Sets the value of the expirationDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    /**
     * Gets the value of the cvv2 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCvv2() {
        return cvv2;
    }

    /**
     * Sets the value of the cvv2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCvv2(String value) {
        this.cvv2 = value;
    }

    /**
     * Gets the value of the walletSource property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWalletSource() {
        return walletSource;
    }

    /**
     * Sets the value of the walletSource property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWalletSource(String value) {
        this.walletSource = value;
    }

    /**
     * Gets the value of the checkOutID property.
     *
     * @return possible object is
     * {@link Object }
     */
    public Object getCheckOutID() {
        return checkOutID;
    }

    /**
     * Sets the value of the checkOutID property.
     *
     * @param value allowed object is
     *              {@link Object }
     */
    public void setCheckOutID(Object value) {
        // Accepts any object. Its runtime type decides which class attribute, if any, is written
        // next to the element.
        this.checkOutID = value;
    }

    /**
     * Gets the value of the cardHolderName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCardHolderName() {
        return cardHolderName;
    }

    /**
     * Sets the value of the cardHolderName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCardHolderName(String value) {
        this.cardHolderName = value;
    }

    /**
     * Gets the value of the addressLine1 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets the value of the addressLine1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Gets the value of the zip property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getZip() {
        return zip;
    }

    /**
     * Sets the value of the zip property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZip(String value) {
        this.zip = value;
    }

    /**
     * Gets the value of the transactionMID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTransactionMID() {
        return transactionMID;
    }

    /**
     * Sets the value of the transactionMID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTransactionMID(String value) {
        this.transactionMID = value;
    }

    /**
     * Gets the value of the externalReferenceID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExternalReferenceID() {
        return externalReferenceID;
    }

    /**
     * Sets the value of the externalReferenceID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExternalReferenceID(String value) {
        this.externalReferenceID = value;
    }

    /**
     * Gets the value of the operatorID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * Sets the value of the operatorID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    /**
     * Gets the value of the orderNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the encryptionType property.
     *
     * @return possible object is
     * {@link EncryptionTypeType }
     */
    public EncryptionTypeType getEncryptionType() {
        return encryptionType;
    }

    /**
     * Sets the value of the encryptionType property.
     *
     * @param value allowed object is
     *              {@link EncryptionTypeType }
     */
    public void setEncryptionType(EncryptionTypeType value) {
        this.encryptionType = value;
    }

    /**
     * Gets the value of the ksn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKsn() {
        return ksn;
    }

    /**
     * Sets the value of the ksn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKsn(String value) {
        this.ksn = value;
    }

    /**
     * Gets the value of the tokenRequired property.
     *
     * @return possible object is
     * {@link TokenRequiredType }
     */
    public TokenRequiredType getTokenRequired() {
        return tokenRequired;
    }

    /**
     * Sets the value of the tokenRequired property.
     *
     * @param value allowed object is
     *              {@link TokenRequiredType }
     */
    public void setTokenRequired(TokenRequiredType value) {
        this.tokenRequired = value;
    }

    /**
     * Gets the value of the customerCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerCode() {
        return customerCode;
    }

    /**
     * Sets the value of the customerCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the customerPhone property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Sets the value of the customerPhone property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    /**
     * Gets the value of the tokenRequesterID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTokenRequesterID() {
        return tokenRequesterID;
    }

    /**
     * Sets the value of the tokenRequesterID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTokenRequesterID(String value) {
        this.tokenRequesterID = value;
    }

    /**
     * Gets the value of the softDescriptor property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSoftDescriptor() {
        return softDescriptor;
    }

    /**
     * Sets the value of the softDescriptor property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSoftDescriptor(String value) {
        this.softDescriptor = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeveloperID() {
        return developerID;
    }

    /**
     * Sets the value of the developerID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeveloperID(String value) {
        // Passing null drops the element entirely instead of sending the initial literal.
        this.developerID = value;
    }

    /**
     * Gets the value of the laneID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLaneID() {
        return laneID;
    }

    /**
     * Sets the value of the laneID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLaneID(String value) {
        this.laneID = value;
    }

}
