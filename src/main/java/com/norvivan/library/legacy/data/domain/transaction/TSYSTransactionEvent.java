/*
 * Defines a Sprinkles Model for transaction records, along with the vocabulary used around them:
 * column-name strings and TABLE_NAME, the API status and transaction-type strings, and deprecated
 * integer status codes. getStatusInt turns an API status string into one of those codes, and
 * getStatusText turns a code into display text. The nested enums ApiCardType, State and Status
 * each map a stored code back to a constant by scanning values() in declaration order, and fall
 * back to a fixed constant when nothing matches. Every instance reports USD as its currency.
 */
package com.norvivan.library.legacy.data.domain.transaction;

import android.support.annotation.NonNull;

import se.emilsjolander.sprinkles.Model;

public class TSYSTransactionEvent extends Model {
    public static final String COLUMN_TRANSACTION_ID = "id";
    public static final String COLUMN_TRANSACTION_TYPE = "transaction_type";
    public static final String COLUMN_TRANSACTION_STATE = "transaction_state";
    public static final String COLUMN_HOST_TRANSACTION_ID = "host_transaction_id";
    public static final String COLUMN_TRANSACTION_MID = "transaction_mid";
    public static final String COLUMN_STORE_AND_FORWARD = "store_and_forward";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_EXT_REF_ID = "ext_ref_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_ADDRESS_LINE_ONE = "address_line_one";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_CARD_NUMBER = "card_number";
    public static final String COLUMN_EXPIRATION_DATE = "expiration_date";
    public static final String COLUMN_CVV_CODE = "cvv_code";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_CARD_TYPE = "card_type";
    public static final String COLUMN_API_CARD_TYPE = "api_card_type";
    public static final String COLUMN_ZIP_CODE = "zip_code";
    public static final String COLUMN_AVS_CODE = "avs_code";
    public static final String COLUMN_AUTH_CODE = "auth_code";
    public static final String COLUMN_INVOICE = "invoice";
    public static final String COLUMN_SALES_TAX = "sales_tax"; // amount of sales tax if any
    public static final String COLUMN_AMOUNT = "amount";
    public static final String COLUMN_TENDERED = "tendered"; // - the tendered amount
    public static final String COLUMN_EMV_AID = "emv_aid"; // - EMV data if present
    public static final String COLUMN_EMV_TC = "emv_tc";
    public static final String COLUMN_EMV_TVR = "emv_tvr";
    public static final String COLUMN_EMV_TSI = "emv_tsi";
    public static final String COLUMN_EMV_APP_LAB = "emv_app_lab";
    public static final String COLUMN_EMV_HOST_REFERENCE_NUMBER = "emv_host_reference_number";
    public static final String COLUMN_EMV_ATC = "emv_atc";
    public static final String COLUMN_CARD_DATA_SOURCE = "card_data_source";
    public static final String COLUMN_MERCH_RECEIPT = "merchant_receipt";
    public static final String COLUMN_CUST_RECEIPT = "customer_receipt";
    public static final String COLUMN_DISCOUNTS_AMOUNT = "discounts_amount";
    public static final String COLUMN_ENCRYPTION_TYPE = "enc_type";
    public static final String COLUMN_KSN = "ksn";
    public static final String COLUMN_TRACK_1 = "track1";
    public static final String COLUMN_TRACK_2 = "track2";
    public static final String COLUMN_TRACK_3 = "track3";
    public static final String COLUMN_EMULATED_TRACK_DATA = "emulated_track_data";

    public static final String COLUMN_ORDER_NUMBER = "order_number";
    public static final String COLUMN_OPERATOR_ID = "operator_id";
    public static final String COLUMN_TIP = "tip";

    public static final String COLUMN_CART_INFO = "cart_info";
    public static final String COLUMN_CUSTOMER_CODE = "customer_code";
    public static final String COLUMN_RETURNED_AMOUNT = "returned_amount";
    public static final String COLUMN_OFFLINE = "offline";
    public static final String COLUMN_RESPONSE_MESSAGE = "response_message";
    public static final String COLUMN_RESPONSE_CODE = "response_code";

    public static final String TABLE_NAME = "transactions";

    // Callback Results keys
    public static final String COLUMN_API_STATUS = "status_message";

    // API Status values
    public static final String API_STATUS_APPROVED = "APPROVED";
    public static final String API_STATUS_VOID = "VOID";
    public static final String API_STATUS_RETURN = "RETURN";
    public static final String API_STATUS_DECLINED = "DECLINED";
    /**
     * getStatusInt accepts both spellings, DECLINE and DECLINED, as declined.
     */
    public static final String API_STATUS_DECLINE = "DECLINE";

    // API Transaction types
    public static final String API_TYPE_CARD_APPROVED = "Credit Card Sale Approved";
    public static final String API_TYPE_CARD_DECLINED = "Credit Card Sale Decline";
    public static final String API_TYPE_CARD_VOID = "Credit Card Sale Void";
    public static final String API_TYPE_CASH_APPROVED = "Cash Only Approved";
    public static final String API_TYPE_CASH_DECLINED = "Cash Only Decline";
    public static final String API_TYPE_CASH_VOID = "Cash Only Void";
    public static final String API_TYPE_CASH_RETURN = "Cash Only Return";
    public static final String API_TYPE_CARD_RETURN = "Credit Card Return Approved";
    public static final String API_TYPE_GIFT_LOAD_APPROVED = "Gift Card Load Funds Approved";
    public static final String API_TYPE_GIFT_SALE_APPROVED = "Gift Card Sale Approved";

