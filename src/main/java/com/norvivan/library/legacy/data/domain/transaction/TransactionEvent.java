/*
 * Models one payment transaction in three roles: a row of the Sprinkles "transactions" table, an
 * Android Parcelable, and the live model behind keypad card entry. Amount fields hold pennies and
 * combine in getTransactionAmount as base plus tax plus tip minus discounts. The update* methods
 * append one keypad chunk or, given empty digits, delete the last character, and then push the new
 * value to a PublishSubject that the matching *Observable method exposes. beforeSave trims card
 * data for online rows and stamps the id, date and time. newTransaction copies a transaction, and
 * transactionEventFromHistoryReport builds one from a reporting row.
 */
package com.norvivan.library.legacy.data.domain.transaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionHistoryResponse;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.util.CreditCard;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.legacy.data.util.DateUtility;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import rx.Observable;
import rx.subjects.PublishSubject;

import se.emilsjolander.sprinkles.annotations.Column;
import se.emilsjolander.sprinkles.annotations.Key;
import se.emilsjolander.sprinkles.annotations.Table;

@Table("transactions")
public class TransactionEvent extends TSYSTransactionEvent implements Parcelable
{
    /**
     * Parcelable factory the Android framework uses to rebuild instances; it delegates to the
     * Parcel constructor, which reads fields in the order writeToParcel writes them.
     */
    public static final Creator<TransactionEvent> CREATOR = new Creator<TransactionEvent>()
    {
        @Override
        public TransactionEvent createFromParcel(Parcel parcel)
        {
            return new TransactionEvent(parcel);
        }

        @Override
        public TransactionEvent[] newArray(int i)
        {
            return new TransactionEvent[i];
        }
    };
    public static final String DEFAULT_SORT_COLUMN = "date";
    public static final String TOTAL_AMOUNT = "total_amount";
    private static final int AMEX_CVV_CODE_LENGTH = 4;
    private static final int CVV_CODE_LENGTH = 3;
    private static final int MAX_EXPIRATION_DATE_LENGTH = 4;
    private static final int MAX_ZIP_CODE_LENGTH = 15;
    private static final int MIN_ZIP_CODE_LENGTH = 2;
    /**
     * The subjects are PublishSubjects, so a subscriber only sees values pushed after it
     * subscribes; there is no replay of the current value. Each is created in both constructors
     * and is never persisted or parcelled.
     */
    private final PublishSubject<String> cardNumberSubject;
    private final PublishSubject<Integer> transactionStateSubject;
    private final PublishSubject<Integer> cardTypeSubject;
    private final PublishSubject<Integer> transactionStatusSubject;
    private final PublishSubject<String> expirationDateSubject;
    private final PublishSubject<String> cvvSubject;
    private final PublishSubject<String> zipCodeSubject;
    /**
     * Holds the product and discount lists that getProducts, getDiscounts and newTransaction read
     * and write.
     */
    @Column("cart_info")
    private TransactionEventCart cart;
    @Column("id")
    @Key
    private String transactionId;
    /**
     * All long money fields are in pennies, as the tipInPennies parameter and the
     * Financial.getValueInPennies conversion in the history factory show.
     */
    @Column("tip")
    private long tip;
    @Column("sales_tax")
    private long salesTax;
    @Column("discounts_amount")
    private long discountsAmount;
    @Column("amount")
    private long transactionBaseAmount;
    @Column("tendered")
    private long tendered;
    @Column("returned_amount")
    private long returnedAmount;
    /**
     * Stored as the int code of a State; getTransactionState maps it back with State.fromCode. The
     * status field below works the same way with Status.
     */
    @Column("transaction_state")
    private int transactionState;
    @Column("offline")
    private boolean processOffline;
    /**
     * Integer card type from CreditCard. It is changed by setCardType and updateCardNumber, and
     * getMaxCvvCodeLength reads it to pick a CVV length.
     */
    @Column("card_type")
    private int cardType;
    @Column("status")
    private int status;
    @Column("date")
    private String date;
    @Column("time")
    private String time;
    @Column("name")
    private String cardholderName;
    @Column("email")
    private String email;
    @Column("invoice")
    private String invoice;
    @Column("transaction_type")
    private TransactionType transactionType;
    /**
     * Holds CardDataSourceType.name(), so getCardDataSourceType can turn it back with valueOf.
     */
    @Column("card_data_source")
    private String cardDataSource;
    @Column("address_line_one")
    private String addressLine1;
    @Column("avs_code")
    private String avsCode;
    @Column("auth_code")
    private String authCode;
    @Column("card_number")
    private String cardNumber;
    @Column("cvv_code")
    private String cvvCode;
    @Column("zip_code")
    private String zipCode;
    @Column("expiration_date")
    private String expirationDate;
    @Column("track1")
    private String track1;
    @Column("track2")
    private String track2;
    @Column("track3")
    private String track3;
    @Column("enc_type")
    private EncryptionType encryptionType;
    @Column("emulated_track_data")
    private String emulatedTrackData;
    @Column("ksn")
    private String ksn;
    @Column("transaction_mid")
    private String transactionMID;
    @Column("ext_ref_id")
    private String externalReferenceID;
    @Column("order_number")
    private String orderNumber;
    @Column("operator_id")
    private String operatorId;
    @Column("host_transaction_id")
    private String hostTransactionId;
    @Column("response_code")
    private String responseCode;
    @Column("response_message")
    private String responseMessage;
    @Column("status_message")
    private String statusMessage;
    @Column("customer_receipt")
    private String customerReceipt;
    @Column("merchant_receipt")
    private String merchantReceipt;
    @Column("api_card_type")
    private String apiCardType;
    @Column("customer_code")
    private String customerCode;
    @Column("emv_host_reference_number")
    private String emvHostReferenceNumber;
    @Column("emv_tc")
    private String emvTc;
    @Column("emv_tvr")
    private String emvTvr;
    @Column("emv_aid")
    private String emvAid;
    @Column("emv_tsi")
    private String emvTsi;
    @Column("emv_atc")
    private String emvAtc;
    @Column("emv_app_lab")
    private String emvAppLab;
    private String cardNumberOriginal;
    private OrderTransaction orderTransaction;
    private Customer mCustomer;
    private boolean containsGiftCard;
    private String mCardholderAuthenticationMethod;
    private String mTerminalOutputCapability;
    private String mTerminalAuthenticationCapability;
    private String mTerminalCapability;
    private String mTerminalOperatingEnvironment;
    private String mMaxPinLength;
    private PaymentTerminalAction mPaymentTerminalAction;
    private boolean mManualEntryApproved;
    private String mApprovedBaseAmount;
    private String mCashBackAmount;
    @Column("store_and_forward")
    private boolean mStoreAndForwardTransaction;
    private String mGatewayAuthResponse;
    private PaymentType mPaymentType;
    private String mMaskedPan;

