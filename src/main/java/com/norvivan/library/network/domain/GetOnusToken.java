package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.EncryptionType;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request for the token call. Required elements are deviceID, cardDataSource and developerID, and
 * a null in any of them fails serialization. Every other field is dropped from the XML when null.
 * Nothing here checks the card-data fields against cardDataSource, so any mix of them is sent as
 * set.
 */
@Root(name = "GetOnusToken")
@Default(value = DefaultType.FIELD, required = false)
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "cardDataSource",
        "track1Data",
        "track2Data",
        "track3Data",
        "emulatedTrackData",
        "cardNumber",
        "expirationDate",
        "cardHolderName",
        "emvTags",
        "encryptionType",
        "ksn",
        "developerID"
})
public class GetOnusToken {

    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Required, so a request without a card data source cannot be written.
    @Element(required = true)
    protected CardDataSourceType cardDataSource;
    protected String track1Data;
    protected String track2Data;
    protected String track3Data;
    protected String emulatedTrackData;
    protected String cardNumber;
    protected String expirationDate;
    protected String cardHolderName;
    protected EmvTags emvTags;
    // encryptionType and ksn are optional and independent here. No check ties one to the other.
    protected EncryptionType encryptionType;
    protected String ksn;
    // Required in this request. GetMerchantProfile and GetReportData send developerID only when it
    // is set.
    @Element(required = true)
    protected String developerID;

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
        this.cardDataSource = value;
    }

    /**
     * Gets the value of the track1Data property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTrack1Data() {
        return track1Data;
    }

    /**
     * Sets the value of the track1Data property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTrack1Data(String value) {
        this.track1Data = value;
    }

    /**
     * Gets the value of the track2Data property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTrack2Data() {
        return track2Data;
    }

    /**
     * Sets the value of the track2Data property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTrack2Data(String value) {
        this.track2Data = value;
    }

    /**
     * Gets the value of the track3Data property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTrack3Data() {
        return track3Data;
    }

    /**
     * Sets the value of the track3Data property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTrack3Data(String value) {
        this.track3Data = value;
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
     * Gets the value of the emvTags property.
     *
     * @return possible object is
     * {@link EmvTags }
     */
    public EmvTags getEmvTags() {
        return emvTags;
    }

    /**
     * Sets the value of the emvTags property.
     *
     * @param value allowed object is
     *              {@link EmvTags }
     */
    public void setEmvTags(EmvTags value) {
        this.emvTags = value;
    }

    /**
     * Gets the value of the encryptionType property.
     *
     * @return possible object is
     * {@link EncryptionType }
     */
    public EncryptionType getEncryptionType() {
        return encryptionType;
    }

    /**
     * Sets the value of the encryptionType property.
     *
     * @param value allowed object is
     *              {@link EncryptionType }
     */
    public void setEncryptionType(EncryptionType value) {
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
        this.developerID = value;
    }


    // Holds the tag list. There is no setter, so entries are added through the list returned by
    // getTag.
    @Default(value = DefaultType.FIELD, required = false)
    @Order(elements = {"tag"})
    public static class EmvTags {

        @ElementList(entry = "tag", inline = true, required = true)
        protected List<String> tag;

        /**
         * Gets the value of the tag property.
         */
        public List<String> getTag() {
            // Created on first call so the return is never null. Callers fill this same instance
            // in place, and it is what gets serialized.
            if (tag == null) {
                tag = new ArrayList<>();
            }
            return this.tag;
        }

    }

}
