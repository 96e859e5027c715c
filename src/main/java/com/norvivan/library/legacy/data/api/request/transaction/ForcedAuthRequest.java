/*
 * Builds the XML body of a ForcedAuth request from device credentials and a transaction event,
 * written by Simple XML in the @Order sequence. The constructor copies credentials, amounts, card
 * and cardholder data and the event's auth code, then stamps the request with the device's current
 * local time. Where an isEmpty check guards a string, a blank value is dropped instead of being
 * sent as an empty element. One static formatter, shared by all instances and guarded by its lock,
 * produces the timestamp.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = ForcedAuthRequest.TAG)
@Order(elements = {
        "deviceID", "transactionKey", "manifest",
        "cardDataSource", "transactionAmount",
        "tip", "salesTax", "currencyCode", "cardNumber",
        "expirationDate", "cvv2", "cardHolderName",
        "addressLine1", "zip", "externalReferenceID",
        "operatorID", "orderNumber",
        "encryptionType", "ksn",
        "authTimestamp", "authCode",
        "firstName", "lastName", "developerID"
})
public class ForcedAuthRequest extends BaseRequest {

    public static final String TAG = "ForcedAuth";

    // SimpleDateFormat is not thread-safe, and this single instance is shared by every request, so
    // each use must hold its lock. Locale.US keeps the digits ASCII. The pattern has no zone and
    // no milliseconds, so the value is default-zone wall time to the second.
    private static SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    @Element(required = false)
    private String externalReferenceID;

    @Element(required = false)
    private String notifyEmailID; //no value currently
    // deviceID, transactionAmount, authTimestamp and authCode are required elements, so Simple XML
    // rejects a null value for any of them when writing.
    @Element
    private String deviceID;
    @Element(required = false)
    private String transactionKey;
    @Element(required = false)
    private String manifest;

    @Element
    private long transactionAmount;

    // tip and salesTax are primitives, so they are always written, as 0 when unset.
    @Element(required = false)
    private long tip;
    @Element(required = false)
    private long salesTax;
    @Element(required = false)
    private String currencyCode;
    @Element(required = false)
    private String orderNumber;
    // Stays the literal MANUAL unless the event supplies a source type.
    @Element(required = false)
    private String cardDataSource = "MANUAL";
    @Element(required = false)
    private String cardNumber;
    @Element(required = false)
    private String expirationDate;
    @Element(required = false)
    private String cvv2;
    @Element(required = false)
    private String zip;
    @Element(required = false)
    private String operatorID;
    @Element(required = false)
    private String encryptionType;

    @Element
    private String authTimestamp;
    @Element
    private String authCode;

    @Element(required = false)
    private String firstName = null;

    @Element(required = false)
    private String lastName = null;

    // Held as cardholderName but written as cardHolderName, the name that the @Order list uses.
    @Element(name = "cardHolderName", required = false)
    private String cardholderName = null;

    @Element(required = false)
    private String addressLine1;

    @Element(required = false)
    private String ksn;

    public ForcedAuthRequest(AuthenticationData authData, TransactionEvent transactionEvent) {

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();
        this.manifest = authData.getManifest();
        this.transactionAmount = transactionEvent.getTransactionAmount();
        this.tip = transactionEvent.getTip();
        this.salesTax = transactionEvent.getSalesTax();
        this.currencyCode = transactionEvent.getCurrencyCode();

        if (!TextUtils.isEmpty(transactionEvent.getOrderNumber())) {
            this.orderNumber = transactionEvent.getOrderNumber();
        }
        if (transactionEvent.getCardDataSourceType() != null) {
            this.cardDataSource = transactionEvent.getCardDataSourceType().name();
        }
        // Number and expiry are copied as they are, so an empty string goes out as an empty
        // element, unlike the fields guarded by isEmpty.
        this.cardNumber = transactionEvent.getCardNumber();
        this.expirationDate = transactionEvent.getExpirationDate();
        if (!TextUtils.isEmpty(transactionEvent.getCvvCode())) {
            this.cvv2 = transactionEvent.getCvvCode();
        }
        // The full holder name is copied unconditionally, while the first and last names below are
        // set only when non-empty.
        this.cardholderName = transactionEvent.getCardholderName();
        if (!TextUtils.isEmpty(transactionEvent.getZipCode())) {
            this.zip = transactionEvent.getZipCode();
        }
        this.operatorID = transactionEvent.getOperatorId();
        if (transactionEvent.getEncryptionType() != EncryptionType.NONE) {
            this.encryptionType = transactionEvent.getEncryptionType().toString();
        }
        // Without this lock, concurrent constructions could corrupt the shared formatter's
        // internal calendar and produce wrong timestamps.
        synchronized (dateFormatter) {
            this.authTimestamp = dateFormatter.format(new Date());
        }
        this.authCode = transactionEvent.getAuthCode();

        String cardHolderFirstName = transactionEvent.getCardholderFirstName();
        if (!TextUtils.isEmpty(cardHolderFirstName)) {
            firstName = cardHolderFirstName;
        }
        String cardHolderLastName = transactionEvent.getCardholderLastName();
        if (!TextUtils.isEmpty(cardHolderLastName)) {
            lastName = cardHolderLastName;
        }
        if (!TextUtils.isEmpty(transactionEvent.getAddressLine1())) {
            this.addressLine1 = transactionEvent.getAddressLine1();
        }
    }
}
