/*
 * Turns the device's authentication data and one transaction event into the XML body of an Auth
 * request. The constructor copies the credentials first, then the amounts, card data and terminal
 * details from the event. Many optional values are copied as given, and a null leaves that
 * non-required element out of the output. Several fields keep a default, or stay null, unless the
 * event supplies a non-empty value, so a blank string from the event never replaces them. The
 * order list fixes the sequence in which the elements are written.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.CardholderAuthenticationMethod;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "Auth")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "cardDataSource",
        "transactionAmount",
        "tip",
        "salesTax",
        "currencyCode",
        "emulatedTrackData",
        "track1Data",
        "track2Data",
        "track3Data",
        "cardNumber",
        "expirationDate",
        "cvv2",
        "cardHolderName",
        "addressLine1",
        "zip",
        "externalReferenceID",
        "operatorID",
        "orderNumber",
        "encryptionType",
        "ksn",
        "terminalCapability",
        "terminalOperatingEnvironment",
        "cardholderAuthenticationMethod",
        "terminalAuthenticationCapability",
        "terminalOutputCapability",
        "maxPinLength",
        "developerID"
})
public class AuthRequest extends BaseRequest {

    public static final String TAG = "Auth";

    @Element(required = false)
    private String addressLine1;

    @Element(required = false)
    private String externalReferenceID;

    // These start as null and change only when the event's cardholder first or last name is
    // non-empty.
    @Element(required = false)
    private String firstName = null;

    @Element(required = false)
    private String lastName = null;

    @Element(required = false)
    private String ksn;

    @Element(name = "cardHolderName", required = false)
    private String cardholderName = null;

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    private String manifest;

    // This is required and primitive, so it is always written. It holds the event's base amount,
    // while tip and salesTax are sent as separate elements.
    @Element
    private long transactionAmount;

    @Element(required = false)
    private long tip;

    @Element(required = false)
    private long salesTax;

    @Element(required = false)
    private String currencyCode;

    @Element(required = false)
    private String orderNumber;

    // This required element holds the enum constant's name(). It is set only when the event has a
    // card data source type, so callers need to supply one.
    @Element
    private String cardDataSource;

    @Element(required = false)
    private String track1Data;

    @Element(required = false)
    private String track2Data;

    @Element(required = false)
    private String track3Data;

    @Element(required = false)
    private String emulatedTrackData;

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String expirationDate;

    @Element(required = false)
    private String cvv2;

    // Defaults to the name of the MANUAL_SIGNATURE constant and keeps it when the event's method
    // is null or empty.
    @Element(required = false)
    private String cardholderAuthenticationMethod = CardholderAuthenticationMethod.MANUAL_SIGNATURE.name();

    @Element(required = false)
    private String terminalAuthenticationCapability;

    @Element(required = false)
    private String terminalCapability;

    @Element(required = false)
    private String terminalOperatingEnvironment;

    @Element(required = false)
    private String terminalOutputCapability;

    // Defaults to NOT_SUPPORTED and is replaced only by a non-empty value from the event.
    @Element(required = false)
    private String maxPinLength = "NOT_SUPPORTED";

    // Stays null, and is therefore left out, when the event's encryption type is NONE.
    @Element(required = false)
    private String encryptionType;

    @Element(required = false)
    private String zip;

    @Element(required = false)
    private String operatorID;

    @Element(required = false)
    private String transactionMID;

    public AuthRequest(AuthenticationData authenticationData,
            TransactionEvent transactionEvent) {
        // Device id, transaction key and manifest come from the authentication data, not from the
        // event.
        deviceID = authenticationData.getDeviceID();
        transactionKey = authenticationData.getTransactionKey();
        manifest = authenticationData.getManifest();

        transactionAmount = transactionEvent.getTransactionBaseAmount();
        tip = transactionEvent.getTip();
        salesTax = transactionEvent.getSalesTax();

        currencyCode = transactionEvent.getCurrencyCode();

        // TextUtils.isEmpty is true for both null and an empty string, so an empty order number
        // produces no element rather than an empty one.
        if (!TextUtils.isEmpty(transactionEvent.getOrderNumber())) {
            orderNumber = transactionEvent.getOrderNumber();
        }

        if (transactionEvent.getCardDataSourceType() != null) {
            cardDataSource = transactionEvent.getCardDataSourceType().name();
        }

        // Track, card number, expiry, CVV and cardholder name values are copied as given, and a
        // null drops that optional element.
        track1Data = transactionEvent.getTrack1();
        track2Data = transactionEvent.getTrack2();
        track3Data = transactionEvent.getTrack3();

        emulatedTrackData = transactionEvent.getEmulatedTrackData();
        cardNumber = transactionEvent.getCardNumber();
        expirationDate = transactionEvent.getExpirationDate();
        cvv2 = transactionEvent.getCvvCode();
        cardholderName = transactionEvent.getCardholderName();

        // The terminal fields below follow the same rule: a null or empty event value keeps the
        // field's current value. That value is the declared default for
        // cardholderAuthenticationMethod and maxPinLength, and null for the rest.
        if (!TextUtils.isEmpty(transactionEvent.getCardholderAuthenticationMethod())) {
            cardholderAuthenticationMethod = transactionEvent.getCardholderAuthenticationMethod();
        }

        if (!TextUtils.isEmpty(transactionEvent.getTerminalAuthenticationCapability())) {
            terminalAuthenticationCapability = transactionEvent.getTerminalAuthenticationCapability();
        }

        if (!TextUtils.isEmpty(transactionEvent.getTerminalCapability())) {
            terminalCapability = transactionEvent.getTerminalCapability();
        }


        if (!TextUtils.isEmpty(transactionEvent.getTerminalOperatingEnvironment())) {
            terminalOperatingEnvironment = transactionEvent.getTerminalOperatingEnvironment();
        }

        if (!TextUtils.isEmpty(transactionEvent.getTerminalOutputCapability())) {
            terminalOutputCapability = transactionEvent.getTerminalOutputCapability();
        }

        if (!TextUtils.isEmpty(transactionEvent.getMaxPinLength())) {
            maxPinLength = transactionEvent.getMaxPinLength();
        }

        // The type is compared by identity against the NONE constant, and any other type is
        // written in its toString form.
        if (transactionEvent.getEncryptionType() != EncryptionType.NONE) {
            encryptionType = transactionEvent.getEncryptionType().toString();
        }

        zip = transactionEvent.getZipCode();
        operatorID = transactionEvent.getOperatorId();

        String transactionFirstName = transactionEvent.getCardholderFirstName();
        if (!TextUtils.isEmpty(transactionFirstName)) {
            this.firstName = transactionFirstName;
        }
        String transactionLastName = transactionEvent.getCardholderLastName();
        if (!TextUtils.isEmpty(transactionLastName)) {
            this.lastName = transactionLastName;
        }
    }
}
