/*
 * Groups the gift-card event types: auth and card number searches, balance results, loads, barcode
 * scans and voids. Most of them hold private fields filled by a static newEvent factory behind a
 * private constructor and expose only getters, so their values are fixed once built. The types
 * with no fields act as plain signals.
 */
package com.norvivan.app.event;

import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

/**
 * GiftCard Events
 */
public class GiftCardEvent {

    public static class SearchAuthNumber {

        private String mAuthNumber;

        private SearchAuthNumber() {
        }

        public static SearchAuthNumber newEvent(String authNumber) {
            SearchAuthNumber event = new SearchAuthNumber();
            event.mAuthNumber = authNumber;
            return event;
        }

        public String getAuthNumber() {
            return mAuthNumber;
        }
    }

    /**
     * Pairs a balance with a card number. Its factory takes the balance first, unlike
     * LoadCardNumber and Load, which take the card number first.
     */
    public static class SearchByAuth {

        private long mGiftCardBalance;
        private String mGiftCardNumber;

        private SearchByAuth() {
        }

        public static SearchByAuth newEvent(long giftCardBalance, String giftCardNumber) {
            SearchByAuth event = new SearchByAuth();
            event.mGiftCardBalance = giftCardBalance;
            event.mGiftCardNumber = giftCardNumber;
            return event;
        }

        public long getGiftCardBalance() {
            return mGiftCardBalance;
        }

        public String getGiftCardNumber() {
            return mGiftCardNumber;
        }
    }

    public static class EnteredCardNumber {

        private String mGiftCardNumber;

        private EnteredCardNumber() {
        }

        public static EnteredCardNumber newEvent(String giftCardNumber) {
            EnteredCardNumber event = new EnteredCardNumber();
            event.mGiftCardNumber = giftCardNumber;
            return event;
        }

        public String getGiftCardNumber() {
            return mGiftCardNumber;
        }
    }

    /**
     * LoadedCardNumber has no fields, and neither do SearchByCard, PaymentSelected and ScanBarcode
     * below, so receivers learn only that the event was sent.
     */
    public static class LoadedCardNumber {
    }

    public static class SearchByCard {
    }

    /**
     * Holds a card number and a load amount. The amount is stored exactly as passed, with no range
     * check.
     */
    public static class LoadCardNumber {

        private String mGiftCardNumber;
        private long mLoadAmount;

        private LoadCardNumber() {
        }

        public static LoadCardNumber newEvent(String giftCardNumber, long loadAmount) {
            LoadCardNumber event = new LoadCardNumber();
            event.mGiftCardNumber = giftCardNumber;
            event.mLoadAmount = loadAmount;
            return event;
        }

        public String getGiftCardNumber() {
            return mGiftCardNumber;
        }

        public long getLoadAmount() {
            return mLoadAmount;
        }
    }

    public static class BeginLoad {

        private String mGiftCardNumber;
        private long mGiftCardBalance;

        private BeginLoad() {
        }

        /**
         * The argument order is balance then card number, matching SearchByAuth rather than
         * LoadCardNumber.
         */
        public static BeginLoad newEvent(long giftCardBalance, String giftCardNumber) {
            BeginLoad event = new BeginLoad();
            event.mGiftCardBalance = giftCardBalance;
            event.mGiftCardNumber = giftCardNumber;
            return event;
        }

        public long getGiftCardBalance() {
            return mGiftCardBalance;
        }

        public String getGiftCardNumber() {
            return mGiftCardNumber;
        }
    }

    public static class PaymentSelected {
    }

    public static class CardNumberEntered {

        private String mGiftCardNumber;
        private String mAuthNumber;
        private String mTransactionId;

        private CardNumberEntered() {
        }

        /**
         * Leaves the auth number and transaction id null, so getAuthNumber and getTransactionId
         * return null for events built this way.
         */
        public static CardNumberEntered newEvent(String giftCardNumber) {
            CardNumberEntered event = new CardNumberEntered();
            event.mGiftCardNumber = giftCardNumber;
            return event;
        }

        /**
         * Sets the card number together with an auth number and a transaction id; all three are
         * stored as passed.
         */
        public static CardNumberEntered withVoid(String giftCardNumber, String authNumber, String transactionId) {
            CardNumberEntered event = new CardNumberEntered();
            event.mGiftCardNumber = giftCardNumber;
            event.mAuthNumber = authNumber;
            event.mTransactionId = transactionId;
            return event;
        }

        public String getGiftCardNumber() {
            return mGiftCardNumber;
        }

        public String getAuthNumber(){
            return mAuthNumber;
        }

        public String getTransactionId(){
            return mTransactionId;
        }
    }

    /**
     * Holds the scanned string unchanged for the receiver to interpret.
     */
    public static class ScanBarcodeResult {

        private String mScanResult;

        private ScanBarcodeResult() {
        }

        public static ScanBarcodeResult newEvent(String scanResult) {
            ScanBarcodeResult event = new ScanBarcodeResult();
            event.mScanResult = scanResult;
            return event;
        }

        public String getScanResult() {
            return mScanResult;
        }
    }

    public static class ScanBarcode {
    }

    /**
     * Carries the same kind of data as LoadCardNumber under different field names.
     * getGiftCardNumber returns mCardNumber.
     */
    public static class Load {

        private long mAmount;
        private String mCardNumber;

        private Load() {
        }

        public static Load newEvent(String giftCardNumber, long loadAmount) {
            Load event = new Load();
            event.mCardNumber = giftCardNumber;
            event.mAmount = loadAmount;
            return event;
        }

        public String getGiftCardNumber() {
            return mCardNumber;
        }

        public long getAmount() {
            return mAmount;
        }
    }

    /**
     * Inside GiftCardEvent, the simple name Void refers to this nested type, so java.lang.Void
     * must be written fully qualified here.
     */
    public static class Void {

        private SearchTransactionResponse.TransactionDetails mTransactionDetails;

        private Void() {
        }

        public static Void newEvent(SearchTransactionResponse.TransactionDetails transactionDetails) {
            Void event = new Void();
            event.mTransactionDetails = transactionDetails;
            return event;
        }

        public SearchTransactionResponse.TransactionDetails getTransactionDetails() {
            return mTransactionDetails;
        }
    }

    /**
     * Carries the whole TransactionEvent rather than separate card or auth numbers.
     */
    public static class VoidStart {

        private TransactionEvent mTransactionEvent;

        private VoidStart() {
        }

        public static VoidStart newEvent(TransactionEvent transactionEvent) {
            VoidStart event = new VoidStart();
            event.mTransactionEvent = transactionEvent;
            return event;
        }

        public TransactionEvent getTransactionEvent() {
            return mTransactionEvent;
        }
    }

    public static class VoidSale {

        private String mGiftCardNumber;

        private VoidSale() {
        }

        public static VoidSale newEvent(String giftCardNumber) {
            VoidSale event = new VoidSale();
            event.mGiftCardNumber = giftCardNumber;
            return event;
        }

        /**
         * This getter is named getCardNumber, not getGiftCardNumber as on the other types that
         * carry a card number.
         */
        public String getCardNumber(){
            return mGiftCardNumber;
        }
    }

    /**
     * VoidComplete and VoidFailed have public constructors, so they are created with new rather
     * than a factory, and they carry no data.
     */
    public static class VoidComplete {
        public VoidComplete(){}
    }

    public static class VoidFailed {

        public VoidFailed(){}
    }
}