    /**
     * Sets non-null defaults so that the keypad methods can call length() on cardNumber, cvvCode,
     * zipCode and expirationDate right away. A new transaction starts as an incomplete sale with
     * no encryption.
     */
    public TransactionEvent()
    {
        cardNumberSubject = PublishSubject.create();
        transactionStateSubject = PublishSubject.create();
        cardTypeSubject = PublishSubject.create();
        transactionStatusSubject = PublishSubject.create();
        expirationDateSubject = PublishSubject.create();
        cvvSubject = PublishSubject.create();
        zipCodeSubject = PublishSubject.create();

        cart = new TransactionEventCart();
        transactionId = "";
        tip = 0;
        salesTax = 0;
        discountsAmount = 0;
        transactionBaseAmount = 0;
        transactionState = State.INCOMPLETE.code;
        status = Status.INCOMPLETE.code;
        date = "";
        time = "";
        cardholderName = "";
        transactionType = TransactionType.TRANSACTION_TYPE_SALE;
        addressLine1 = "";
        avsCode = "";
        authCode = "";
        cardNumber = "";
        cvvCode = "";
        zipCode = "";
        expirationDate = "";
        encryptionType = EncryptionType.NONE;
        hostTransactionId = "";
        statusMessage = "";
        customerReceipt = "";
        merchantReceipt = "";
        apiCardType = "";
        customerCode = "";
        emvHostReferenceNumber = "";
        emvTc = "";
        emvTvr = "";
        emvAid = "";
        emvTsi = "";
        emvAtc = "";
        emvAppLab = "";
        cardNumberOriginal = "";
        containsGiftCard = false;
    }

    /**
     * First sets the same defaults as the no-argument constructor. Fields that this constructor
     * never reads, such as cart, transactionType and encryptionType, keep those defaults after
     * unparcelling.
     */
    protected TransactionEvent(Parcel in)
    {
        cardNumberSubject = PublishSubject.create();
        transactionStateSubject = PublishSubject.create();
        cardTypeSubject = PublishSubject.create();
        transactionStatusSubject = PublishSubject.create();
        expirationDateSubject = PublishSubject.create();
        cvvSubject = PublishSubject.create();
        zipCodeSubject = PublishSubject.create();
        cart = new TransactionEventCart();
        transactionId = "";
        tip = 0;
        salesTax = 0;
        discountsAmount = 0;
        transactionBaseAmount = 0;
        transactionState = State.INCOMPLETE.code;
        status = Status.INCOMPLETE.code;
        date = "";
        time = "";
        cardholderName = "";
        transactionType = TransactionType.TRANSACTION_TYPE_SALE;
        addressLine1 = "";
        avsCode = "";
        authCode = "";
        cardNumber = "";
        cvvCode = "";
        zipCode = "";
        expirationDate = "";
        encryptionType = EncryptionType.NONE;
        hostTransactionId = "";
        statusMessage = "";
        customerReceipt = "";
        merchantReceipt = "";
        apiCardType = "";
        customerCode = "";
        emvHostReferenceNumber = "";
        emvTc = "";
        emvTvr = "";
        emvAid = "";
        emvTsi = "";
        emvAtc = "";
        emvAppLab = "";
        cardNumberOriginal = "";
        containsGiftCard = false;
        // From here on, the reads must follow writeToParcel exactly, type by type. A read out of
        // order shifts every later field and misreads them.
        transactionId = in.readString();

        tip = in.readLong();
        salesTax = in.readLong();
        discountsAmount = in.readLong();
        transactionBaseAmount = in.readLong();
        tendered = in.readLong();
        returnedAmount = in.readLong();
        transactionState = in.readInt();
        processOffline = in.readByte() != 0x00;
        cardType = in.readInt();
        status = in.readInt();
        date = in.readString();
        time = in.readString();
        cardholderName = in.readString();
        email = in.readString();
        invoice = in.readString();
        cardDataSource = in.readString();
        addressLine1 = in.readString();
        avsCode = in.readString();
        authCode = in.readString();
        cardNumber = in.readString();
        cvvCode = in.readString();
        zipCode = in.readString();
        expirationDate = in.readString();
        track1 = in.readString();
        track2 = in.readString();
        track3 = in.readString();
        emulatedTrackData = in.readString();
        ksn = in.readString();
        transactionMID = in.readString();
        externalReferenceID = in.readString();
        orderNumber = in.readString();
        operatorId = in.readString();
        hostTransactionId = in.readString();
        responseCode = in.readString();
        responseMessage = in.readString();
        statusMessage = in.readString();
        customerReceipt = in.readString();
        merchantReceipt = in.readString();
        apiCardType = in.readString();
        customerCode = in.readString();
        cardNumberOriginal = in.readString();
        // Customer's class loader is passed so that the framework can find the Customer type when
        // it rebuilds the nested Parcelable.
        mCustomer = in.readParcelable(Customer.class.getClassLoader());
        containsGiftCard = in.readByte() != 0x00;
        mCardholderAuthenticationMethod = in.readString();
        mTerminalAuthenticationCapability = in.readString();
        mTerminalCapability = in.readString();
        mTerminalOperatingEnvironment = in.readString();
        mTerminalOutputCapability = in.readString();
        mMaxPinLength = in.readString();
        emvHostReferenceNumber = in.readString();
        emvTc = in.readString();
        emvTvr = in.readString();
        emvAid = in.readString();
        emvTsi = in.readString();
        emvAtc = in.readString();
        emvAppLab = in.readString();
    }

    /**
     * Builds a fresh transaction that carries over amounts, identifiers, type, state, status, date
     * and time, and the terminal and EMV data. It does not copy transactionId, the card number,
     * CVV, expiry, track data, receipts, the host id or the customer, so those keep the
     * constructor's defaults in the copy.
     */
    public static TransactionEvent newTransaction(TransactionEvent oldTransaction, boolean includeProducts)
    {
        TransactionEvent newTransaction = new TransactionEvent();
        newTransaction.transactionBaseAmount = oldTransaction.getTransactionBaseAmount();
        newTransaction.salesTax = oldTransaction.getSalesTax();
        newTransaction.tip = oldTransaction.getTip();
        newTransaction.tendered = oldTransaction.getTendered();
        newTransaction.returnedAmount = oldTransaction.getReturnedAmount();
        newTransaction.transactionMID = oldTransaction.getTransactionMID();
        newTransaction.externalReferenceID = oldTransaction.getExternalReferenceID();
        newTransaction.orderNumber = oldTransaction.getOrderNumber();
        newTransaction.operatorId = oldTransaction.getOperatorId();
        newTransaction.transactionType = oldTransaction.getTransactionType();
        newTransaction.processOffline = oldTransaction.isProcessOffline();
        newTransaction.cardType = oldTransaction.getCardType();
        newTransaction.transactionState = oldTransaction.transactionState;
        newTransaction.status = oldTransaction.status;
        newTransaction.date = oldTransaction.getDate();
        newTransaction.time = oldTransaction.getTime();
        newTransaction.cardholderName = oldTransaction.getCardholderName();
        newTransaction.email = oldTransaction.getEmail();
        newTransaction.invoice = oldTransaction.getInvoice();
        newTransaction.discountsAmount = oldTransaction.getDiscountsAmount();

        // Carry over the terminal and EMV data.
        newTransaction.mTerminalAuthenticationCapability = oldTransaction
            .mTerminalAuthenticationCapability;
        newTransaction.mTerminalCapability = oldTransaction.mTerminalCapability;
        newTransaction.mCardholderAuthenticationMethod = oldTransaction
            .mCardholderAuthenticationMethod;
        newTransaction.mTerminalOperatingEnvironment = oldTransaction
            .mTerminalOperatingEnvironment;
        newTransaction.mTerminalOutputCapability = oldTransaction.mTerminalOutputCapability;
        newTransaction.mMaxPinLength = oldTransaction.mMaxPinLength;
        newTransaction.setStoreAndForwardTransaction(oldTransaction.mStoreAndForwardTransaction);
        newTransaction.emvHostReferenceNumber = oldTransaction.emvHostReferenceNumber;
        newTransaction.emvTc = oldTransaction.emvTc;
        newTransaction.emvTvr = oldTransaction.emvTvr;
        newTransaction.emvAid = oldTransaction.emvAid;
        newTransaction.emvTsi = oldTransaction.emvTsi;
        newTransaction.emvAtc = oldTransaction.emvAtc;
        newTransaction.emvAppLab = oldTransaction.emvAppLab;

        // Products and discounts are set on the new cart only when the caller asks; otherwise the
        // copy's cart starts empty.
        if (includeProducts)
        {
            newTransaction.setDiscounts(oldTransaction.getDiscounts());
            newTransaction.setProducts(oldTransaction.getProducts());
        }

        return newTransaction;
    }

