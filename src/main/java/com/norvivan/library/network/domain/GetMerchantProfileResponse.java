package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Parsed reply to GetMerchantProfile. Only status, responseCode and responseMessage must be
 * present. Any other element may be missing, which leaves its field null, so callers must
 * null-check every other getter.
 */
@Root(name = "GetMerchantProfileResponse")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
        "status",
        "responseCode",
        "responseMessage",
        "mid",
        "merchantName",
        "merchantAddress",
        "supportPhoneNumber",
        "supportEmailID",
        "supportedCardTypes",
        "supportHours",
        "merchantCity",
        "merchantState",
        "merchantZipCode",
        "merchantPhone",
        "merchantEmailID",
        "forceAuthorizationTransaction",
        "forceReCreditTransaction",
        "pinDebitTransaction",
        "tipOption"
})
public class GetMerchantProfileResponse {

    // Required. A reply without this element fails to parse rather than yielding a null status.
    @Element(required = true)
    protected Status status;
    // Required on parse, like status.
    @Element(required = true)
    protected ResponseCode responseCode;
    // Required, so even a short error reply must carry a responseMessage element.
    @Element(required = true)
    protected String responseMessage;
    // Element names come from the field names. Renaming any field below changes which tag is read,
    // and the matching Order entry must change with it.
    protected String mid;
    protected String merchantName;
    protected String merchantAddress;
    protected String supportPhoneNumber;
    protected String supportEmailID;
    // Kept as one raw String. This class does no splitting or parsing of its content.
    protected String supportedCardTypes;
    protected String supportHours;
    protected String merchantCity;
    protected String merchantState;
    protected String merchantZipCode;
    protected String merchantPhone;
    protected String merchantEmailID;
    // These option flags and tipOption are held as raw strings, not booleans. Callers compare
    // against the exact text received.
    protected String forceAuthorizationTransaction;
    protected String forceReCreditTransaction;
    protected String pinDebitTransaction;
    protected String tipOption;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link Status }
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link Status }
     */
    public void setStatus(Status value) {
        // Parsing writes the fields directly, so setters are not on that path. Logic added to a
        // setter will not run when a reply is read.
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link ResponseCode }
     */
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *              {@link ResponseCode }
     */
    public void setResponseCode(ResponseCode value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseMessage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Sets the value of the responseMessage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }

    /**
     * Gets the value of the mid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMid() {
        return mid;
    }

    /**
     * Sets the value of the mid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMid(String value) {
        this.mid = value;
    }

    /**
     * Gets the value of the merchantName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantName() {
        return merchantName;
    }

    /**
     * Sets the value of the merchantName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantName(String value) {
        this.merchantName = value;
    }

    /**
     * Gets the value of the merchantAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantAddress() {
        return merchantAddress;
    }

    /**
     * Sets the value of the merchantAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantAddress(String value) {
        this.merchantAddress = value;
    }

    /**
     * Gets the value of the supportPhoneNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    /**
     * Sets the value of the supportPhoneNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSupportPhoneNumber(String value) {
        this.supportPhoneNumber = value;
    }

    /**
     * Gets the value of the supportEmailID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSupportEmailID() {
        return supportEmailID;
    }

    /**
     * Sets the value of the supportEmailID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSupportEmailID(String value) {
        this.supportEmailID = value;
    }

    /**
     * Gets the value of the supportedCardTypes property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSupportedCardTypes() {
        return supportedCardTypes;
    }

    /**
     * Sets the value of the supportedCardTypes property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSupportedCardTypes(String value) {
        this.supportedCardTypes = value;
    }

    /**
     * Gets the value of the supportHours property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSupportHours() {
        return supportHours;
    }

    /**
     * Sets the value of the supportHours property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSupportHours(String value) {
        this.supportHours = value;
    }

    /**
     * Gets the value of the merchantCity property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantCity() {
        return merchantCity;
    }

    /**
     * Sets the value of the merchantCity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantCity(String value) {
        this.merchantCity = value;
    }

    /**
     * Gets the value of the merchantState property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantState() {
        return merchantState;
    }

    /**
     * Sets the value of the merchantState property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantState(String value) {
        this.merchantState = value;
    }

    /**
     * Gets the value of the merchantZipCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantZipCode() {
        return merchantZipCode;
    }

    /**
     * Sets the value of the merchantZipCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantZipCode(String value) {
        this.merchantZipCode = value;
    }

    /**
     * Gets the value of the merchantPhone property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantPhone() {
        return merchantPhone;
    }

    /**
     * Sets the value of the merchantPhone property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantPhone(String value) {
        this.merchantPhone = value;
    }

    /**
     * Gets the value of the merchantEmailID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMerchantEmailID() {
        return merchantEmailID;
    }

    /**
     * Sets the value of the merchantEmailID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMerchantEmailID(String value) {
        this.merchantEmailID = value;
    }

    /**
     * Gets the value of the forceAuthorizationTransaction property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getForceAuthorizationTransaction() {
        return forceAuthorizationTransaction;
    }

    /**
     * Sets the value of the forceAuthorizationTransaction property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setForceAuthorizationTransaction(String value) {
        this.forceAuthorizationTransaction = value;
    }

    /**
     * Gets the value of the forceReCreditTransaction property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getForceReCreditTransaction() {
        return forceReCreditTransaction;
    }

    /**
     * Sets the value of the forceReCreditTransaction property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setForceReCreditTransaction(String value) {
        this.forceReCreditTransaction = value;
    }

    /**
     * Gets the value of the pinDebitTransaction property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPinDebitTransaction() {
        return pinDebitTransaction;
    }

    /**
     * Sets the value of the pinDebitTransaction property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPinDebitTransaction(String value) {
        this.pinDebitTransaction = value;
    }

    /**
     * Gets the value of the tipOption property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTipOption() {
        return tipOption;
    }

    /**
     * Sets the value of the tipOption property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTipOption(String value) {
        this.tipOption = value;
    }

}
