package com.alnolix.framework.libtsisdkwrapper;

/**
 * One final request class per terminal operation. Each keeps its parameters in private fields that
 * no Java code here reads, so they are reachable only from native code or reflection. Renaming a
 * field or changing its type therefore breaks only at run time, never at compile time.
 */
public class RequestType {

    /**
     * Last transaction report request.
     * Shall return a buffer containing information about last transaction.
     */
    static public final class RecallLastTx extends Request {
        @Override
        protected void createObject()
        {
            // Resolved through JNI on first call. If no native implementation is bound, this line
            // throws UnsatisfiedLinkError. Every createObject below follows the same single-call
            // pattern.
            nativeCreate();
        }
        /**
         * JNI links this method to the class by name, through the exported symbol or explicit
         * registration. Renaming or moving the nested class needs a matching native change.
         */
        private native void nativeCreate();
    }

    static public final class CDOpen extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    static public final class CDCapability extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    static public final class CDStatus extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Shall return String with error description of last error.
     */
    static public final class RecentError extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Reprint last receipt.
     */
    static public final class ReprintReceipt extends Request {
        /**
         * Kept as decimal text, never as int. It is null until one of the setters runs.
         */
        private String reprintType;

        /**
         * Raw code path with no range check: 2 becomes "2" and -1 becomes "-1".
         */
        public void setReprintType(int reprintType){
            this.reprintType = Integer.toString(reprintType);
        }

        /**
         * Gives the same text as the int overload for the same code. A null argument throws
         * NullPointerException before the field changes.
         */
        public void setReprintType(TsiSdkTypes.ReprintType reprintType){
            this.reprintType = Integer.toString(reprintType.getReprintType());
        }

        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes OPEN appication.<br>
     */
    static public final class OpenPreAuth extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes SALE appication.<br>
     */
    static public final class Sale extends Request {
        /**
         * The amount is a plain int and is always set by the constructor. The String fields stay
         * null until their setters run, so an unset optional value differs from "0".
         */
        private int amount;
        private String invoiceNo;
        private String clerkId;
        private String ecrTenderType;

        /**
         * Amount is required here. The gift card requests below have no such constructor and leave
         * it at 0.
         */
        public Sale(int amount) {
            this.setAmount(amount);
        }
        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the sale transaction.
         */
        public void setAmount(int amount) {
            // No range or sign check is made; a negative value is stored as is. Calling again
            // replaces the earlier value.
            this.amount = amount;
        }

        public void setEcrTenderType(TsiSdkTypes.EcrTenderType ecrTenderType){
            // Stores the enum's numeric value as text, e.g. a value of 3 becomes "3". A null
            // argument throws NullPointerException.
            this.ecrTenderType = Integer.toString(ecrTenderType.getValue());
        }

        /**
         * Optional application ID for the clerk that originates the sale transaction.
         * @param clerkId
         *              ID for the clerk that originated the sale transaction.
         */
        public void setClerkId(int clerkId) {
            // Converted at set time, so once set the field always holds decimal text, e.g. 7
            // becomes "7". Negative input keeps its sign, as in "-7".
            this.clerkId = Integer.toString(clerkId);
        }

        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stored exactly as given, with no trimming, length or digit check. Passing null
            // returns the field to its unset state.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Refund of a transaction.
     */
    static public final class Refund extends Request {
        /**
         * Same layout as Sale: the amount is required at construction, and the text fields stay
         * null until set.
         */
        private int amount;
        private String ecrTenderType;
        private String invoiceNo;
        private String clerkId;