    @Override
    public String toString()
    {
        // Builds a debug string in which card numbers show only their last four characters, and
        // CVV, expiry, track data, emulated track data and KSN show as "****" when set.
        return "TransactionEvent{" +
            "cardNumberSubject=" + cardNumberSubject +
            ", transactionStateSubject=" + transactionStateSubject +
            ", cardTypeSubject=" + cardTypeSubject +
            ", transactionStatusSubject=" + transactionStatusSubject +
            ", expirationDateSubject=" + expirationDateSubject +
            ", cvvSubject=" + cvvSubject +
            ", zipCodeSubject=" + zipCodeSubject +
            ", cart=" + cart +
            ", transactionId='" + transactionId + '\'' +
            ", tip=" + tip +
            ", salesTax=" + salesTax +
            ", discountsAmount=" + discountsAmount +
            ", transactionBaseAmount=" + transactionBaseAmount +
            ", tendered=" + tendered +
            ", returnedAmount=" + returnedAmount +

            // Miscellaneous fields.
            ", transactionState=" + transactionState +
            ", processOffline=" + processOffline +
            ", cardType=" + cardType +
            ", status=" + status +
            ", date='" + date + '\'' +
            ", time='" + time + '\'' +
            ", cardholderName='" + cardholderName + '\'' +
            ", email='" + email + '\'' +
            ", invoice='" + invoice + '\'' +
            ", transactionType=" + transactionType +
            ", cardDataSource='" + cardDataSource + '\'' +
            ", addressLine1='" + addressLine1 + '\'' +
            ", avsCode='" + avsCode + '\'' +
            ", authCode='" + authCode + '\'' +

            // Credit/Debit fields.
            ", cardNumber='" + maskForDisplay(cardNumber) + '\'' +
            ", cvvCode='" + redactForDisplay(cvvCode) + '\'' +
            ", zipCode='" + zipCode + '\'' +
            ", expirationDate='" + redactForDisplay(expirationDate) + '\'' +

            // Track data.
            ", track1='" + redactForDisplay(track1) + '\'' +
            ", track2='" + redactForDisplay(track2) + '\'' +
            ", track3='" + redactForDisplay(track3) + '\'' +
            ", encryptionType=" + encryptionType +
            ", emulatedTrackData='" + redactForDisplay(emulatedTrackData) + '\'' +
            ", ksn='" + redactForDisplay(ksn) + '\'' +

            ", transactionMID='" + transactionMID + '\'' +
            ", externalReferenceID='" + externalReferenceID + '\'' +
            ", orderNumber='" + orderNumber + '\'' +
            ", operatorId='" + operatorId + '\'' +
            ", hostTransactionId='" + hostTransactionId + '\'' +
            ", responseCode='" + responseCode + '\'' +
            ", responseMessage='" + responseMessage + '\'' +
            ", statusMessage='" + statusMessage + '\'' +
            ", customerReceipt='" + customerReceipt + '\'' +
            ", merchantReceipt='" + merchantReceipt + '\'' +
            ", apiCardType='" + apiCardType + '\'' +
            ", customerCode='" + customerCode + '\'' +

            // EMV fields.
            ", emvHostReferenceNumber='" + emvHostReferenceNumber + '\'' +
            ", emvTc='" + emvTc + '\'' +
            ", emvTvr='" + emvTvr + '\'' +
            ", emvAid='" + emvAid + '\'' +
            ", emvTsi='" + emvTsi + '\'' +
            ", emvAtc='" + emvAtc + '\'' +
            ", emvAppLab='" + emvAppLab + '\'' +
            // Miscellaneous fields.
            ", cardNumberOriginal='" + maskForDisplay(cardNumberOriginal) + '\'' +
            ", orderTransaction=" + orderTransaction +
            ", mCustomer=" + mCustomer +
            ", containsGiftCard=" + containsGiftCard +
            ", mCardholderAuthenticationMethod='" + mCardholderAuthenticationMethod + '\'' +
            ", mTerminalOutputCapability='" + mTerminalOutputCapability + '\'' +
            ", mTerminalAuthenticationCapability='" + mTerminalAuthenticationCapability + '\'' +
            ", mTerminalCapability='" + mTerminalCapability + '\'' +
            ", mTerminalOperatingEnvironment='" + mTerminalOperatingEnvironment + '\'' +
            ", mMaxPinLength='" + mMaxPinLength + '\'' +
            '}';
    }

    /**
     * Returns "null" for null and an empty string for empty, so an absent value still differs from
     * a present one. Any other value becomes "****", whatever its length.
     */
    private static String redactForDisplay(String value)
    {
        if (value == null)
        {
            return "null";
        }

        return value.isEmpty() ? "" : "****";
    }

    /**
     * Values longer than four characters keep their last four characters: a 16-character number
     * ending in 1234 prints as ****1234. Values of four characters or fewer are fully redacted, so
     * a short value is never shown whole.
     */
    private static String maskForDisplay(String value)
    {
        if (value == null || value.length() <= 4)
        {
            return redactForDisplay(value);
        }

        return "****" + value.substring(value.length() - 4);
    }

    public long getTransactionBaseAmount()
    {
        return transactionBaseAmount;
    }

    public long getSalesTax()
    {
        return salesTax;
    }

    public void setSalesTax(long salesTax)
    {
        this.salesTax = salesTax;
    }

    public long getTip()
    {
        return tip;
    }

    public void setTip(long tipInPennies)
    {
        tip = tipInPennies;
    }

    public long getTendered()
    {
        return tendered;
    }

    /**
     * Returns tendered minus the full transaction amount. Example: tendered 2000 against an amount
     * of 1130 gives 870; the result is negative when too little was tendered.
     */
    public long getAmountDue()
    {
        return getTendered() - getTransactionAmount();
    }

    public void setTendered(long tendered)
    {
        this.tendered = tendered;
    }

    public long getReturnedAmount()
    {
        return returnedAmount;
    }

    public String getTransactionMID()
    {
        return transactionMID;
    }

    public void setTransactionMID(String transactionMID)
    {
        this.transactionMID = transactionMID;
    }

    public String getExternalReferenceID()
    {
        return externalReferenceID;
    }

    public void setExternalReferenceID(String externalReferenceID)
    {
        this.externalReferenceID = externalReferenceID;
    }

    public String getOperatorId()
    {
        return operatorId;
    }

    public void setOperatorId(String operatorId)
    {
        this.operatorId = operatorId;
    }

    public TransactionType getTransactionType()
    {
        return transactionType;
    }

    public boolean isProcessOffline()
    {
        return processOffline;
    }

    public int getCardType()
    {
        return cardType;
    }

    /**
     * Maps the stored int back to its enum through TSYSTransactionEvent.State.fromCode.
     */
    @NonNull
    public State getTransactionState()
    {
        return TSYSTransactionEvent.State.fromCode(transactionState);
    }

