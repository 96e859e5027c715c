package com.norvivan.library.network.domain;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Serialized by Simple XML as the ChangePassword element. This root name is what appears on the
 * wire, so renaming the class leaves the XML unchanged, while changing the name here changes it.
 */
@Root(name = "ChangePassword")
@Default(required = false, value = DefaultType.FIELD)
@Order(elements = {"deviceID", "transactionKey", "manifest", "userID", "password", "newPassword", "securityQuestion1", "answer1", "securityQuestion2", "answer2", "securityQuestion3", "answer3", "securityQuestion4", "answer4", "developerID"})
public class ChangePassword {

    // Required. Writing this request with deviceID null fails, and so does reading XML that lacks
    // the element. Unannotated fields fall under the class default, where a null value is simply
    // left out.
    @Element(required = true)
    protected String deviceID;
    // transactionKey and manifest are optional. Each is written only when set, ahead of the user
    // fields.
    protected String transactionKey;
    protected String manifest;
    // userID, password and newPassword are the other required elements. All three must be non-null
    // before the request is serialized.
    @Element(required = true)
    protected String userID;
    // The current password is sent as plain element text. Nothing here transforms it before
    // serialization.
    @Element(required = true)
    protected String password;
    @Element(required = true)
    protected String newPassword;
    // The four question and answer pairs are all optional and independent. Nothing here checks
    // that a question is sent with its answer, or that the numbering is filled without gaps.
    protected String securityQuestion1;
    protected String answer1;
    protected String securityQuestion2;
    protected String answer2;
    protected String securityQuestion3;
    protected String answer3;
    protected String securityQuestion4;
    protected String answer4;
    // Optional in this request, while ChargebackProtection marks its developerID as required.
    protected String developerID;

    /**
     * Gets the value of the deviceID property.
     *
     * @return
     * possible object is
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
        this.deviceID = value;
    }

    /**
     * Gets the value of the transactionKey property.
     *
     * @return
     * possible object is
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
     * @return
     * possible object is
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
     * Gets the value of the userID property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUserID(String value) {
        this.userID = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the newPassword property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Sets the value of the newPassword property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNewPassword(String value) {
        this.newPassword = value;
    }

    /**
     * Gets the value of the securityQuestion1 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getSecurityQuestion1() {
        return securityQuestion1;
    }

    /**
     * Sets the value of the securityQuestion1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityQuestion1(String value) {
        this.securityQuestion1 = value;
    }

    /**
     * Gets the value of the answer1 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getAnswer1() {
        return answer1;
    }

    /**
     * Sets the value of the answer1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAnswer1(String value) {
        this.answer1 = value;
    }

    /**
     * Gets the value of the securityQuestion2 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getSecurityQuestion2() {
        return securityQuestion2;
    }

    /**
     * Sets the value of the securityQuestion2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityQuestion2(String value) {
        this.securityQuestion2 = value;
    }

    /**
     * Gets the value of the answer2 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getAnswer2() {
        return answer2;
    }

    /**
     * Sets the value of the answer2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAnswer2(String value) {
        this.answer2 = value;
    }

    /**
     * Gets the value of the securityQuestion3 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getSecurityQuestion3() {
        return securityQuestion3;
    }

    /**
     * Sets the value of the securityQuestion3 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityQuestion3(String value) {
        this.securityQuestion3 = value;
    }

    /**
     * Gets the value of the answer3 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getAnswer3() {
        return answer3;
    }

    /**
     * Sets the value of the answer3 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAnswer3(String value) {
        this.answer3 = value;
    }

    /**
     * Gets the value of the securityQuestion4 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getSecurityQuestion4() {
        return securityQuestion4;
    }

    /**
     * Sets the value of the securityQuestion4 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSecurityQuestion4(String value) {
        this.securityQuestion4 = value;
    }

    /**
     * Gets the value of the answer4 property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getAnswer4() {
        return answer4;
    }

    /**
     * Sets the value of the answer4 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAnswer4(String value) {
        this.answer4 = value;
    }

    /**
     * Gets the value of the developerID property.
     *
     * @return
     * possible object is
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
        this.developerID = value;
    }

}
