/*
 * Maps one stored payment request to a row of the STORE_AND_FORWARD table through the Sprinkles
 * Model base class. Each row holds the request, its card data and the external reference ID that
 * keys it. StoreAndForwardManager fills and saves these rows, and later finds one by its reference
 * ID so it can be resubmitted.
 */
package com.norvivan.library.network;

import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

/**
 * This class for handling store and forward message queue
 * <br><br>
 * {@link Model} is provided as part of the Sprinkles library
 */
@SuppressWarnings("unused")
@Table(StoreAndForward.TABLE_NAME)
public class StoreAndForward extends Model
{
    /**
     * SQL table name
     */
    public static final String TABLE_NAME = "STORE_AND_FORWARD";

    public static final String COLUMN_PAYMENT_CARD_DATA = "PAYMENT_CARD_DATA";
    public static final String COLUMN_PAYMENT_TERMINAL_REQUEST = "PAYMENT_TERMINAL_REQUEST";
    public static final String COLUMN_EXTERNAL_REFERENCE_ID = "EXTERNAL_REFERENCE_ID";


    /**
     * The primary key of the row. StoreAndForwardManager looks up stored transactions by this
     * column.
     */
    @Key
    @Column(COLUMN_EXTERNAL_REFERENCE_ID)
    private String mExternalReferenceId;

    /**
     * The card data saved with the request. It is handed back to the gateway when the transaction
     * is forwarded.
     */
    @Column(COLUMN_PAYMENT_CARD_DATA)
    private PaymentCardData mPaymentCardData;

    @Column(COLUMN_PAYMENT_TERMINAL_REQUEST)
    private PaymentTerminalRequest mPaymentTerminalRequest;

    /**
     * Getters and setters other than getExternalReferenceId are package-private, so only code in
     * this package fills or reads the stored request and card data.
     */
    PaymentCardData getPaymentCardData()
    {
        return mPaymentCardData;
    }

    void setPaymentCardData(PaymentCardData paymentCardData)
    {
        mPaymentCardData = paymentCardData;
    }

    PaymentTerminalRequest getPaymentTerminalRequest()
    {
        return mPaymentTerminalRequest;
    }

    void setPaymentTerminalRequest(PaymentTerminalRequest paymentTerminalRequest)
    {
        mPaymentTerminalRequest = paymentTerminalRequest;
    }

    void setExternalReferenceId(String externalReferenceId)
    {
        mExternalReferenceId = externalReferenceId;
    }

    public String getExternalReferenceId()
    {
        return mExternalReferenceId;
    }

}
