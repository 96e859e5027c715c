/*
 * Maps response code strings from the API to enum constants, each holding its code and a display
 * message. fromCode turns a raw code into a constant, or null when none matches. equals(String)
 * compares a constant directly with a raw code, and invalidCardException uses those comparisons to
 * decide whether a failed call's response code is one of a small set of card and field errors.
 * Every code in the list is distinct, so a lookup matches at most one constant.
 */
package com.norvivan.library.legacy.data.api.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.exceptions.TransitAPIException;

/**
 * Enumeration class that holds information for known response codes
 */
public enum ApiCodes {
    SUCCESS("A0000", "The transaction is successful."),
    /**
     * A second success code without the letter prefix. fromCode("0000") returns this constant, not
     * SUCCESS, so a check against SUCCESS alone does not match it.
     */
    SUCCESS_API_1("0000", "The transaction is successful."),
    PARTIAL_AUTH("A0002", "The transaction is approved with a partial amount."),
    REVERSAL_NOT_ALLOWED("D0004", "The transaction is not adequate for reversal. Transaction can be " +
            "settled, declined, or is already reversed."),
    RETURN_INVALID("D0005", "The transaction is not adequate for return. " +
            "Transaction can be declined, is already returned, or not settled."),
    SUPERVISOR_OVERRIDE_REQUIRED("D0006", "Supervisor Override Required."),
    MODIFY_TRANSACTION_NOT_ALLOWED("D0007", "The transaction is not adequate for modification. Transaction can be " +
            "declined or settled."),
    POSSIBLE_DUPLICATE_REQUEST("D0008", "Duplicate Request."),
    DUPLICATE_REQUEST("D0009", "The request with the same credentials (amount, card number or same service) hit " +
            "the server twice within a minute."),
    INVALID_CARD("D2005", "Invalid card."),
    EXPIRED_CARD("D2011", "Expired Card."),
    INVALID_CVV2("D2020", "CVV2 verification failed."),
    INSUFFICIENT_FUNDS("D2012", "Insufficient Funds."),
    DO_NOT_HONOR("D2026", "Do not honor."),
    GENERAL_CARD_AUTH_DECLINE("D2999", "General decline error."),
    NO_DATA_FOUND("D5209", "No data found, please redefine your search."),
    NO_RECORD_FOUND("D7000", "Record Not Found."),
    INACTIVE_DEVICE("E0010", "Inactive Device."),
    DEVICE_CONFIGURATION_MISSING("E0011", "Device (Terminal) Configuration missing."),
    INSUFFICIENT_PRIVILEGES("E0012", "Insufficient privileges."),
    INCREMENTAL_AUTH_NOT_ALLOWED("E0013", "Incremental Auth Not Allowed."),
    INACTIVE_MERCHANT("E0020", "Inactive Merchant."),
    MERCHANT_CONFIG_MISSING("E0021", "Merchant configuration missing."),
    PROCESSOR_CONFIG_MISSING("E0022", "Processor configuration missing."),
    UNIQUE_ID_ERROR("E0030", "Unique ID Error."),
    /**
     * INVALID_USERNAME and INVALID_PASSWORD share one message, so the message alone cannot tell
     * them apart; only the constant or its code can.
     */
    INVALID_USERNAME("E7001", "Invalid credentials."),
    V_NUMBER_REQUIRED("E7021", "Unable to process, retry with terminal number."),
    INVALID_PASSWORD("E7002", "Invalid credentials."),
    SUB_USER_LOGGING_IN("E7100", "Invalid credentials, TA user required"),
    INVALID_PASSWORD_LENGTH("E7110", "The password length must be between 8 and 20 characters."),
    INACTIVE_DEVICE_BACKEND("D0050", "Inactive terminal (Backend)"),
    INACTIVE_ACCOUNT_BACKEND("D0060", "Inactive account (Backend)"),
    INVALID_USER_OR_PASSWORD("E7012", "Invalid user or password"),
    ACCOUNT_LOCKED("E7003", "User Locked"),
    REQUEST_FORMAT_ERROR_BACKEND("D0092", "Request Format Error (Backend)"),
    RETURN_NOT_ALLOWED("D0094", "Return not allowed, Card number requested does not match with original transaction card number."),
    INVALID_SECURITY_QUESTION_ANSWER("E7004", "Invalid Security Question/Answer"),
    FORCE_PASSWORD_CHANGE("E7006", "Force Password Change."),
    PASSWORD_EXPIRED("E7009", "Expired Client Password."),
    TRANSACTION_KEY_EXPIRED("E7013", "Transaction Key Expired."),
    CREDENTIAL_NOT_ACTIVE("E7113", "User credentials not active."),
    INVALID_FIELD_DETAILS("F9901", "Format Error / Invalid Field Details."),
    MERCHANT_ALREADY_ACTIVE("D0023", "Merchant Already Active."),
    RETURN_SUCCESSFUL("A0014", "Return requested, Void successful."),
    RECORDS_PROCESSED("A3200", "Record(s) Processed Successfully."),
    INVALID_DATE_RANGE("D5203", "Invalid date range."),
    CUSTOMER_NOT_FOUND("E8000", "Customer not found."),
    NO_RECORDS_PROCESSED("D3208", "No Record(s) Processed"),
    ITEM_ALREADY_EXISTS("D3202", "Item code already exists."),
    ITEM_NOT_FOUND("D3205", "Item not found for removal."),
    DUPLICATE_CUSTOM_FIELDS("D3201", "Duplicate custom fields not allowed."),
    COULD_NOT_FIND_PRODUCT("D3204", "Could not find product for update."),
    DUPLICATE_UPC_CODE("D3212", "Product UPC already exists."),
    CATEGORY_ALREADY_EXISTS("D3218", "Category already exists."),
    ALREADY_ASSOCIATED("D3236", "Product Already Associated");

