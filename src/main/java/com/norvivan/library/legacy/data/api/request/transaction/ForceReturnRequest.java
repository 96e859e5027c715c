/*
 * Builds the XML body of a return request from device credentials and a recorded transaction
 * event, for Simple XML to write under the TAG root in the @Order sequence. The constructor copies
 * credentials and the amount. It then uses the card data source to choose which card fields to
 * fill: track data and KSN for a swipe, number and expiry for manual entry, and none for other
 * sources. Optional values left null are left out of the output. The caller's notes travel as the
 * soft descriptor.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.transaction.EncryptionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.util.CardDataSourceHelper;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@SuppressLint("NamingConvention")
@Root(name = ForceReturnRequest.TAG)
@Order(elements = {"deviceID", "transactionKey", "cardDataSource", "transactionAmount", "track1Data", "track2Data", "track3Data", "emulatedTrackData", "ksn", "encryptionType", "cardNumber", "expirationDate", "cardHolderName", "operatorID", "softDescriptor", "customerCode", "developerID"})
public class ForceReturnRequest extends BaseRequest {
    public static final String TAG = "Return";

    @Element
    private String deviceID;

    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    private String cardDataSource = CardDataSourceType.MANUAL.name();

    // A primitive, so it is always written, even when 0.
    @Element(required = false)
    private long transactionAmount;

    @Element(required = false)
    private String operatorID;

    @Element(required = false)
    private String encryptionType;

    @Element(required = false)
    private String track1Data;

    @Element(required = false)
    private String track2Data;

    @Element(required = false)
    private String track3Data;

    @Element(required = false)
    private String emulatedTrackData;

    @Element(required = false)
    private String ksn;

    @Element(required = false)
    private String customerCode;

    @Element(required = false)
    private String softDescriptor;

    @Element(required = false)
    private String cardNumber;

    @Element(required = false)
    private String expirationDate;

    @Element(required = false)
    private String cvv2;

    @Element(required = false)
    private String cardHolderName;

    public ForceReturnRequest(AuthenticationData authData, TransactionEvent transactionEvent, String notes) {

        this.deviceID = authData.getDeviceID();
        this.transactionKey = authData.getTransactionKey();

        this.transactionAmount = transactionEvent.getTransactionAmount();

        if (transactionEvent.getCardDataSourceType() != null) {
            this.cardDataSource = transactionEvent.getCardDataSourceType().name();
        }

        this.operatorID = transactionEvent.getOperatorId();

        // Left null for NONE so that no encryptionType element is sent; any other type is sent as
        // its toString text.
        if (transactionEvent.getEncryptionType() != EncryptionType.NONE) {
            this.encryptionType = transactionEvent.getEncryptionType().toString();
        }

        // If card was swiped
        if (TextUtils.equals(cardDataSource, CardDataSourceType.SWIPE.name())) {
            this.track1Data = transactionEvent.getTrack1();
            this.track2Data = transactionEvent.getTrack2();
            // An empty third track is skipped, so no empty element is written.
            if (!TextUtils.isEmpty(transactionEvent.getTrack3())) {
                this.track3Data = transactionEvent.getTrack3();
            }
            this.emulatedTrackData = transactionEvent.getEmulatedTrackData();

            this.ksn = transactionEvent.getKsn();
        // If card was manually entered
        } else if (CardDataSourceHelper.isManualEntry(transactionEvent.getCardDataSourceType())) {
            // Unlike the swipe test, which reads the resolved cardDataSource string, this branch
            // asks the helper about the event's own type; when neither branch matches, no card
            // fields are set.
            this.cardNumber = transactionEvent.getCardNumber();
            this.expirationDate = transactionEvent.getExpirationDate();
            // Like track 3, CVV and holder name are copied only when non-empty, so blanks are not
            // sent.
            if (!TextUtils.isEmpty(transactionEvent.getCvvCode())) {
                this.cvv2 = transactionEvent.getCvvCode();
            }
            if (!TextUtils.isEmpty(transactionEvent.getCardholderName())) {
                this.cardHolderName = transactionEvent.getCardholderName();
            }

        }

        this.customerCode = transactionEvent.getCustomerCode();
        // The caller's notes are sent as the soft descriptor, with no length check here.
        this.softDescriptor = notes;
    }
}
