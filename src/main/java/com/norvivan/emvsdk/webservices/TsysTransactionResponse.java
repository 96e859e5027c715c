package com.norvivan.emvsdk.webservices;

import java.util.Date;

/**
 * What every gateway reply to a card transaction tells: outcome, identifiers, card and receipts.
 */
public interface TsysTransactionResponse {

    String getStatus();

    ResponseCode getResponseCode();

    String getResponseMessage();

    String getAuthCode();

    String getHostReferenceNumber();

    String getTaskID();

    String getTransactionID();

    Date getTransactionTimestamp();

    String getCardType();

    String getMaskedCardNumber();

    String getCustomerReceipt();

    String getMerchantReceipt();
}
