/*
 * Copies the result of a payment terminal response onto a transaction event in one static call.
 * When either argument is null, the call logs and returns with nothing written. Otherwise plain
 * fields are copied first, then card brand and tender method enums are translated into the event's
 * own types, and EMV receipt data is copied when present. Unknown or missing values are logged
 * rather than thrown, so the call always completes once both inputs are non-null.
 */
package com.norvivan.app.util;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.domainobjects.ReceiptMetaData;
import com.norvivan.library.hardware.enums.PaymentCardType;
import com.norvivan.library.hardware.enums.TenderMethod;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.util.DateUtility;
import com.norvivan.library.logging.CoreLogger;

import java.util.logging.Logger;

public final class TransactionEventHelper {

    /**
     * Shared by every call; every unmapped or missing value below is reported through this logger
     * instead of an exception.
     */
    private static final Logger LOGGER = CoreLogger.get().init(TransactionEventHelper.class, "Utility");

    private TransactionEventHelper() {
    }

    public static void applyAttributes(TransactionEvent transactionEvent, PaymentTerminalResponse response) {

        if (transactionEvent == null) {
            LOGGER.severe("TransactionEvent is null");
            return;
        }

        if (response == null) {
            LOGGER.severe("PaymentTerminalResponse is null");
            return;
        }

        // The same store-and-forward flag is written again through setStoreAndForwardTransaction
        // at the end of the method.
        transactionEvent.setProcessOffline(response.isStoreAndForwardTransaction());
        transactionEvent.setDate(DateUtility.getApiDate(response.getGatewayAuthDateTime()));
        transactionEvent.setTransactionId(response.getGatewayIdentifier());
        transactionEvent.setMaskedCardNumber(response.getRedactedInfo());
        transactionEvent.setApprovedBaseAmount(response.getApprovedAmount());

        // Runs after setApprovedBaseAmount, so the base amount is set even when parsing fails.
        // Every dot is stripped before parsing, so "12.50" becomes "1250" and is stored as 1250.
        // Text that still isn't a plain number, such as "$12.50", throws NumberFormatException,
        // which is printed and leaves the returned amount unset.
        if (transactionEvent.isRefund() && response.getApprovedAmount() != null) {
            //For refund events, format the "returned amount" by removing the decimal
            String amount = response.getApprovedAmount().replaceAll("\\.", "");
            try {
                transactionEvent.setReturnedAmount(Long.valueOf(amount));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        transactionEvent.setAuthCode(response.getGatewayAuthCode());
        transactionEvent.setResponseMessage(response.getGatewayMessage());
        transactionEvent.setCardNumber(response.getMaskedPan());
        transactionEvent.setCardholderName(response.getCardholderName());
        transactionEvent.setPaymentType(response.getPaymentType());

        PaymentCardType paymentCardType = response.getPaymentCardType();

        // A response with no card brand is recorded as a cash payment.
        if (paymentCardType == null) {
            //Cash payment
            transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.CASH);
        } else {
            switch (paymentCardType) {
                case AMEX:
                    transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.AMEX);
                    break;
                case DINERS:
                    transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.DINERS);
                    break;
                case DISCOVER:
                    transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.DISCOVER);
                    break;
                case JCB:
                    transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.JCB);
                    break;
                case MASTERCARD:
                    transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.MASTER_CARD);
                    break;
                case VISA:
                    transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.VISA);
                    break;
                // Any other brand is still given a card type, UNKNOWN, so the event never keeps a
                // stale or empty brand from this branch.
                default:
                    LOGGER.severe("Support not implemented for: " + paymentCardType);
                    transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.UNKNOWN);
            }
        }

        final TenderMethod tenderMethod = response.getTenderMethod();
        if (tenderMethod != null) {
            switch (tenderMethod) {
                case SWIPE:
                    transactionEvent.setCardDataSourceType(CardDataSourceType.SWIPE);
                    break;
                case NFC:
                    transactionEvent.setCardDataSourceType(CardDataSourceType.NFC);
                    break;
                case EMV:
                    transactionEvent.setCardDataSourceType(CardDataSourceType.EMV);
                    break;
                // Fallback swipe is recorded as an EMV source, not as SWIPE.
                case FALLBACK_SWIPE:
                    transactionEvent.setCardDataSourceType(CardDataSourceType.EMV);
                    break;
                case MANUAL_ENTRY:
                    transactionEvent.setCardDataSourceType(CardDataSourceType.MANUAL);
                    break;
                // Unlike the card brand switch, an unmapped tender method only logs and leaves the
                // card data source unset.
                default:
                    LOGGER.severe("Support not implemented for: " + tenderMethod);
            }
        } else {
            LOGGER.severe("TenderMethod is null");
        }


        // Without receipt metadata the five EMV fields are left as they were; this is logged as a
        // warning, not as severe.
        final ReceiptMetaData metaData = response.getReceiptMetaData();
        if (metaData != null) {
            transactionEvent.setEmvTc(metaData.getTransactionCertificate());
            transactionEvent.setEmvTvr(metaData.getTerminalVerificationResults());
            transactionEvent.setEmvAid(metaData.getAid());
            transactionEvent.setEmvTsi(metaData.getTransactionStatusInformation());
            transactionEvent.setEmvAppLab(metaData.getApplicationLabel());
        } else {
            LOGGER.warning("ReceiptMetaData is null");
        }

        transactionEvent.setStoreAndForwardTransaction(response.isStoreAndForwardTransaction());
    }
}
