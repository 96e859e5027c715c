/*
 * Holds the values an EMV transaction gathers on one mutable object: amounts, transaction type,
 * currency, card, order and tax details, and terminal settings. Each instance gets a random
 * application reference id and a transaction key that are fixed once it is built. The other fields
 * are filled through setters as the transaction moves along. Terminal values start from fixed
 * defaults, and the transaction id starts at the transactionless sentinel until a real one is
 * stored.
 */
package com.norvivan.emvsdk;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.emvsdk.enums.ServiceType;
import com.norvivan.emvsdk.enums.TransactionType;
import com.norvivan.emvsdk.hardware.EmvCardSwipeData;
import com.norvivan.emvsdk.webservices.TerminalCapability;
import com.norvivan.emvsdk.webservices.generated.CurrencyCodeType;
import com.norvivan.emvsdk.webservices.generated.EncryptionTypeType;
import com.norvivan.emvsdk.webservices.generated.Sale;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Allows the consuming application to track transaction variables throughout the EMV transaction.
 */
public class TransactionData {

	public static final String TAG = TransactionData.class.getSimpleName();
	/**
	 * Sentinel held by mTransactionId until setTransactionId stores a real id; the Long field
	 * autoboxes it to -1L.
	 */
	public static final long TRANSACTIONLESS_TRANSACTION_ID = -1;

	private String mAuthCode;
	@Nullable
	private BigDecimal mTransactionAmount;
	@Nullable
	private BigDecimal mTipAmount;
	@Nullable
	private BigDecimal mCashBackAmount;
	@Nullable
	private TransactionType mTransactionType;
	@NonNull
	private CurrencyCodeType mCurrencyCode = CurrencyCodeType.USD;
	private Long mTransactionId = TRANSACTIONLESS_TRANSACTION_ID;
	@Nullable
	private ServiceType mServiceType;
	private String mTerminalOutputCapability = "PRINT_AND_DISPLAY";
	private String mTerminalAuthenticationCapability = "NO_CAPABILITY";
	/**
	 * Stored as the enum constant's name, the string ICC_CHIP_CONTACT_CONTACTLESS, rather than the
	 * enum itself.
	 */
	private String mTerminalCapability = TerminalCapability.ICC_CHIP_CONTACT_CONTACTLESS.name();
	private String mTerminalOperatingEnvironment = "ON_MERCHANT_PREMISES_ATTENDED";
	private EncryptionTypeType mEncryptionType = EncryptionTypeType.TDES;
	private String mMaxPinLength = "NOT_SUPPORTED";
	private String mCvv2;
	private String mZip;
	private String mCardNumber;
	private String mCardHolderName;
	private String mExpirationDate;
	private BigDecimal mSalesTax;
	private String mCouponId;
	/**
	 * Generated once from a random UUID and final, so each object gets its own value and keeps it
	 * for its whole lifetime.
	 */
	private final String mApplicationReferenceId = UUID.randomUUID().toString();
	@Nullable
	private Sale.TransDiscountDetails mTransDiscountDetails;

	@Nullable
	private List<Sale.ProductDetails> mProductDetails;
	@Nullable
	private Sale.AdditionalTaxDetails mAdditionalTaxDetails;
	@NonNull
	private final String mTransactionKey;

	private String mDeviceId;
	private EmvCardSwipeData mCardSwipeData;
	private String mOrderNumber;

	/**
	 * Returns null unless mCustomerCode has been assigned, since the field has no default.
	 */
	public String getCustomerCode() {
		return  mCustomerCode;
	}

	private String mCustomerCode;

	/**
	 * The no-argument form stores an empty key rather than null, keeping the non-null contract of
	 * getTransactionKey.
	 */
	public TransactionData() {
		mTransactionKey = "";
	}

	public TransactionData(@NonNull String transactionKey) {
		mTransactionKey = transactionKey;
	}

	@Nullable
	public BigDecimal getTransactionAmount() {
		return mTransactionAmount;
	}

	public void setTransactionAmount(@NonNull BigDecimal transactionAmount) {
		mTransactionAmount = transactionAmount;
	}

	@Nullable
	public BigDecimal getTipAmount() {
		return mTipAmount;
	}

	public void setTipAmount(@NonNull BigDecimal tipAmount) {
		mTipAmount = tipAmount;
	}