        public Refund(int amount) {
            this.setAmount(amount);
        }
        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the refund transaction.
         */
        public void setAmount(int amount) {
            // No sign check is made, so the refund direction is not expressed by a negative amount
            // here.
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the refund transaction.
         * @param clerkId
         *              ID for the clerk that originates the refund transaction.
         */
        public void setClerkId(int clerkId) {
            // An int is converted to decimal text, e.g. 12 becomes "12".
            this.clerkId = Integer.toString(clerkId);
        }
        public void setEcrTenderType(TsiSdkTypes.EcrTenderType ecrTenderType){
            // A null tender type throws NullPointerException and leaves the previous value in
            // place.
            this.ecrTenderType = Integer.toString(ecrTenderType.getValue());
        }
        /**
         * This parameter is used to retrieve the original transaction record, allows to handle void of
         * the same transactions even if multiple transactions were done with the same reference
         * number.
         * @param invoiceNo
         *              Optional invoice number.
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stored unchecked; null clears it back to unset.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes GIFT CARD appication.
     *
     * Gift Card Activation.
     */
    static public final class Activation extends Request {
        /**
         * No constructor takes the amount, so it stays 0 unless setAmount is called. The other
         * gift card requests below share this rule and the same three fields.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the activation transaction.
         */
        public void setAmount(int amount) {
            // Any int is accepted, including 0 and negative values.
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the activation transaction.
         * @param clerkId
         *              ID for the clerk that originated the activation transaction.
         */
        public void setClerkId(int clerkId) {
            // Stored as decimal text, e.g. 5 becomes "5". A repeated call overwrites the earlier
            // value.
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stored as given; null leaves the invoice unset.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes GIFT CARD appication.
     *
     * Gift Card Force Activation.
     */
    static public final class ForceActivation extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the force activation transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the force activation transaction.
         * @param clerkId
         *              ID for the clerk that originated the force activation transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes GIFT CARD appication.
     *
     * Gift Card Block Activation.
     */
    static public final class BlockActivation extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the block activation transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the block activation transaction.
         * @param clerkId
         *              ID for the clerk that originated the block activation transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }
    /**
     * Initializes GIFT CARD appication.
     *
     * Gift Card deactivation.
     */
    static public final class Deactivation extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the deactivation transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the deactivation transaction.
         * @param clerkId
         *              ID for the clerk that originated the deactivation transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes GIFT CARD appication.
     *
     * Gift Card block deactivation.
     */
    static public final class BlockDeactivation extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the block deactivation transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the block deactivation transaction.
         * @param clerkId
         *              ID for the clerk that originated the block deactivation transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes GIFT CARD appication.
     *
     * Gift Card reactivation.
     */
    static public final class Reactivation extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the reactivation transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the reactivation transaction.
         * @param clerkId
         *              ID for the clerk that originated the reactivation transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes GIFT CARD appication.
     *
     * Gift card zero balance.
     */
    static public final class ZeroGiftCardBalance extends Request {
        /**
         * Amount defaults to 0 like the other gift card requests. It is still carried even though
         * the operation zeroes a balance.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the zero balance transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the zero balance transaction.
         * @param clerkId
         *              ID for the clerk that originated the zero balance transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }
    /**
     * Initializes GIFT CARD appication.
     *
     * Gift card redemption.
     */
    static public final class Redemption extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the redemption transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the redemption transaction.
         * @param clerkId
         *              ID for the clerk that originated the redemption transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }
    /**
     * Initializes GIFT CARD appication.
     *
     * Gift card force redemption.
     */
    static public final class ForceRedemption extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the force redemption transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the force redemption transaction.
         * @param clerkId
         *              ID for the clerk that originated the force redemption transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }
    /**
     * Initializes GIFT CARD appication.
     *
     * Gift card issuance.
     */
    static public final class ForceIssuance extends Request {
        /**
         * Same fields and defaults as Activation: amount 0, and clerk and invoice null until set.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The total transaction amount.
         * @param amount
         *              The amount of the force issuance transaction.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the force issuance transaction.
         * @param clerkId
         *              ID for the clerk that originated the force issuance transaction.
         */
        public void setClerkId(int clerkId) {
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              Unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Provides settlement functionality.
     *
     * During settlement the acquirers will contact the terminal and cause a settlement (batch closing) performed against the approved terminal transactions.
     * Success of the settlement means that money will be transferred from the issuer to the merchant account.
     */
    static public final class Settlement extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes MULTI SALE appication.<br>
     * Supported transactions: Sale Return(Force), Unmatched refund(Force Refund).<br>
     */
    static public final class Force extends Request {
        /**
         * Same four fields as Sale, with the amount required at construction.
         */
        private int amount;
        private String clerkId;
        private String ecrTenderType;
        private String invoiceNo;

        /**
         * The amount of the force transaction.
         * @param amount
         *              Optional amount parameter
         */
        public Force(int amount) {
            // Although the javadoc calls the amount optional, a value is always stored here.
            // Passing 0 is the only way to leave it at the default.
            this.setAmount(amount);
        }
        /**
         * The amount of the force transaction.
         * @param amount
         *              Optional amount parameter
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        public void setEcrTenderType(TsiSdkTypes.EcrTenderType ecrTenderType) {
            // A null tender type throws NullPointerException.
            this.ecrTenderType = Integer.toString(ecrTenderType.getValue());
        }
        /**
         * Optional application ID for the clerk that originates the force transaction.
         * @param clerkId
         *              ID for the clerk that originated the force transaction.
         */
        public void setClerkId(int clerkId) {
            // Stored as decimal text, e.g. 9 becomes "9".
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * This parameter is used to retrieve the original transaction record, allows to handle void of
         * the same transactions even if multiple transactions were done with the same reference
         * number.
         * @param invoiceNo
         *              Optional invoice number.
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stored unchecked; null clears it.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes MULTI SALE appication.<br>
     * Supported transactions: Pre-Authorization.<br>
     */
    static public final class PreAuth extends Request {
        /**
         * Amount is required at construction. There is no tender type field, unlike Sale and
         * Force.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The amount of the pre authorization transaction.
         * @param amount
         *              Optional amount parameter
         */
        public PreAuth(int amount) {
            // The value is always stored, even though the javadoc calls it optional.
            this.setAmount(amount);
        }
        /**
         * The amount of the pre authorization transaction.
         * @param amount
         *              Optional amount parameter
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the pre authorization transaction.
         * @param clerkId
         *              ID for the clerk that originates the pre authorization transaction.
         */
        public void setClerkId(int clerkId) {
            // Stored as decimal text, e.g. 3 becomes "3".
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * This parameter is used to retrieve the original transaction record, allows to handle void of
         * the same transactions even if multiple transactions were done with the same reference
         * number.
         * @param invoiceNo
         *              Optional invoice number.
         */
        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Provides auth only functionality.<br>
     * An auth only transaction validates tender with the payment network (i.e. make sure valid, have
     * funds, etc), but does not transfer the money.
     */
    static public final class AuthOnly extends Request {
        /**
         * The amount is required at construction. Nothing here checks that a tip is excluded, so
         * the caller must pass the amount without it.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The amount of the auth only transaction.
         * @param amount
         *              The amount can only be issued for the total amount of the transaction,
         *              where the tip amount is not part of it.
         */
        public AuthOnly(int amount) {
            this.setAmount(amount);
        }
        /**
         * The amount of the auth only transaction.
         * @param amount
         *              The amount can only be issued for the total amount of the transaction,
         *              where the tip amount is not part of it.
         */
        public void setAmount(int amount) {
            // No range or sign check is made.
            this.amount = amount;
        }
        /**
         * Internal terminal a clerk id, visible in the reports.
         * @param clerkId
         *              Internal terminal identifier.
         */
        public void setClerkId(int clerkId) {
            // Stored as decimal text, e.g. 11 becomes "11".
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * The unique integer number that distinguishes the invoices (tickets).
         * @param invoiceNo
         *              The unique integer number that distinguishes the invoices (tickets).
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stored as given; null leaves it unset.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Initializes MULTI SALE appication.<br>
     * Supported transactions: Reload.<br>
     */
    static public final class Reload extends Request {
        /**
         * No constructor takes the amount, so it stays 0 unless setAmount is called.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The amount of the reload transaction.
         * @param amount
         *              Optional amount parameter
         */
        public void setAmount(int amount) {
            // Any int is accepted, including 0 and negative values.
            this.amount = amount;
        }
        /**
         * Optional application ID for the clerk that originates the reload transaction.
         * @param clerkId
         *              Optional clerk ID. User identification when multiple users are sharing the same terminal.
         */
        public void setClerkId(int clerkId) {
            // Stored as decimal text. Null is impossible once set, because the argument is a
            // primitive.
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * This optional parameter is used to retrieve the original transaction record, allows to handle
         * refunds/returns of the same transactions even if multiple transactions were done with the
         * same reference number.
         * @param invoiceNo
         *              Optional invoice number.
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stored unchecked; null clears it.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }
    /**
     * Initializes MULTI SALE appication.<br>
     * Supported transactions: Pre-Authorization Completion (Force).<br>
     */
    static public final class PreAuthCompletion extends Request {
        /**
         * Only the invoice number is carried. This class has no amount or clerk field, so the
         * completion amount cannot be set here.
         */
        private String invoiceNo;

        /**
         * This parameter is used to retrieve the original transaction record, allows to handle
         * refunds/returns of the same transactions even if multiple transactions were done with the
         * same reference number.
         * @param invoiceNo
         *              Optional invoice number.
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stays null, and so unset, unless this setter is called with a non-null value.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Provides add tip functionality.
     */
    static public final class AddTip extends Request {
        /**
         * No constructor takes the amount, so the tip amount stays 0 unless setAmount is called.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        /**
         * The amount of the add tip transaction.
         * @param amount
         *              The amount of the add tip transaction.
         */
        public void setAmount(int amount) {
            // No range or sign check is made.
            this.amount = amount;
        }
        /**
         * Internal terminal a clerk id, visible in the reports.
         * @param clerkId
         *              Internal terminal identifier.
         */
        public void setClerkId(int clerkId) {
            // Stored as decimal text, e.g. 4 becomes "4".
            this.clerkId = Integer.toString(clerkId);
        }
        /**
         * This parameter is used to retrieve the original transaction record, allows to handle
         * refunds/returns of the same transactions even if multiple transactions were done with the
         * same reference number.
         * @param invoiceNo
         *              Optional invoice number.
         */
        public void setInvoiceNo(String invoiceNo) {
            // Stored unchecked; null clears it.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Returns information about date and time last change of keys
     */
    static public final class EMVKeyDateReport extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Void of a previous sale/refund transaction.
     */
    static public final class VoidRequest extends Request {
        /**
         * The only parameter, and it stays null unless setReferenceNo is called.
         */
        private String referenceNo;

        public void setReferenceNo(String referenceNo) {
            // Stored as given, with no format or length check.
            this.referenceNo = referenceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Card balance inquiry.
     * @param ecrTenderType
     *              Integer parameter indicating the type of the card.
     * @param clerkId
     *              Integer parameter with unique identification of the clerk who initiated the transaction.
     */
    static public final class CardBalanceInquiry extends Request {
        /**
         * The tender type is always set by the constructor. The clerk ID stays null unless set.
         */
        private String ecrTenderType;
        private String clerkId;

        /**
         * The tender type is required. A null argument throws NullPointerException from the
         * setter, so no object is returned.
         */
        public CardBalanceInquiry(TsiSdkTypes.EcrTenderType ecrTenderType) {
            this.setEcrTenderType(ecrTenderType);
        }

        public void setEcrTenderType(TsiSdkTypes.EcrTenderType ecrTenderType) {
            // Replaces the constructor's value when called again.
            this.ecrTenderType = Integer.toString(ecrTenderType.getValue());
        }

        public void setClerkId(int clerkId) {
            // Stored as decimal text, e.g. 8 becomes "8".
            this.clerkId = Integer.toString(clerkId);
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Return report for specified summary report.
     *      Shall return a buffer with a string description of the summary report.
     */
    static public final class SummaryReport extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Return report for specified detail report.
     * Shall return a buffer with a string description of the detail report.
     */
    static public final class DetailReport extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Registers the ECR printing status.
     * This function allows the terminal to print the transaction receipt on ECR only if it was able to print it first itself.
     * Note: This function shall be allowed only once per transaction, before any display called.
     * Note: In case that there is paper error or transaction unknown status, the terminal will send information about error state to the ECR and the receipt will disappear.
     * Otherwise the transaction canceling will be stopped.
     */
     static public final class PrintingStatus extends Request {
        /**
         * The only request field kept as an int code rather than text. Turning it into a String
         * changes its type signature for any native reader.
         */
        private int ecrPrintingStatus;

        /**
         * The status is fixed at construction and has no setter. A null argument throws
         * NullPointerException.
         */
        public PrintingStatus(TsiSdkTypes.EcrPrintingStatus ecrPrintingStatus) {
            // Copies the enum's int code, so later changes to the enum reference do not affect
            // this request.
            this.ecrPrintingStatus = ecrPrintingStatus.getEcrPrintingStatus();
        }

        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Return report for specified clerk summary report.
     *      Shall return a buffer with a string description of the summary report.
     */
    static public final class ClerkSummaryReport extends Request {
        /**
         * Stays null when no clerk is set.
         */
        private String clerkId;

        public void setClerkId(int clerkId) {
            // Stored as decimal text, e.g. 6 becomes "6".
            this.clerkId = Integer.toString(clerkId);
        }

        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Return report for EMV last transaction.
     * Shall return a buffer with a string description of the EMV last transaction report.
     */
    static public final class EMVLastTxReport extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Requests clerk IDs list
     *
     */
     static public final class ClerkIDList extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }

        private native void nativeCreate();
    }

    /**
     * Requests activity report
     */
    static public final class ActivityReport extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }

        private native void nativeCreate();
    }

    /**
     * Requests EMV statistic report
     */
    static public final class EMVStatistic extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }

        private native void nativeCreate();
    }


    /**
     * Requests EMV parameter report
     */
    static public final class EMVParameters extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }

        private native void nativeCreate();
    }

    /**
     * Return EMV public key report.
     *      Shall return a buffer with a string description of the EMV public key report.
     */
    static public final class EMVPublicKey extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Return terminal info.
     */
    static public final class TerminalInfo extends Request{
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Provides auto settlement functionality.
     */
    static public final class AutoSettlement extends Request {
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Return report for specified parameter type.
     *      Shall return a buffer with a string description of the parameter.
     */
    static public final class ParametersReport extends Request{
        /**
         * Always decimal text once the constructor returns.
         */
        private String parameterType;

        public ParametersReport(TsiSdkTypes.ParameterType parameterType) {
            // Converted through one of the setters below, so the field is text as soon as
            // construction ends. A null argument throws NullPointerException.
            setParameterType(parameterType.getParameterType());
        }
        /**
         * This function sets the type of the needed report.
         * @param parameterType
         *              The type of the needed report.
         */
        public void setParameterType(TsiSdkTypes.ReprintType parameterType) {
            this.parameterType = Integer.toString(parameterType.getReprintType());
        }
        /**
         * Any int is accepted unchecked, e.g. 4 becomes "4".
         */
        public void setParameterType(int parameterType) {
            this.parameterType = Integer.toString(parameterType);
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

    /**
     * Gift card block reactivation.
     * @param clerkId
     *              Integer parameter with unique identification of the clerk who initiated the transaction.
     * @param invoiceNo
     *              The unique integer number that distinguishes the invoices (tickets).
     */
    static public final class  BlockReactivation extends Request {
        /**
         * No constructor takes the amount, so it stays 0 unless setAmount is called, as with the
         * other gift card requests.
         */
        private int amount;
        private String clerkId;
        private String invoiceNo;

        public void setAmount(int amount){
            this.amount = amount;
        }

        public void setClerkId(int clerkId){
            // Stored as decimal text, e.g. 2 becomes "2".
            this.clerkId = Integer.toString(clerkId);
        }

        public void setInvoiceNo(String invoiceNo){
            // Stored unchecked; null clears it.
            this.invoiceNo = invoiceNo;
        }
        @Override
        protected void createObject()
        {
            nativeCreate();
        }
        private native void nativeCreate();
    }

}
