/*
 * Translates the library's request, card and connection values into the EMV SDK's enums, and the
 * SDK's card source into the library's tender method, with one static lookup per kind of value.
 * Most lookups are switches that return null for any input they have no case for, so callers must
 * check the result. The class keeps no state and cannot be instantiated.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.emvsdk.enums.ServiceType;
import com.norvivan.emvsdk.enums.TransactionType;
import com.norvivan.emvsdk.hardware.ConnectionMode;
import com.norvivan.emvsdk.webservices.generated.CardDataSourceType;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.enums.CvmResult;
import com.norvivan.library.hardware.enums.PaymentCardType;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.TenderMethod;

import java.math.BigDecimal;

/**
 * {@link ConversionHelper} provides conversion logic that is common to the
 * terminal implementations in this package.
 */
class ConversionHelper {

    /**
     * Private so the class is only used through its static methods.
     */
    private ConversionHelper() {

    }


    /**
     * SALE, AUTH, FORCE_AUTH and REFUND map one to one; any other action falls through the switch
     * and yields null.
     */
    @Nullable
    static ServiceType getCorrespondingServiceType(@NonNull PaymentTerminalAction action) {
        ServiceType serviceType = null;

        switch (action){

            case SALE:
                serviceType = ServiceType.SALE;
                break;
            case AUTH:
                serviceType = ServiceType.AUTH;
                break;
            case FORCE_AUTH:
                serviceType = ServiceType.FORCED_AUTH;
                break;
            case REFUND:
                serviceType = ServiceType.REFUND;
                break;
        }

        return serviceType;
    }

    /**
     * A positive cash-back amount overrides the action, except on refunds; otherwise the action
     * alone picks the type.
     */
    @Nullable
    static TransactionType getCorrespondingTransactionType(@NonNull PaymentTerminalRequest paymentTerminalRequest) {

        TransactionType transactionType = null;

        if (paymentTerminalRequest.getCashBackAmount() != null) {
            // The amount is parsed as a decimal string, so non-numeric text throws
            // NumberFormatException here. Example: cash back "5.00" on a SALE gives CASH_BACK;
            // "0.00" has signum 0 and falls to the switch, giving GOODS; "5.00" on a REFUND also
            // falls through and gives REFUND.
            BigDecimal cashBackAmount = new BigDecimal(paymentTerminalRequest.getCashBackAmount());
            if (cashBackAmount.signum() > 0 && paymentTerminalRequest.getAction() != PaymentTerminalAction.REFUND) {
                return TransactionType.CASH_BACK;
            }
        }

        // FORCE_AUTH and any action without a case here return null, unless the cash-back check
        // above has already returned.
        switch (paymentTerminalRequest.getAction()){

            case SALE:
                transactionType = TransactionType.GOODS;
                break;
            case AUTH:
                transactionType = TransactionType.SERVICES;
                break;
            case REFUND:
                transactionType = TransactionType.REFUND;
                break;
        }

        return transactionType;
    }

    /**
     * Maps one-letter card codes, for example "V" to VISA and "R" to DISCOVER; any other string,
     * including lowercase letters, returns null, and a null string throws NullPointerException in
     * the switch.
     */
    @Nullable
    static PaymentCardType getCorrespondingPaymentCardType(@NonNull String cardType) {
        PaymentCardType paymentCardType = null;

        switch (cardType) {
            case "V":
                paymentCardType = PaymentCardType.VISA;
                break;
            case "M":
                paymentCardType = PaymentCardType.MASTERCARD;
                break;
            case "R":
                paymentCardType = PaymentCardType.DISCOVER;
                break;
            case "X":
                paymentCardType = PaymentCardType.AMEX;
                break;
            case "J":
                paymentCardType = PaymentCardType.JCB;
                break;
            case "I":
                paymentCardType = PaymentCardType.DINERS;
                break;
        }

        return paymentCardType;
    }


    /**
     * Takes a SupportedTerminalConnectionType id and returns null when the id is unknown or the
     * type is neither BLUETOOTH nor AUDIO_JACK.
     */
    static ConnectionMode getCorrespondingConnectionMode(int connectionTypeId) {

        ConnectionMode connectionMode = null;
        // fromId can return null, hence the check before switching, since a switch on a null enum
        // throws NullPointerException.
        SupportedTerminalConnectionType connType = SupportedTerminalConnectionType.fromId(connectionTypeId);
        if (connType != null) {
            switch (connType) {

                case BLUETOOTH:
                    connectionMode = ConnectionMode.BLUETOOTH;
                    break;
                case AUDIO_JACK:
                    connectionMode = ConnectionMode.AUDIO;
                    break;
            }
        }
        return connectionMode;
    }

    static CvmResult getCorrespondingCvmResult(String cvmMethod) {

        return null;
    }

    /**
     * Both EMV_CONTACTLESS and NFC become NFC; sources without a case yield null, and a null
     * argument throws NullPointerException in the switch.
     */
    static TenderMethod getCorrespondingTenderMethod(CardDataSourceType cardDataSourceType) {

        TenderMethod tenderMethod = null;

        switch (cardDataSourceType) {

            case EMV:
                tenderMethod = TenderMethod.EMV;
                break;
            case FALLBACK_SWIPE:
                tenderMethod = TenderMethod.FALLBACK_SWIPE;
                break;
            case MANUAL:
                tenderMethod = TenderMethod.MANUAL_ENTRY;
                break;
            case SWIPE:
                tenderMethod = TenderMethod.SWIPE;
                break;
            case EMV_CONTACTLESS:
                tenderMethod = TenderMethod.NFC;
                break;
            case NFC:
                tenderMethod = TenderMethod.NFC;
                break;
        }

        return tenderMethod;
    }

}
