package com.norvivan.library.legacy.data.generated;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * <p/>
 * <p>Java class for GetMerchantProfileResponse complex type.
 * <p/>
 * <p>
 * <pre>
 * &lt;complexType name="GetMerchantProfileResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="responseCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="responseMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="merchantName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="merchantAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="supportPhoneNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="supportEmailID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="supportedCardTypes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="supportHours" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="merchantCity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="merchantState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="merchantZipCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="merchantPhone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="merchantEmailID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="forceAuthorizationTransaction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="forceReCreditTransaction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="recurringTransaction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pinDebitTransaction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipOption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@Default(required = false, value = DefaultType.FIELD)
@Root(name = "GetMerchantProfileResponse")
@Order(elements = {"status", "responseCode", "responseMessage", "mid", "merchantName", "merchantAddress",
        "supportPhoneNumber", "supportEmailID", "supportedCardTypes", "supportHours", "merchantCity", "merchantState",
        "merchantZipCode", "merchantPhone", "merchantEmailID", "forceAuthorizationTransaction",
        "forceReCreditTransaction", "recurringTransaction", "pinDebitTransaction", "tipOption"})
public class GetMerchantProfileResponse extends BaseResponse {

    // Status, responseCode and responseMessage must be present or reading fails.
    @Element(required = true)
    protected String status;
    @Element(required = true)
    protected String responseCode;
    @Element(required = true)
    protected String responseMessage;
    // Each of these elements may be absent, and then its field and getter stay null.
    protected String mid;
    protected String merchantName;
    protected String merchantAddress;
    protected String supportPhoneNumber;
    protected String supportEmailID;
    protected String supportedCardTypes;
    protected String supportHours;
    protected String merchantCity;
    protected String merchantState;
    protected String merchantZipCode;
    protected String merchantPhone;
    protected String merchantEmailID;
    // The transaction-option flags and tipOption are kept as raw strings. This class does no
    // parsing, so callers decide which values mean enabled.
    protected String forceAuthorizationTransaction;
    protected String forceReCreditTransaction;
    protected String recurringTransaction;
    protected String pinDebitTransaction;
    protected String tipOption;
    // deviceId is the only field not in the schema sequence or the Order list above.
    private String deviceId;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResponseCode(String value) {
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
     * Gets the value of the recurringTransaction property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRecurringTransaction() {
        return recurringTransaction;
    }

    /**
     * Sets the value of the recurringTransaction property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRecurringTransaction(String value) {
        this.recurringTransaction = value;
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

    /**
     * Gets the value of the deviceId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDeviceId() {
        // Null unless setDeviceId has been called.
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     *
     * @param deviceId allowed object is
     *                 {@link String }
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