    /**
     * These codes match the Status enum's codes 1 to 5, so Status.fromCode(STATUS_COMPLETE)
     * returns Status.COMPLETE. Status also has PROCESSING at 0, which these constants lack.
     */
    @Deprecated
    public static final int STATUS_DECLINED = 1;
    @Deprecated
    public static final int STATUS_PENDING = 2;
    @Deprecated
    public static final int STATUS_COMPLETE = 3;
    @Deprecated
    public static final int STATUS_INCOMPLETE = 4;
    @Deprecated
    public static final int STATUS_RETURNED = 5;

    /**
     * Matching is exact and case-sensitive: "APPROVED" gives 3 (complete), but "Approved" falls to
     * the default and gives 2 (pending). VOID and RETURN both collapse to 5 (returned), and
     * STATUS_INCOMPLETE is never produced.
     */
    public static int getStatusInt(String apiStatus) {
        // A switch on a null String throws NullPointerException, so null is mapped to an empty
        // string, which then lands in the default branch as pending.
        apiStatus = apiStatus != null ? apiStatus : "";
        int statusInt;
        switch (apiStatus) {
            case TSYSTransactionEvent.API_STATUS_APPROVED:
                statusInt = TSYSTransactionEvent.STATUS_COMPLETE;
                break;
            case TSYSTransactionEvent.API_STATUS_DECLINE:
            case TSYSTransactionEvent.API_STATUS_DECLINED:
                statusInt = TSYSTransactionEvent.STATUS_DECLINED;
                break;
            case TSYSTransactionEvent.API_STATUS_VOID:
            case TSYSTransactionEvent.API_STATUS_RETURN:
                statusInt = TSYSTransactionEvent.STATUS_RETURNED;
                break;
            default:
                statusInt = TSYSTransactionEvent.STATUS_PENDING;
                break;
        }
        return statusInt;
    }

    /**
     * Only 1 to 5 have text. Any other value, including Status.PROCESSING's code 0, gives an empty
     * string.
     */
    @Deprecated
    public static String getStatusText(int statusInt) {
        String status;
        switch (statusInt) {
            case TSYSTransactionEvent.STATUS_DECLINED:
                status = "Declined";
                break;
            case TSYSTransactionEvent.STATUS_PENDING:
                status = "Pending";
                break;
            case TSYSTransactionEvent.STATUS_COMPLETE:
                status = "Complete";
                break;
            case TSYSTransactionEvent.STATUS_INCOMPLETE:
                status = "Incomplete";
                break;
            case TSYSTransactionEvent.STATUS_RETURNED:
                status = "Returned";
                break;
            default:
                status = "";
                break;
        }
        return status;
    }

    /**
     * Each brand carries a short code string. DISCOVER and DINERS share "R", so fromCode("R")
     * always returns DISCOVER, because it is declared first and the scan stops at the first match.
     */
    public enum ApiCardType
    {
        VISA("V"),
        MASTER_CARD("M"),
        DISCOVER("R"),
        AMEX("X"),
        DINERS("R"),
        JCB("J"),
        DINERS_CLUB("DC"),
        GIFT("G"),
        EBT("E"),
        EBT_CASH("EC"),
        CASH("CASH"),
        UNKNOWN("U"),
        ;

        @NonNull
        public final String code;

        ApiCardType(@NonNull String apiDisplay)
        {
            this.code = apiDisplay;
        }

        /**
         * Scans in declaration order using String.equals, so null, any unlisted code, or a
         * lowercase code such as "v" yields UNKNOWN rather than null.
         */
        @NonNull
        public static ApiCardType fromCode(String value) {
            for (ApiCardType cardType : values()) {
                if (cardType.code.equals(value)) return cardType;
            }
            return UNKNOWN;
        }
    }

    public enum State
    {
        CANCEL(-1),
        INCOMPLETE(0),
        AUTH(1),
        ADJUSTMENT(2),
        CAPTURE(3),
        COMPLETED(4),
        PARTIAL(5),
        ;

        /**
         * fromCode compares these with ==. The codes are distinct, so each one maps to exactly one
         * constant.
         */
        public final int code;

        State(int code)
        {
            this.code = code;
        }

        /**
         * Any unmatched value, such as 6, returns INCOMPLETE, which is the same result as code 0.
         * Callers therefore cannot tell a stored 0 from an unknown code.
         */
        @NonNull
        public static State fromCode(int value) {
            for (State state : values()) {
                if (state.code == value) return state;
            }
            return INCOMPLETE;
        }
    }

    /**
     * Codes mirror the deprecated STATUS_ integers, so a value from getStatusInt can be turned
     * into a constant with fromCode.
     */
    public enum Status
    {
        RETURNED(5),
        INCOMPLETE(4),
        COMPLETE(3),
        PENDING(2),
        DECLINED(1),
        PROCESSING(0),
        ;

        public final int code;

        Status(int code)
        {
            this.code = code;
        }

        /**
         * Unmatched values such as -1 return INCOMPLETE (4), not PROCESSING (0). This fallback
         * differs from getStatusInt, which uses pending for unknown strings.
         */
        @NonNull
        public static Status fromCode(int value) {
            for (Status status : values()) {
                if (status.code == value) return status;
            }
            return INCOMPLETE;
        }
    }

    /**
     * Set once to USD in the constructor. getCurrencyCode returns the same literal, so every
     * instance reports USD.
     */
    private final String mCurrencyCode;
    public TSYSTransactionEvent()
    {
        mCurrencyCode = "USD";
    }

    public String getCurrencyCode()
    {
        return "USD";
    }
}
