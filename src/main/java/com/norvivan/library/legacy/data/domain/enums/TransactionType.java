/*
 * Lists eleven transaction kinds, each with an integer id that matches its declaration position. A
 * lookup turns an integer back into a constant, and another method maps constants to display
 * labels. Callers must handle a null label for kinds that have no label.
 */
package com.norvivan.library.legacy.data.domain.enums;

public enum TransactionType {
    TRANSACTION_TYPE_SALE(0),
    TRANSACTION_TYPE_AUTH(1),
    TRANSACTION_TYPE_FORCED_AUTH(2),
    TRANSACTION_TYPE_CARD(3),
    TRANSACTION_TYPE_CHECK(4),
    TRANSACTION_TYPE_CASH(5),
    TRANSACTION_TYPE_EMV(6),
    TRANSACTION_TYPE_GIFT_SALE(7),
    TRANSACTION_TYPE_GIFT(8),
    TRANSACTION_TYPE_FORCED_RETURN(9),
    TRANSACTION_TYPE_RETURN(10),

    ;
    private int id;
    private TransactionType(int id) {
        this.id = id;
    }
    /**
     * The lookup indexes values() by declaration position rather than reading the id field, so it
     * works only while the ids stay 0 to 10 in order. For example, 10 gives
     * TRANSACTION_TYPE_RETURN, and 11 or -1 goes out of range.
     */
    public static TransactionType fromId(int id) {
        try {
            return TransactionType.values()[id];
        } catch (Exception e) {
            // The out-of-range array error is caught and rethrown as IllegalArgumentException, so
            // callers see a single failure type.
            throw new IllegalArgumentException(TransactionType.class + " enum value not specified for id " + id);
        }
    }

    /**
     * A null argument throws NullPointerException at the switch.
     */
    public static String getStringType(TransactionType transactionType) {

        String result=null;
        // TRANSACTION_TYPE_RETURN and TRANSACTION_TYPE_FORCED_RETURN both return null, the first
        // through an empty case and the second with no case at all.
        switch (transactionType) {
            case TRANSACTION_TYPE_FORCED_AUTH:
                result= "FORCED AUTH";
                break;
            case TRANSACTION_TYPE_CARD:
                result= "CARD";
                break;
            case TRANSACTION_TYPE_CASH:
                result= "CASH";
                break;
            case TRANSACTION_TYPE_CHECK:
                result= "CHECK";
                break;
            case TRANSACTION_TYPE_EMV:
                result= "EMV";
                break;
            case TRANSACTION_TYPE_AUTH:
                result= "AUTH";
                break;
            case TRANSACTION_TYPE_SALE:
                result= "SALE";
                break;
            case TRANSACTION_TYPE_GIFT:
                result= "GIFT";
                break;
            case TRANSACTION_TYPE_GIFT_SALE:
                result= "Gift Card Sale Approved";
                break;
            case TRANSACTION_TYPE_RETURN:
                break;
        }


        return result;
    }
}
