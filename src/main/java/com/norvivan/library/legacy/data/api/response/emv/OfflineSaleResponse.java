/*
 * Holds the fields of an offline sale reply as the Simple XML framework parses it, on top of the
 * shared result fields of ResultResponse. Every field is an optional element, so any element the
 * reply leaves out stays null. The getters return the stored values without parsing or checking
 * them.
 */
package com.norvivan.library.legacy.data.api.response.emv;

import android.annotation.SuppressLint;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;

@SuppressLint("NamingConvention")
public class OfflineSaleResponse extends ResultResponse {
    @Element(required = false)
    private String taskID;

    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private String transactionTimestamp;

    /**
     * Amounts are kept as the reply's text. Nothing here converts or compares transactionAmount,
     * processedAmount or totalAmount, so formatting and arithmetic fall to the caller.
     */
    @Element(required = false)
    private String transactionAmount;

    @Element(required = false)
    private String processedAmount;

    @Element(required = false)
    private String totalAmount;

    @Element(required = false)
    private String cardType;

    @Element(required = false)
    private String maskedCardNumber;

    @Element(required = false)
    private String customerReceipt;

    @Element(required = false)
    private String merchantReceipt;

    public String getTaskID() {
        return taskID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getProcessedAmount() {
        return processedAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCardType() {
        return cardType;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public String getCustomerReceipt() {
        return customerReceipt;
    }

    public String getMerchantReceipt() {
        return merchantReceipt;
    }
}