    /**
     * The raw code as sent by the server, matched exactly and case-sensitively by fromCode and
     * equals(String).
     */
    private final String mCode;
    private final String mMessage;

    ApiCodes(@NonNull String code, @NonNull String message) {
        this.mCode = code;
        this.mMessage = message;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument. Null input, an unknown code or a different letter case (such as "a0000") all give
     * null, so callers must handle a null result.
     */
    @Nullable
    public static ApiCodes fromCode(@Nullable String code) {
        if(code != null) {
            for (ApiCodes apiCode : ApiCodes.values()) {
                if(TextUtils.equals(apiCode.mCode, code)) {
                    return apiCode;
                }
            }
        }
        return null;
    }

    /**
     * Returns true when the exception's response code is one of INVALID_CARD, EXPIRED_CARD,
     * INVALID_CVV2, INSUFFICIENT_FUNDS or INVALID_FIELD_DETAILS. The exception and its response
     * must be non-null, because getResponse() is dereferenced without a check.
     */
    public static boolean invalidCardException(TransitAPIException apiException) {
        boolean isInvalidCard = false;

        // The five checks are independent and none resets the flag, so one match is enough. For
        // example, code "D2012" fails every check except the fourth and still yields true.
        if(ApiCodes.INVALID_CARD.equals(apiException.getResponse().getResponseCode())) {
            isInvalidCard = true;
        }
        if(ApiCodes.EXPIRED_CARD.equals(apiException.getResponse().getResponseCode())) {
            isInvalidCard = true;
        }
        if(ApiCodes.INVALID_CVV2.equals(apiException.getResponse().getResponseCode())) {
            isInvalidCard = true;
        }
        if(ApiCodes.INSUFFICIENT_FUNDS.equals(apiException.getResponse().getResponseCode())) {
            isInvalidCard = true;
        }
        if(ApiCodes.INVALID_FIELD_DETAILS.equals(apiException.getResponse().getResponseCode())) {
            isInvalidCard = true;
        }
        return isInvalidCard;
    }

    /**
     * Overloads Object.equals rather than overriding it, so it is chosen only when the argument's
     * static type is String. A null argument returns false, because every constant is built with a
     * non-null literal code.
     */
    public boolean equals(String code) {
        return this.mCode.equals(code);
    }

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