    /**
     * Saves the code, then notifies transactionStateObservable subscribers with that code.
     */
    public void setTransactionState(@NonNull State transactionState)
    {
        this.transactionState = transactionState.code;
        transactionStateSubject.onNext(transactionState.code);
    }

    @NonNull
    public Status getStatus()
    {
        return Status.fromCode(status);
    }

    /**
     * Changes the status without notifying anyone. Use setTransactionStatus when
     * transactionStatusObservable subscribers must see the change.
     */
    public void setStatus(@NonNull Status transactionStatus)
    {
        status = transactionStatus.code;
    }

    /**
     * Saves the status code and pushes it to transactionStatusObservable subscribers.
     */
    public void setTransactionStatus(@NonNull Status transactionStatus)
    {
        status = transactionStatus.code;
        transactionStatusSubject.onNext(transactionStatus.code);
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getTime()
    {
        return time;
    }

    public String getCardholderName()
    {
        return cardholderName;
    }

    /**
     * Truncates to the first 30 characters and upper-cases the result, so a 35-character name is
     * stored as its first 30 characters in capitals. A null name is kept as null.
     */
    public void setCardholderName(@Nullable String name)
    {
        if (name == null)
        {
            cardholderName = null;
        }
        else if (name.length() > 30)
        {
            cardholderName = name.substring(0, 30).toUpperCase();
        }
        else
        {
            cardholderName = name.toUpperCase();
        }
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getInvoice()
    {
        return invoice;
    }

    public void setInvoice(String invoice)
    {
        this.invoice = invoice;
    }

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    public long getDiscountsAmount()
    {
        return discountsAmount;
    }

    public List<Discount> getDiscounts()
    {
        return cart.getDiscounts();
    }

    public List<CartProduct> getProducts()
    {
        return cart.getCartProducts();
    }

    public void setProducts(List<CartProduct> productInfo)
    {
        cart.setCartProducts(productInfo);
    }

    public void setDiscounts(List<Discount> discountInfo)
    {
        cart.setDiscounts(discountInfo);
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    /**
     * Keeps the API string code and the integer card type in step: the code comes from the enum,
     * and the integer comes from CreditCard.cardTypeForAPIType.
     */
    public void setCardType(@NonNull TSYSTransactionEvent.ApiCardType apiCardType)
    {
        this.apiCardType = apiCardType.code;
        this.cardType = CreditCard.cardTypeForAPIType(apiCardType);
    }

    /**
     * Prefers the stored API code. When that code is empty, for example on a row written before
     * setCardType was called, it falls back to deriving the type from the integer cardType.
     */
    @NonNull
    public TSYSTransactionEvent.ApiCardType getApiCardType()
    {
        return apiCardType.isEmpty()
            ? CreditCard.apiCardTypeForIntType(cardType)
            : TSYSTransactionEvent.ApiCardType.fromCode(apiCardType);
    }

    public void setProcessOffline(boolean processOffline)
    {
        this.processOffline = processOffline;
    }

    public void setTransactionType(TransactionType transactionType)
    {
        this.transactionType = transactionType;
    }

    public void setReturnedAmount(long returnedAmount)
    {
        this.returnedAmount = returnedAmount;
    }

    /**
     * Maps one reporting row into a transaction. The row's amount is the total, so tip and sales
     * tax are subtracted to get the base amount. Status comes from the row's status text, which is
     * also kept as statusMessage, and the transaction type is inferred from keywords in the row's
     * type text.
     */
    public static TransactionEvent transactionEventFromHistoryReport(TransactionHistoryResponse.TransactionRow transactionRow)
    {
        final TransactionEvent transactionEvent = new TransactionEvent();
        transactionEvent.transactionId = transactionRow.getTransactionID();
        transactionEvent.cardNumber = transactionRow.getCardNumber();

        // The consumer name is copied only for rows whose card type is present and is not the cash
        // code, so a cash row keeps the default empty cardholder name.
        if (transactionRow.getCardType() != null && !transactionRow.getCardType().equalsIgnoreCase
            (TSYSTransactionEvent.ApiCardType.CASH.code))
        {
            transactionEvent.cardholderName = transactionRow.getConsumerName();
        }

        transactionEvent.customerCode = transactionRow.getCustomerCode();
        transactionEvent.invoice = transactionRow.getInvoiceNumber();
        // The reporting row has no separate order number, so the invoice number fills both invoice
        // and orderNumber.
        transactionEvent.orderNumber = transactionRow.getInvoiceNumber();
        transactionEvent.avsCode = transactionRow.getAVSResponse();
        transactionEvent.authCode = transactionRow.getApprovalCode();
        transactionEvent.hostTransactionId = transactionRow.getHostTransactionID();
        transactionEvent.cardDataSource = transactionRow.getCardDataSource();

        transactionEvent.tip = Financial.getValueInPennies(transactionRow.getTipAmount())
            .longValue();
        transactionEvent.salesTax = Financial.getValueInPennies(transactionRow.getSalesTax())
            .longValue();
        // Example: a total of 1230 with a tip of 150 and tax of 80 gives a base amount of 1000, so
        // getTransactionAmount returns the same 1230.
        long totalAmount = Financial.getValueInPennies(transactionRow.getAmount()).longValue();
        transactionEvent.transactionBaseAmount = totalAmount - transactionEvent
            .tip - transactionEvent.getSalesTax();

        // Goes through setCardType so that the API code and the integer card type are both set
        // from the row.
        transactionEvent.setCardType(TSYSTransactionEvent.ApiCardType.fromCode(transactionRow.getCardType()));
        transactionEvent.status = getStatusInt(transactionRow.getTransactionStatus());
        transactionEvent.statusMessage = transactionRow.getTransactionStatus();
        transactionEvent.date = transactionRow.getTransactionDate();
        transactionEvent.time = transactionRow.getTransactionTime();
        transactionEvent.operatorId = transactionRow.getOperatorID();

        final String transactionType = transactionRow.getTransactionType();

        // An approved card return overrides the status taken from the row: the message becomes
        // "RETURN" and the status RETURNED.
        if ("Credit Card Return Approved".equalsIgnoreCase(transactionType))
        {
            transactionEvent.setStatusMessage("RETURN");
            transactionEvent.setStatus(Status.RETURNED);
        }

        // The order of these checks matters. "Gift Card Sale Approved" also contains "Gift" and
        // "Card", so it must be tested first, and "Gift" must come before "Card". Text that
        // matches none of the keywords leaves the default sale type.
        if (!TextUtils.isEmpty(transactionType))
        {
            if (transactionType.contains("Gift Card Sale Approved"))
            {
                transactionEvent.setTransactionType(TransactionType
                    .TRANSACTION_TYPE_GIFT_SALE);
            }
            else if (transactionType.contains("Gift"))
            {
                transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_GIFT);
            }
            else if (transactionType.contains("Card"))
            {
                transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_CARD);
            }
            else if (transactionType.contains("Cash Only"))
            {
                transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_CASH);
            }
            else if (transactionType.contains("ACH"))
            {
                transactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_CHECK);
            }
        }
        else
        {
            // With no type text, the default sale type stays and only an error is logged.
            Log.e("ERROR: Could not set transaction type via API");
        }