	@Nullable
	public BigDecimal getCashBackAmount() {
		return mCashBackAmount;
	}

	public void setCashBackAmount(@NonNull BigDecimal cashBackAmount) {
		mCashBackAmount = cashBackAmount;
	}

	@Nullable
	public TransactionType getTransactionType() {
		return mTransactionType;
	}

	public void setTransactionType(@NonNull TransactionType transactionType) {
		mTransactionType = transactionType;
	}

	@Nullable
	public CurrencyCodeType getCurrencyCode() {
		return mCurrencyCode;
	}

	public void setCurrencyCode(@NonNull CurrencyCodeType currencyCode) {
		mCurrencyCode = currencyCode;
	}

	public Long getTransactionId() {
		return mTransactionId;
	}

	/**
	 * Accepts any Long, including null, and the value replaces the -1 sentinel.
	 */
	public void setTransactionId(Long transactionId) {
		mTransactionId = transactionId;
	}

	@Nullable
	public ServiceType getServiceType() {
		return mServiceType;
	}

	public void setServiceType(@NonNull ServiceType serviceType) {
		this.mServiceType = serviceType;
	}

	@Nullable
	public String getTerminalOutputCapability() {
		return mTerminalOutputCapability;
	}

	@Nullable
	public String getTerminalAuthenticationCapability() {
		return mTerminalAuthenticationCapability;
	}

	@Nullable
	public String getTerminalCapability() {
		return mTerminalCapability;
	}

	@Nullable
	public String getTerminalOperatingEnvironment() {
		return mTerminalOperatingEnvironment;
	}

	@Nullable
	public EncryptionTypeType getEncryptionType() {
		return mEncryptionType;
	}

	@Nullable
	public String getMaxPinLength() {
		return mMaxPinLength;
	}

	@Nullable
	public String getCvv2() {
		return mCvv2;
	}

	@Nullable
	public String getZip() {
		return mZip;
	}

	public void setZip(String zip) {
		 this.mZip = zip;
	}

	@Nullable
	public String getCardNumber() {
		return mCardNumber;
	}

	@Nullable
	public String getCardHolderName() {
		return mCardHolderName;
	}

	@Nullable
	public Sale.TransDiscountDetails getTransDiscountDetails() {
		return mTransDiscountDetails;
	}

	@Nullable
	public BigDecimal getSalesTax() {
		return mSalesTax;
	}


	public void setSalesTax( BigDecimal salesTax ) {
		mSalesTax = salesTax;
	}

	/**
	 * Creates the list on the first call and returns that same instance afterwards, so callers add
	 * products by changing the returned list; an empty list means none were added.
	 */
	@NonNull
	public List<Sale.ProductDetails> getProductDetails() {
		if ( mProductDetails == null ) {
			mProductDetails = new ArrayList<>();
		}
		return mProductDetails;
	}

	@Nullable
	public Sale.AdditionalTaxDetails getAdditionalTaxDetails() {
		return mAdditionalTaxDetails;
	}

	@Nullable
	public String getCouponId() {
		return mCouponId;
	}

	public String getApplicationReferenceId() {
		return mApplicationReferenceId;
	}

	public String getExpirationDate() {
		return mExpirationDate;
	}

	public String getAuthCode() {
		return mAuthCode;
	}

	public void setAuthCode( String authCode ) {
		this.mAuthCode = authCode;
	}

	@NonNull
	public String getTransactionKey() {
		return mTransactionKey;
	}


	public void setDeviceId(String deviceId) {
		mDeviceId = deviceId;

	}

	public String getDeviceId() {
		return  mDeviceId;

	}

	/**
	 * Stores the reference as given, so later changes to that card data object are seen through
	 * getCardSwipeData.
	 */
	public void setCardSwipeData(EmvCardSwipeData cardSwipeData) {
		mCardSwipeData = cardSwipeData;
	}

	public EmvCardSwipeData getCardSwipeData() {
		return mCardSwipeData;
	}

	public String getOrderNumber() {
		return mOrderNumber;
	}

	/**
	 * Stores the order number as given, with no check; null is accepted.
	 */
	public void setOrderNumber(String orderNo) {
		mOrderNumber = orderNo;
	}
}
