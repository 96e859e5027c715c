package com.norvivan.emvsdk.enums;

import com.norvivan.emvsdk.webservices.ResponseCode;

/**
 * Outcome of an EMV transaction, from the gateway's reply or from the card and reader.
 */
public enum TransactionResult {
    APPROVED,
    PARTIAL_APPROVAL,
    OFFLINE_APPROVED,
    DECLINED,
    OFFLINE_DECLINED,
    POST_AUTH_CHIP_DECLINE,
    HOST_TIMEOUT,
    HOST_UNAVAILABLE,
    UNKNOWN_HOST,
    USER_CANCELLED,
    CARD_REMOVED,
    CARD_BLOCKED,
    APPLICATION_BLOCKED,
    CARD_INTERFACE_GENERAL_ERROR,
    CARD_READER_TRANSACTION_TIMEOUT,
    NO_MUTUALLY_SUPPORTED_AIDS,
    NOT_ACCEPTED,
    DEVICE_ERROR,
    PROCESSING_ERROR,
    MISSING_REQUIRED_TRANSACTION_DATA,
    UNKNOWN;

    /**
     * The result a gateway response code stands for: an approval, a partial approval, one of the
     * three connection failures by name, a decline; null and unknown codes give UNKNOWN.
     */
    public static TransactionResult valueOf(ResponseCode responseCode) {
        if (responseCode == null) {
            return UNKNOWN;
        }
        switch (responseCode.getCodeType()) {
            case Approval:
                return APPROVED;
            case Partial_Approval:
                return PARTIAL_APPROVAL;
            case Denial:
                return DECLINED;
            case Connection_Error:
                return valueOf(responseCode.name());
            default:
                return UNKNOWN;
        }
    }
}