        return transactionEvent;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Write order defines the Parcel format and must match the reads in the Parcel constructor.
     * Booleans go out as one byte, 1 or 0. cart, transactionType, encryptionType and
     * orderTransaction are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(transactionId);
        dest.writeLong(tip);
        dest.writeLong(salesTax);
        dest.writeLong(discountsAmount);
        dest.writeLong(transactionBaseAmount);
        dest.writeLong(tendered);
        dest.writeLong(returnedAmount);
        dest.writeInt(transactionState);
        dest.writeByte((byte) (processOffline ? 0x01 : 0x00));
        dest.writeInt(cardType);
        dest.writeInt(status);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(cardholderName);
        dest.writeString(email);
        dest.writeString(invoice);
        dest.writeString(cardDataSource);
        dest.writeString(addressLine1);
        dest.writeString(avsCode);
        dest.writeString(authCode);
        dest.writeString(cardNumber);
        dest.writeString(cvvCode);
        dest.writeString(zipCode);
        dest.writeString(expirationDate);
        dest.writeString(track1);
        dest.writeString(track2);
        dest.writeString(track3);
        dest.writeString(emulatedTrackData);
        dest.writeString(ksn);
        dest.writeString(transactionMID);
        dest.writeString(externalReferenceID);
        dest.writeString(orderNumber);
        dest.writeString(operatorId);
        dest.writeString(hostTransactionId);
        dest.writeString(responseCode);
        dest.writeString(responseMessage);
        dest.writeString(statusMessage);
        dest.writeString(customerReceipt);
        dest.writeString(merchantReceipt);
        dest.writeString(apiCardType);
        dest.writeString(customerCode);
        dest.writeString(cardNumberOriginal);
        dest.writeParcelable(mCustomer, flags);
        dest.writeByte((byte) (containsGiftCard ? 0x01 : 0x00));
        dest.writeString(mCardholderAuthenticationMethod);
        dest.writeString(mTerminalAuthenticationCapability);
        dest.writeString(mTerminalCapability);
        dest.writeString(mTerminalOperatingEnvironment);
        dest.writeString(mTerminalOutputCapability);
        dest.writeString(mMaxPinLength);
        dest.writeString(emvHostReferenceNumber);
        dest.writeString(emvTc);
        dest.writeString(emvTvr);
        dest.writeString(emvAid);
        dest.writeString(emvTsi);
        dest.writeString(emvAtc);
        dest.writeString(emvAppLab);
    }

    /**
     * Save hook that runs before the row is written. The superclass hook runs first, then the card
     * data is handled by online or offline mode, and finally the card type, date and time are
     * normalised.
     */
    @Override
    protected void beforeSave()
    {
        super.beforeSave();

        // Online rows keep only the last four digits of a card number that has at least five
        // characters, and drop the expiry and CVV. Offline rows keep full card data, presumably so
        // they can be sent later.
        if (!processOffline)
        {
            // A card number of four characters or fewer is left unchanged.
            if (!TextUtils.isEmpty(getCardNumber()) && getCardNumber().length() >= 5)
            {
                if (getCardNumber().length() >= 5)
                {
                    setCardNumber(getCardNumber().substring(getCardNumber().length() - 4));
                }

            }
            clearExpirationDate();
            clearCvvCode();
        }
        else
        {
            // An offline row without an id gets a timestamp id ending in "OFFLINE".
            // isTransactionIdOffline detects that marker, and getLongTransactionId strips it
            // before parsing the number.
            if (TextUtils.isEmpty(transactionId))
            {
                transactionId = DateTime.now().toString("yyyyMMddHHmmss") + "OFFLINE";
            }
        }

        // Round-trips the integer card type through its API enum so that apiCardType is filled in
        // even when only the integer was set.
        setCardType(CreditCard.apiCardTypeForIntType(getCardType()));

        // Rows saved without a date or time get the current moment in DateUtility's API formats.
        if (date == null || date.equals(""))
        {
            date = DateUtility.getApiDate(new DateTime());
        }

        if (TextUtils.isEmpty(time))
        {
            time = DateUtility.getApiTime(new DateTime());
        }
    }

    public String getCardNumber()
    {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public void clearExpirationDate()
    {
        setExpirationDate("");
    }

    public void clearCvvCode()
    {
        setCvvCode("");
    }

    /**
     * Subscribers receive the int code of each status set through setTransactionStatus, but not
     * from setStatus.
     */
    public Observable<Integer> transactionStatusObservable()
    {
        return transactionStatusSubject;
    }

    public Observable<Integer> transactionStateObservable()
    {
        return transactionStateSubject;
    }

    /**
     * Keypad input for the ZIP code. Non-empty digits are appended while the code is shorter than
     * 15 characters; empty digits act as backspace. Example: "123" with "4" becomes "1234", and
     * "123" with "" becomes "12". Every accepted change is pushed to zipCodeObservable.
     */
    public void updateZipCode(String digits)
    {
        // Empty digits pass this check even at the maximum length, so a full field can still be
        // backspaced.
        if (zipCode.length() < MAX_ZIP_CODE_LENGTH || TextUtils.isEmpty(digits))
        {
            // Backspace on an empty code falls to the append branch, which appends nothing, so the
            // code stays empty but the value is still emitted.
            if (zipCode.length() > 0 && TextUtils.isEmpty(digits))
            {
                setZipCode(zipCode.substring(0, zipCode.length() - 1));
            }
            else
            {
                setZipCode(zipCode + digits);
            }
        }
    }

    public String getZipCode()
    {
        return zipCode;
    }

    public void setZipCode(String zipCode)
    {
        this.zipCode = zipCode;
        zipCodeSubject.onNext(this.zipCode);
    }

    public Observable<String> zipCodeObservable()
    {
        return zipCodeSubject;
    }

    /**
     * Valid means 2 to 15 characters inclusive; the content is not checked.
     */
    public boolean isZipCodeValid()
    {
        return zipCode.length() >= MIN_ZIP_CODE_LENGTH && zipCode.length() <= MAX_ZIP_CODE_LENGTH;
    }

    public void clearZipCode()
    {
        setZipCode("");
    }

    /**
     * Splits the name on single spaces. One or two parts give the first part, and three or more
     * give the first two parts joined, so "A B C" yields "A B".
     */
    public String getCardholderFirstName()
    {
        String firstName = "";

        if (!TextUtils.isEmpty(cardholderName))
        {
            String[] splitNames = cardholderName.split(" ");

            if (splitNames.length <= 2)
            {
                firstName = splitNames[0];
            }
            else if (splitNames.length > 2)
            {
                firstName = splitNames[0] + " " + splitNames[1];
            }
        }

        return firstName;
    }

    /**
     * Two parts give the second part, and three or more give the third, so "A B C" yields "C" and
     * "A B C D" also yields "C". A single-word name has no last name.
     */
    public String getCardholderLastName()
    {
        String lastName = "";

        if (!TextUtils.isEmpty(cardholderName))
        {
            String[] splitNames = cardholderName.split(" ");

            if (splitNames.length == 2)
            {
                lastName = splitNames[1];
            }
            else if (splitNames.length > 2)
            {
                lastName = splitNames[2];
            }
        }

        return lastName;
    }

    /**
     * Clears both the working number and the saved original. Neither setter notifies
     * cardNumberObservable.
     */
    public void clearCardNumber()
    {
        setCardNumber("");
        setCardNumberOriginal("");
    }

    public String getCardNumberOriginal()
    {
        return cardNumberOriginal;
    }

    public void setCardNumberOriginal(String cardNumber)
    {
        cardNumberOriginal = cardNumber;
    }

    /**
     * Returns the last four characters when the number has at least four (the constant used here
     * is 4), otherwise an empty string.
     */
    public String getMaskedCardNumber()
    {
        return !TextUtils.isEmpty(cardNumber) && cardNumber.length() >= MAX_EXPIRATION_DATE_LENGTH
            ? cardNumber.substring(cardNumber.length() - MAX_EXPIRATION_DATE_LENGTH)
            : "";
    }

    /**
     * Writes cardNumber directly, without recomputing cardType or notifying the card observables
     * the way updateCardNumber does.
     */
    public void setMaskedCardNumber(String cardNumber)
    {
        this.cardNumber = cardNumber;
    }

    public Observable<String> cvvCodeObservable()
    {
        return cvvSubject;
    }

    /**
     * Keypad input for the CVV. Digits are appended while the code is shorter than the card type's
     * maximum, which is 4 for AMEX and 3 otherwise; empty digits delete the last character at any
     * length. Each change is pushed to cvvCodeObservable.
     */
    public void updateCVVCode(String digits)
    {
        if (cvvCode.length() < getMaxCvvCodeLength() || TextUtils.isEmpty(digits))
        {
            if (cvvCode.length() > 0 && TextUtils.isEmpty(digits))
            {
                setCvvCode(cvvCode.substring(0, cvvCode.length() - 1));
            }
            else
            {
                setCvvCode(cvvCode + digits);
            }
        }
    }

    /**
     * Depends on cardType, so the limit can change as updateCardNumber detects the card type from
     * the number entered.
     */
    public int getMaxCvvCodeLength()
    {
        return cardType == CreditCard.CARD_AMEX ? AMEX_CVV_CODE_LENGTH : CVV_CODE_LENGTH;
    }

    public String getCvvCode()
    {
        return cvvCode;
    }

    public void setCvvCode(String cvvCode)
    {
        this.cvvCode = cvvCode;
        cvvSubject.onNext(this.cvvCode);
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * Unlike setCvvCode and setZipCode, this setter does not notify its observable. Only
     * updateExpirationDate emits expiry changes.
     */
    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    /**
     * Needs exactly four characters in the form MMYY. A card expiring in the current month and
     * year still counts as valid; an earlier month of the current year, or any earlier year, does
     * not. Non-digit characters make Integer.parseInt throw.
     */
    public boolean isExpirationDateValid()
    {
        boolean valid = true;

        Calendar cal = Calendar.getInstance(Locale.US);
        int curMonth = cal.get(Calendar.MONTH) + 1;
        // Keeps the last two digits of the four-digit year, to compare with the YY part of the
        // expiry.
        int curYear = Integer.parseInt((cal.get(Calendar.YEAR) + "").substring(2, 4));

        if (expirationDate.length() == MAX_EXPIRATION_DATE_LENGTH)
        {
            int expMonth = Integer.parseInt(expirationDate.substring(0, 2));
            int expYear = Integer.parseInt(expirationDate.substring(2, MAX_EXPIRATION_DATE_LENGTH));
            valid = !(expYear < curYear || (expYear == curYear && expMonth < curMonth));
        }
        else
        {
            valid = false;
        }

        return valid;
    }

    public Observable<String> expirationDateObservable()
    {
        return expirationDateSubject;
    }

    public Observable<Integer> cardTypeObservable()
    {
        return cardTypeSubject;
    }

    public Observable<String> cardNumberObservable()
    {
        return cardNumberSubject;
    }

    public void setManualSalesTax(long salesTaxInPennies)
    {
        this.salesTax = salesTaxInPennies;
    }

    public String getFormattedSalesTax()
    {
        return formatCurrency(salesTax);
    }

    @NonNull
    public String formatCurrency(long value)
    {
        return Financial.getFormattedAmount(value);
    }

    @NonNull
    public String getFormattedTotalAmount()
    {
        return formatCurrency(getTransactionAmount());
    }

    @NonNull
    public String getFormattedApprovedAmount()
    {
        return formatCurrency(getApprovedAmount());
    }

    @NonNull
    public String getFormattedApprovedBaseAmount()
    {
        return formatCurrency(Financial.getLongValueFromString(getApprovedBaseAmount()));
    }

    /**
     * Example: base 1000 plus tax 80 plus tip 150, minus a discount of 100, gives 1130.
     */
    public long getTransactionAmount()
    {
        return transactionBaseAmount + salesTax + tip - discountsAmount;
    }

    /**
     * The approved base amount is held as a string; Financial parses it to a long before the tip
     * is added.
     */
    public long getApprovedAmount()
    {
        return Financial.getLongValueFromString(mApprovedBaseAmount) + tip;
    }

    public long getDiscountedSubtotal()
    {
        return transactionBaseAmount - discountsAmount;
    }

    /**
     * Sets the base and recomputes the sales tax from it with Financial.calculateSalesTaxAmount.
     * The discounts amount is left as it was.
     */
    public void setTransactionAmount(long amountInPennies, float taxRate)
    {
        transactionBaseAmount = amountInPennies;
        setSalesTax(transactionBaseAmount, taxRate);
    }

    private void setSalesTax(long amountInPennies, float taxRate)
    {
        salesTax = Financial.calculateSalesTaxAmount(amountInPennies, taxRate);
    }

    /**
     * Replaces base, tax and discounts together without recalculating anything. Tip is left
     * unchanged.
     */
    public void setTransactionAmount(long amountInPennies, long salesTaxAmountInPennies, long discountAmountInPennies)
    {
        transactionBaseAmount = amountInPennies;
        salesTax = salesTaxAmountInPennies;
        discountsAmount = discountAmountInPennies;
    }

    public void setAmount(long amountInPennies)
    {
        transactionBaseAmount = amountInPennies;
    }

    public String getFormattedSubtotal()
    {
        return formatCurrency(transactionBaseAmount);
    }

    public String getFormattedTip()
    {
        return formatCurrency(tip);
    }

    public String getAuthCode()
    {
        return authCode;
    }

    public void setAuthCode(String authCode)
    {
        this.authCode = authCode;
    }

    /**
     * Gets the long value of the current transaction identifier with the offline marker removed.
     *
     * @return the numeric value of the transaction identifier.
     */
    public long getLongTransactionId()
    {
        String id = transactionId.replace("OFFLINE", "");
        // For an id produced by beforeSave, this leaves the 14-digit timestamp. Long.valueOf
        // throws NumberFormatException if what remains is not numeric.
        return Long.valueOf(id);
    }

    public String getTrack1()
    {
        return this.track1;
    }

    public void setTrack1(String track1)
    {
        this.track1 = track1;
    }

    public String getTrack2()
    {
        return this.track2;
    }

    public void setTrack2(String track2)
    {
        this.track2 = track2;
    }

    public String getTrack3()
    {
        return this.track3;
    }

    public void setTrack3(String track3)
    {
        this.track3 = track3;
    }

    public String getEmulatedTrackData()
    {
        return emulatedTrackData;
    }

    public void setEmulatedTrackData(String emulatedTrackData)
    {
        this.emulatedTrackData = emulatedTrackData;
    }

    public EncryptionType getEncryptionType()
    {
        return encryptionType;
    }

    public void setEncryptionType(EncryptionType encryptionType)
    {
        this.encryptionType = encryptionType;
    }

    /**
     * Turns each literal backslash-n pair in the stored text into the platform line separator. The
     * merchant receipt below is returned without this conversion.
     */
    @NonNull
    public String getCustomerReceipt()
    {
        return customerReceipt == null ? ""
            : customerReceipt.replace("\\n", System.getProperty("line.separator"));
    }

    public void setCustomerReceipt(String customerReceipt)
    {
        this.customerReceipt = customerReceipt;
    }

    @NonNull
    public String getMerchantReceipt()
    {
        return merchantReceipt == null ? "" : merchantReceipt;
    }

    public void setMerchantReceipt(String merchantReceipt)
    {
        this.merchantReceipt = merchantReceipt;
    }

    public String getAvsCode()
    {
        return avsCode;
    }

    public void setAvsCode(String avsCode)
    {
        this.avsCode = avsCode;
    }

    public String getKsn()
    {
        return ksn;
    }

    public void setKsn(String ksn)
    {
        this.ksn = ksn;
    }

    public String getStatusMessage()
    {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage)
    {
        this.statusMessage = statusMessage;
    }

    @Nullable
    public CardDataSourceType getCardDataSourceType()
    {
        // Empty or null maps to null. Any other value must be an exact constant name, otherwise
        // valueOf throws IllegalArgumentException.
        return TextUtils.isEmpty(cardDataSource) ? null : CardDataSourceType.valueOf(cardDataSource);
    }

    /**
     * Stores the enum name, so that getCardDataSourceType can rebuild the same constant.
     */
    public void setCardDataSourceType(CardDataSourceType cardDataSourceType)
    {
        if (cardDataSourceType == null)
        {
            cardDataSource = null;
        }
        else
        {
            cardDataSource = cardDataSourceType.name();
        }
    }

    /**
     * Detects the "OFFLINE" suffix that beforeSave adds to generated offline ids.
     */
    public boolean isTransactionIdOffline()
    {
        return transactionId != null && transactionId.contains("OFFLINE");
    }

    public String getAddressLine1()
    {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1)
    {
        this.addressLine1 = addressLine1;
    }

    public String getCustomerCode()
    {
        return customerCode;
    }

    public void setCustomerCode(String customerCode)
    {
        this.customerCode = customerCode;
    }

    public String getResponseCode()
    {
        return this.responseCode;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public String getResponseMessage()
    {
        return this.responseMessage;
    }

    public void setResponseMessage(String responseMessage)
    {
        this.responseMessage = responseMessage;
    }

    public String getEmvHostReferenceNumber()
    {
        return emvHostReferenceNumber;
    }

    public void setEmvHostReferenceNumber(String emvHostReferenceNumber)
    {
        this.emvHostReferenceNumber = emvHostReferenceNumber;
    }

    public String getEmvTc()
    {
        return emvTc;
    }

    public void setEmvTc(String emvTc)
    {
        this.emvTc = emvTc;
    }

    public String getEmvTvr()
    {
        return emvTvr;
    }

    public void setEmvTvr(String emvTvr)
    {
        this.emvTvr = emvTvr;
    }

    public String getEmvAid()
    {
        return emvAid;
    }

    public void setEmvAid(String emvAid)
    {
        this.emvAid = emvAid;
    }

    public String getEmvTsi()
    {
        return emvTsi;
    }

    public void setEmvTsi(String emvTsi)
    {
        this.emvTsi = emvTsi;
    }

    public String getEmvAtc()
    {
        return emvAtc;
    }

    public void setEmvAtc(String emvAtc)
    {
        this.emvAtc = emvAtc;
    }

    public String getEmvAppLab()
    {
        return emvAppLab;
    }

    public void setEmvAppLab(String emvAppLab)
    {
        this.emvAppLab = emvAppLab;
    }

    public PaymentTerminalAction getPaymentTerminalAction()
    {
        return mPaymentTerminalAction;
    }

    public void setPaymentTerminalAction(PaymentTerminalAction paymentTerminalAction)
    {
        mPaymentTerminalAction = paymentTerminalAction;
    }

    public boolean isManualEntryApproved()
    {
        return mManualEntryApproved;
    }

    public void setManualEntryApproved(boolean manualEntryApproved)
    {
        mManualEntryApproved = manualEntryApproved;
    }

    public boolean isOrderLoaded()
    {
        return orderTransaction != null;
    }

    public OrderTransaction getOrderTransaction()
    {
        return orderTransaction;
    }

    public void setOrderTransaction(OrderTransaction orderTransaction)
    {
        this.orderTransaction = orderTransaction;
    }

    /**
     * Marks the card data as swiped and records how the track data is encrypted, ahead of
     * populateTransactionWithSwipedCardData.
     */
    public void configureTransactionAsSwipe(EncryptionType encryptionType)
    {
        setCardDataSourceType(CardDataSourceType.SWIPE);
        setEncryptionType(encryptionType);
    }

    /**
     * Feeds the swiped fields through the same keypad paths used for manual entry, so that the
     * observables and cardType update. Track data, KSN and emulated track data are set only when
     * present, so missing parts leave earlier values in place.
     */
    public void populateTransactionWithSwipedCardData(CreditCardData creditCardData)
    {
        // The month must go in before the year, because updateExpirationDate picks which check to
        // apply from how many characters it already holds.
        updateExpirationDate(creditCardData.dateMM.toString());
        updateExpirationDate(creditCardData.dateYY.toString());
        setCardholderName(creditCardData.name.toString());
        // Goes through updateCardNumber, which also detects the card type and notifies the
        // observables, rather than through setCardNumber.
        updateCardNumber(creditCardData.maskedCardNumber.toString());

        if (creditCardData.track1 != null)
        {
            setTrack1(creditCardData.track1.toString());
        }

        if (creditCardData.track2 != null)
        {
            setTrack2(creditCardData.track2.toString());
        }

        if (creditCardData.track3 != null)
        {
            setTrack3(creditCardData.track3.toString());
        }

        if (creditCardData.ksn != null)
        {
            setKsn(creditCardData.ksn.toString());
        }

        if (creditCardData.emulatedTrackData != null)
        {
            setEmulatedTrackData(creditCardData.emulatedTrackData.toString());
        }
    }

    /**
     * Builds the MMYY expiry one keypad chunk at a time and validates each chunk against what is
     * already held. Empty digits act as backspace. A non-empty chunk must parse as an integer,
     * otherwise Integer.parseInt throws.
     */
    public void updateExpirationDate(String digits)
    {
        // Once four characters are held, only a backspace gets through; other input is ignored and
        // nothing is emitted.
        if (expirationDate.length() < MAX_EXPIRATION_DATE_LENGTH || TextUtils.isEmpty(digits))
        {
            if (expirationDate.length() > 0 && TextUtils.isEmpty(digits))
            {
                expirationDate = expirationDate.substring(0, expirationDate.length() - 1);
            }
            else
            {
                boolean isValid = false;
                Integer expirationDateEntered = Integer.parseInt(digits);

                // A first digit from 2 to 9 cannot begin a two-digit month, so it is padded:
                // entering 5 stores "05".
                if (expirationDate.length() == 0 && digits.length() == 1 && expirationDateEntered > 1 && expirationDateEntered < 10)
                {
                    digits = "0" + digits;
                    isValid = true;
                }
                else if (expirationDate.length() == 1)
                {
                    // The second digit must complete a month from 1 to 12: "1" then "3" makes 13
                    // and is rejected, and "0" then "0" makes 0 and is rejected.
                    int month = Integer.parseInt(expirationDate + digits);
                    isValid = month <= 12 && month > 0;
                }
                else if (expirationDate.length() >= 2)
                {
                    Calendar calendar = Calendar.getInstance(Locale.US);
                    int year = calendar.get(Calendar.YEAR);
                    int yearInput = Integer.parseInt(digits);

                    if (expirationDate.length() == 2)
                    {
                        // For the third character, the current year is reduced to its tens digit,
                        // and the entered digit must not be lower than it.
                        year = Integer.parseInt((year + "").substring(2, 3));
                    }
                    else if (expirationDate.length() == 3)
                    {
                        // For the fourth character, the held third digit and the new digit form
                        // the two-digit year, which must not be earlier than the current two-digit
                        // year.
                        yearInput = Integer.parseInt(expirationDate.charAt(expirationDate.length() - 1) + "" + yearInput);
                        year = Integer.parseInt((year + "").substring(2, 4));
                    }

                    isValid = yearInput >= year;
                }
                else
                {
                    // Reached when the buffer is empty and the input is 0 or 1, or a
                    // multi-character chunk. The chunk is accepted as is, and the next digit
                    // settles the month.
                    isValid = true;
                }

                // Rejected input is dropped silently, and the unchanged value is still emitted
                // below.
                if (isValid)
                {
                    expirationDate = expirationDate + digits;
                }
            }

            // Subscribers get the slash-formatted value, not the raw MMYY digits.
            expirationDateSubject.onNext(getExpirationDateFormatted());
        }
    }

    /**
     * Keypad input for the card number. Digits are appended until CreditCard reports that the
     * current length has reached the minimum for the detected card type; empty digits delete.
     * After each change the type is detected again and the number is emitted.
     */
    public void updateCardNumber(String digits)
    {
        // Empty digits bypass the length check, so backspace works however long the number is.
        if (TextUtils.isEmpty(cardNumber) || !CreditCard.cardLengthIsGreaterEqualThanMinimumLength
            (cardType, cardNumber.length()) || TextUtils.isEmpty(digits))
        {
            if (cardNumber.length() > 0 && TextUtils.isEmpty(digits))
            {
                setCardNumber(cardNumber.substring(0, cardNumber.length() - 1));
            }
            else
            {
                setCardNumber(cardNumber + digits);
            }

            // The type is detected again on every keystroke, because the leading digits decide it
            // and can change as digits are added or removed.
            int newCardType = CreditCard.getCreditCardType(cardNumber);

            // cardTypeObservable fires only when the detected type actually changes, but the
            // number itself is emitted on every accepted call.
            if (cardType != newCardType)
            {
                cardType = newCardType;
                cardTypeSubject.onNext(cardType);
            }

            cardNumberSubject.onNext(cardNumber);
        }
    }

    /**
     * Puts a slash before the third character, so "12" stays "12" and "123" becomes "12/3".
     * Partial input can be shown as it is typed.
     */
    public String getExpirationDateFormatted()
    {
        String formatted = "";

        for (int idx = 0; idx < expirationDate.length(); idx++)
        {
            if (idx == 2)
            {
                formatted += "/";
            }

            formatted += expirationDate.charAt(idx);
        }

        return formatted;
    }

    public Customer getCustomer()
    {
        return mCustomer;
    }

    public void setCustomer(Customer customer)
    {
        this.mCustomer = customer;
    }

    /**
     * Two transactions are equal when their transactionId strings match; no other field is
     * compared.
     */
    @Override
    public boolean equals(Object o)
    {
        return (o instanceof TransactionEvent) &&
            ((TransactionEvent) o).getTransactionId().equals(getTransactionId());
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    public void setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
    }

    public boolean containsGiftCard()
    {
        return containsGiftCard;
    }

    public void setContainsGiftCard(boolean containsGiftCard)
    {
        this.containsGiftCard = containsGiftCard;
    }

    public String getHostTransactionId()
    {
        return hostTransactionId;
    }

    public void setHostTransactionId(String hostTransactionId)
    {
        this.hostTransactionId = hostTransactionId;
    }

    public String getTerminalOutputCapability()
    {
        return mTerminalOutputCapability;
    }

    public void setTerminalOutputCapability(String terminalOutputCapability)
    {
        mTerminalOutputCapability = terminalOutputCapability;
    }

    public String getTerminalAuthenticationCapability()
    {
        return mTerminalAuthenticationCapability;
    }

    public void setTerminalAuthenticationCapability(String terminalAuthenticationCapability)
    {
        mTerminalAuthenticationCapability = terminalAuthenticationCapability;
    }

    public String getTerminalCapability()
    {
        return mTerminalCapability;
    }

    public void setTerminalCapability(String terminalCapability)
    {
        mTerminalCapability = terminalCapability;
    }

    public String getTerminalOperatingEnvironment()
    {
        return mTerminalOperatingEnvironment;
    }

    public void setTerminalOperatingEnvironment(String terminalOperatingEnvironment)
    {
        mTerminalOperatingEnvironment = terminalOperatingEnvironment;
    }

    public String getCardholderAuthenticationMethod()
    {
        return mCardholderAuthenticationMethod;
    }

    public void setCardholderAuthenticationMethod(String cardholderAuthenticationMethod)
    {
        mCardholderAuthenticationMethod = cardholderAuthenticationMethod;
    }

    public String getMaxPinLength()
    {
        return mMaxPinLength;
    }

    public void setMaxPinLength(String maxPinLength)
    {
        mMaxPinLength = maxPinLength;
    }

    public String getOrderReceipt()
    {
        return "";
    }

    public void setApprovedBaseAmount(String approvedBaseAmount)
    {
        mApprovedBaseAmount = approvedBaseAmount;
    }

    public String getApprovedBaseAmount()
    {
        return mApprovedBaseAmount;
    }

    public String getCashBackAmount()
    {
        return mCashBackAmount;
    }

    public void setCashBackAmount(String cashBackAmount)
    {
        mCashBackAmount = cashBackAmount;
    }

    public PaymentType getPaymentType()
    {
        return mPaymentType;
    }

    public void setPaymentType(PaymentType paymentType)
    {
        mPaymentType = paymentType;
    }

    public boolean isStoreAndForwardTransaction()
    {
        return mStoreAndForwardTransaction;
    }

    public void setStoreAndForwardTransaction(boolean storeAndForwardTransaction)
    {
        mStoreAndForwardTransaction = storeAndForwardTransaction;
    }

    public String getMaskedPan()
    {
        return mMaskedPan;
    }

    public void setMaskedPan(String maskedPan)
    {
        mMaskedPan = maskedPan;
    }

    public String getGatewayAuthResponse()
    {
        return mGatewayAuthResponse;
    }

    public void setGatewayAuthResponse(String gatewayAuthResponse)
    {
        mGatewayAuthResponse = gatewayAuthResponse;
    }

    /**
     * Counts both plain returns and forced returns as refunds.
     */
    public boolean isRefund()
    {
        return transactionType.equals(TransactionType.TRANSACTION_TYPE_FORCED_RETURN)
            || transactionType.equals(TransactionType.TRANSACTION_TYPE_RETURN);
    }

    /**
     * Picks the first name available: the order's full name, then the customer's full name, then
     * the cardholder name. It returns null when none of them is set.
     */
    @Nullable
    public String getFormattedCustomerName()
    {
        String customerName = null;
        if (getOrderTransaction() != null && getOrderTransaction().getFullName() != null)
        {
            customerName = getOrderTransaction().getFullName();
        }
        else if (getCustomer() != null)
        {
            customerName = getCustomer().getFullName();
        }
        else if (!TextUtils.isEmpty(getCardholderName()))
        {
            customerName = getCardholderName();
        }

        return customerName;
    }
}
