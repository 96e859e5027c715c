// Stands in for the payment gateway servers: the response codes it answers with.
package gateway;

/** A response code and its message; codes starting with A (or 0000) pass. */
final class Result {
    static final Result OK = new Result("A0000", "The transaction is successful.");
    static final Result PARTIAL = new Result("A0002", "The transaction is approved with a partial amount.");
    static final Result RECORDS = new Result("A3200", "Record(s) Processed Successfully.");
    static final Result REVERSAL_NOT_ALLOWED = new Result("D0004", "The transaction is not adequate for reversal.");
    static final Result RETURN_INVALID = new Result("D0005", "The transaction is not adequate for return.");
    static final Result MODIFY_NOT_ALLOWED = new Result("D0007", "The transaction is not adequate for modification.");
    static final Result INVALID_CARD = new Result("D2005", "Invalid card.");
    static final Result EXPIRED_CARD = new Result("D2011", "Expired Card.");
    static final Result INSUFFICIENT_FUNDS = new Result("D2012", "Insufficient Funds.");
    static final Result NO_DATA = new Result("D5209", "No data found, please redefine your search.");
    static final Result NOT_FOUND = new Result("D7000", "Record Not Found.");
    static final Result MERCHANT_ALREADY_ACTIVE = new Result("D0023", "Merchant Already Active.");
    static final Result INACTIVE_DEVICE = new Result("E0010", "Inactive Device.");
    static final Result INVALID_USERNAME = new Result("E7001", "Invalid credentials.");
    static final Result INVALID_PASSWORD = new Result("E7002", "Invalid credentials.");
    static final Result LOCKED = new Result("E7003", "User Locked");
    static final Result INVALID_ANSWER = new Result("E7004", "Invalid Security Question/Answer");
    static final Result FORCE_CHANGE = new Result("E7006", "Force Password Change.");
    static final Result KEY_EXPIRED = new Result("E7013", "Transaction Key Expired.");
    static final Result PASSWORD_LENGTH = new Result("E7110", "The password length must be between 8 and 20 characters.");
    static final Result CUSTOMER_NOT_FOUND = new Result("E8000", "Customer not found.");
    static final Result INVALID_FIELD = new Result("F9901", "Format Error / Invalid Field Details.");
    static final Result ITEM_EXISTS = new Result("D3202", "Item code already exists.");
    static final Result ITEM_NOT_FOUND = new Result("D3205", "Item not found for removal.");
    static final Result NO_PRODUCT = new Result("D3204", "Could not find product for update.");
    static final Result CATEGORY_EXISTS = new Result("D3218", "Category already exists.");
    static final Result NOT_PROCESSED = new Result("D3208", "No Record(s) Processed");

    final String code;
    final String message;

    Result(String code, String message) {
        this.code = code;
        this.message = message;
    }

    boolean ok() {
        return code.startsWith("A") || "0000".equals(code);
    }
}
