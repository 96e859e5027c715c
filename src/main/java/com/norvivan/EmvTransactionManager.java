/*
 * Runs one card-payment transaction between a card-reader controller and a remote payment host,
 * and relays reader status to the app. Device events come back from the controller built in the
 * constructor and are forwarded to the swiper status listener, the configuration callbacks or the
 * transaction listener; calls from the app are passed down to that controller.
 * startTenderTransaction stores the TransactionData, service type and entry mode: keyed entries
 * and refunds with a stored transaction ID go straight to the host, while other entries wait for
 * the reader to call onSwipeDetected or onRequestOnlineProcessing. The request builders turn the
 * stored data and card data into Auth, Sale, Return, ForcedAuth, OfflineSale or Void requests sent
 * through TsysApi, and the inner listeners turn each host reply into an EmvTransactionResult. Chip
 * and NFC replies go back to the reader first, and onReturnSwiperResult maps the reader's outcome
 * to a report, a reversal by void, or a request for another card.
 */
package com.norvivan;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.norvivan.emvsdk.EmvTransactionResult;
import com.norvivan.emvsdk.LoggedEmvDeviceManager;
import com.norvivan.emvsdk.SwiperStatusListener;
import com.norvivan.emvsdk.TransactionData;
import com.norvivan.emvsdk.ber.TagDescriptor;
import com.norvivan.emvsdk.enums.Cvm;
import com.norvivan.emvsdk.enums.DisplayText;
import com.norvivan.emvsdk.enums.EntryMode;
import com.norvivan.emvsdk.enums.ServiceType;
import com.norvivan.emvsdk.enums.SwiperResult;
import com.norvivan.emvsdk.enums.TransactionResult;
import com.norvivan.emvsdk.enums.TransactionType;
import com.norvivan.emvsdk.hardware.ConnectionMode;
import com.norvivan.emvsdk.hardware.EmvCardSwipeData;
import com.norvivan.emvsdk.hardware.EmvController;
import com.norvivan.emvsdk.hardware.EmvDeviceManager;
import com.norvivan.emvsdk.hardware.ingenico.CardData;
import com.norvivan.emvsdk.hardware.ingenico.IngenicoControllerFactory;
import com.norvivan.emvsdk.utils.LogHelper;
import com.norvivan.emvsdk.utils.TlvHelper;
import com.norvivan.emvsdk.webservices.CodeType;
import com.norvivan.emvsdk.webservices.ResponseCode;
import com.norvivan.emvsdk.webservices.TerminalCapability;
import com.norvivan.emvsdk.webservices.TimestampDate;
import com.norvivan.emvsdk.webservices.TransactionRequest;
import com.norvivan.emvsdk.webservices.TsysTransactionResponse;
import com.norvivan.emvsdk.webservices.enums.SwiperType;
import com.norvivan.emvsdk.webservices.enums.TipMethod;
import com.norvivan.emvsdk.webservices.generated.Auth;
import com.norvivan.emvsdk.webservices.generated.AuthResponse;
import com.norvivan.emvsdk.webservices.generated.CardDataSourceType;
import com.norvivan.emvsdk.webservices.generated.CurrencyCodeType;
import com.norvivan.emvsdk.webservices.generated.ForcedAuth;
import com.norvivan.emvsdk.webservices.generated.ForcedAuthResponse;
import com.norvivan.emvsdk.webservices.generated.OfflineSale;
import com.norvivan.emvsdk.webservices.generated.OfflineSaleResponse;
import com.norvivan.emvsdk.webservices.generated.Return;
import com.norvivan.emvsdk.webservices.generated.ReturnResponse;
import com.norvivan.emvsdk.webservices.generated.Sale;
import com.norvivan.emvsdk.webservices.generated.SaleResponse;
import com.norvivan.emvsdk.webservices.generated.VoidReason;
import com.norvivan.emvsdk.webservices.generated.VoidResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wraps an EmvController and adds transaction specific error handling, response handling
 * and conditional logic on top of the device callbacks.
 */
@WorkerThread
public class EmvTransactionManager extends LoggedEmvDeviceManager
	implements EmvController
{

	/**
	 * Log tag passed to LogHelper.write by the logging calls in this class.
	 */
	public static final String TAG = EmvTransactionManager.class.getSimpleName();

	/**
	 * Returned by calculateTipAmount when the transaction type doesn't allow tips or no tip is
	 * set.
	 */
	private static final BigDecimal DEFAULT_TIP_AMOUNT = BigDecimal.ZERO;

	/**
	 * Returned by calculateCashBackAmount when the transaction type isn't CASH_BACK or no
	 * cash-back amount is set.
	 */
	private static final BigDecimal DEFAULT_CASH_BACK_AMOUNT = BigDecimal.ZERO;

	/**
	 * Reader controller created once in the constructor. Nearly every device operation is
	 * delegated to it, and most delegating methods check for null first and then do nothing.
	 */
	@Nullable
	private EmvController mEmvController;

	/**
	 * Receives discovery, pairing, connection, battery and firmware events. Set once in the
	 * constructor and never replaced.
	 */
	private final SwiperStatusListener mSwiperStatusListener;

	/**
	 * Optional receiver for disconnection, Bluetooth-required and error events. Errors reach it
	 * only while no transaction listener is set.
	 */
	@Nullable
	private EmvDeviceManager mConfigurationCallbacks;

	/**
	 * Set by findDevices and cleared on discovery complete, activation or connection. It lets
	 * findDevices cancel a running search before starting a new one, and lets activateDevice and
	 * onDeviceConnected stop a search that is still open.
	 */
	private boolean mDeviceSearchInProgress;

	/**
	 * Passed to TsysApi.getInstance on every host call made here.
	 */
	private final boolean mDebugMode;

	/**
	 * Per-transaction input. Set in startTenderTransaction, updated by sendAmountResult and
	 * onRequestOnlineProcessing, and cleared by resetTransaction; the request builders throw
	 * without it.
	 */
	@Nullable
	private TransactionData mTransactionData;

	/**
	 * Service type copied from TransactionData. onRequestOnlineProcessing uses it to choose
	 * between auth, sale and return.
	 */
	@Nullable
	private ServiceType mServiceType;

	/**
	 * Read only by toString and cleared by resetTransaction.
	 */
	@Nullable
	private String mAuthToken;

	/**
	 * Read only by toString and cleared by resetTransaction.
	 */
	@Nullable
	private PublicKey mPublicKey;

	/**
	 * Read only by toString and cleared by resetTransaction.
	 */
	@Nullable
	private String mProcessId;

	/**
	 * Entry mode from startTenderTransaction. The auth, sale, return and forced-auth listeners
	 * copy it into their results; the chip and NFC branches clear it again before the result goes
	 * to the reader.
	 */
	@Nullable
	private EntryMode mEntryMode;

	/**
	 * Latest host reply, stored by each response listener. onReturnSwiperResult reads its response
	 * code, getVoidRequest reads its transaction ID, and completeTransaction reads its card
	 * details.
	 */
	@Nullable
	private TsysTransactionResponse mTransactionResponse;

	/**
	 * Last request sent to the host. A non-null value tells onReturnSwiperResult that a host
	 * request went out, so a cancel or card removal must be reversed with a void instead of only
	 * reported.
	 */
	@Nullable
	private TransactionRequest mTransactionRequest;

	/**
	 * Result held between the host reply and the reader's final verdict.
	 * completeTransaction(TransactionResult, String) reuses it, and performReversal reads its
	 * approved amount.
	 */
	@Nullable
	private EmvTransactionResult mEmvTransactionResult;

	/**
	 * Listener for the running transaction. connectToDevice and startTenderTransaction set it, and
	 * releaseSwiper clears it.
	 */
	@Nullable
	private EmvTransactionListener mTransactionCallbacks;

	/**
	 * Creates an instance of the EmvTransactionManager.
	 *
	 * @param context        The calling activity or context
	 * @param swiperType The type of swiper to use
	 */
	public EmvTransactionManager(@NonNull final Context context,
	                             ConnectionMode connectionMode,
	                             @NonNull final SwiperType swiperType,
	                             final SwiperStatusListener swiperStatusListener,
	                             final boolean debug)
		throws SecurityException
	{
		// Passes null configuration callbacks, so Bluetooth-required events are not forwarded, and
		// errors with no transaction listener set are passed only to the superclass.
		this(context, connectionMode, swiperType,swiperStatusListener,null, debug);
	}

	/**
	 * Creates an instance of the EmvTransactionManager.
	 *
	 * @param context        The calling activity or context
	 * @param swiperType The type of swiper to use
	 * @param configurationCallbacks A callback handler for the swiper configuration process
	 */
	public EmvTransactionManager(@NonNull final Context context,
								 ConnectionMode connectionMode,
	                             @NonNull final SwiperType swiperType,
	                             final SwiperStatusListener swiperStatusListener,
	                             @Nullable final EmvDeviceManager configurationCallbacks,
	                             final boolean debug)
		throws SecurityException
	{
		mSwiperStatusListener = swiperStatusListener;
		mConfigurationCallbacks = configurationCallbacks;
		// Registers this object as the controller's callback target, which is how device events
		// reach the overrides below. getApplicationContext gives the controller the application
		// context instead of the caller's context, which may be an activity.
		mEmvController = new IngenicoControllerFactory()
			.createController(context.getApplicationContext(), connectionMode, swiperType, this);
		mDebugMode = debug;
	}

	@Override
	public void connectToDevice(EmvTransactionListener transactionCallbacks)
	{
		LogHelper.write(TAG, "connectToDevice invoked");
		// The listener is stored before the controller check, so later transaction events reach it
		// even when the connection can't start.
		mTransactionCallbacks = transactionCallbacks;
		// Without a controller no connection can start, so the configuration callbacks are told
		// the device is disconnected instead.
		if(mEmvController == null)
		{
			LogHelper.write(TAG, "connectToDevice -> mEmvController is null");
			if (null != this.mConfigurationCallbacks)
			{
				this.mConfigurationCallbacks.onDeviceDisconnected();
			}
		}
		else
		{
			LogHelper.write(TAG, "connectToDevice -> Invoking mEmvController.connectToDevice");
			mEmvController.connectToDevice(transactionCallbacks);
		}
	}

	/**
	 * Starts a device search, cancelling a search that is already in progress.
	 */
	@Override
	public void findDevices()
	{
		LogHelper.write(TAG, "findDevices invoked");

		// A search that is still running is cancelled first, so two searches never overlap.
		if (mDeviceSearchInProgress && null != mEmvController)
		{
			LogHelper.write(TAG, "findDevices->mEmvController.cancelDeviceSearch");
			mEmvController.cancelDeviceSearch();
		}
		if(null != mEmvController)
		{
			// The flag is set before the search starts, so a later activation or connection knows
			// it must cancel it.
			mDeviceSearchInProgress = true;
			LogHelper.write(TAG, "findDevices->mEmvController.findDevices");
			mEmvController.findDevices();
		}
	}

	@Override
	public final void onDevicesDiscovered(final List<String> devices)
	{
		super.onDevicesDiscovered(devices);
		mSwiperStatusListener.onDevicesDiscovered(devices);
	}

	@Override
	public void onDiscoveryComplete()
	{
		super.onDiscoveryComplete();
		// Clearing the flag here keeps the next findDevices from cancelling a search that has
		// already finished.
		mDeviceSearchInProgress = false;
		mSwiperStatusListener.onDiscoveryComplete();
	}

	@Override
	public void onBluetoothConnectionRequired()
	{
		super.onBluetoothConnectionRequired();
		// The Bluetooth-required event goes only to the configuration callbacks. With none set,
		// only the superclass sees it.
		if(null != mConfigurationCallbacks){
			mConfigurationCallbacks.onBluetoothConnectionRequired();
		}
	}

	@Override
	@WorkerThread
	public final void activateDevice(final String deviceName)
	{
		super.activateDevice(deviceName);
		if (null != mEmvController)
		{
			LogHelper.write(TAG, "activateDevice->mEmvController.activateDevice");
			mEmvController.activateDevice(deviceName);
		}
		// Once a device is activated, any search still in progress is cancelled and the flag is
		// cleared.
		if (mDeviceSearchInProgress)
		{
			mDeviceSearchInProgress = false;
			if (null != mEmvController)
			{
				LogHelper.write(TAG, "activateDevice->mEmvController.cancelDeviceSearch");
				mEmvController.cancelDeviceSearch();
			}
		}
	}

	@Override
	public final void btPairDevice()
	{
		super.btPairDevice();
		if (null != mEmvController)
		{
			LogHelper.write(TAG, "btPairDevice->mEmvController.pairBtDeviceViaAudioJack");
			// Pairing is delegated to the controller's audio-jack Bluetooth pairing; the outcome
			// comes back through onDevicePaired.
			mEmvController.pairBtDeviceViaAudioJack();
		}
	}

	@Override
	public final void onDevicePaired(final boolean wasSuccessful)
	{

		super.onDevicePaired(wasSuccessful);
		mSwiperStatusListener.onPairComplete(wasSuccessful);
	}

	@Override
	public final void onDeviceConnected()
	{
		super.onDeviceConnected();

		if (null != mSwiperStatusListener) {
			mSwiperStatusListener.onConnected();
		}

		// A completed connection also ends any discovery still running, in the same way as
		// activateDevice.
		if (mDeviceSearchInProgress)
		{
			mDeviceSearchInProgress = false;
			if(null != mEmvController)
			{
				mEmvController.cancelDeviceSearch();
			}
		}

	}

	@Override
	public final void onDeviceHere(final boolean isDeviceOnline)
	{
		super.onDeviceHere(isDeviceOnline);
		// onReady fires only when the device reports itself online. An offline presence report
		// sends the listener nothing.
		if (null != mSwiperStatusListener && isDeviceOnline) {
			mSwiperStatusListener.onReady();
		}
	}

	@Override
	public final void onNoDeviceFound()
	{
		super.onNoDeviceFound();
		// "No device found" is reported to the status listener as a disconnection.
		if (null != mSwiperStatusListener) {
			mSwiperStatusListener.onDisconnected();
		}

	}

	@Override
	public final void onCardInserted()
	{
		super.onCardInserted();

		if(null != mTransactionCallbacks)
		{
		}
	}

	@Override
	public final void onSwipeDetected(@NonNull final EmvCardSwipeData cardSwipeData)
	{
		super.onSwipeDetected(cardSwipeData);

		// A swipe is sent online only when transaction data is present. Otherwise the transaction
		// ends with MISSING_REQUIRED_TRANSACTION_DATA.
		if (null == mTransactionData)
		{
			completeTransaction(TransactionResult.MISSING_REQUIRED_TRANSACTION_DATA, null);
		}
		else
		{
			// A swipe takes the same online path as the reader's online-processing request.
			onRequestOnlineProcessing(cardSwipeData);
		}
	}

	@Override
	public final void onBatteryChargeLevel(String batteryChargeLevel)
	{
		super.onBatteryChargeLevel(batteryChargeLevel);
		mSwiperStatusListener.onBatteryChargeLevel(batteryChargeLevel);
	}

	@Override
	public final void onBatteryTooLow()
	{
		super.onBatteryTooLow();
		mSwiperStatusListener.onBatteryTooLow();
	}

	@Override
	public final void onError(final String errorMessage)
	{
		super.onError(errorMessage);
		// Errors go to the transaction listener if one is set, and only otherwise to the
		// configuration callbacks, so never to both.
		if(null != mTransactionCallbacks)
		{
			mTransactionCallbacks.onError(errorMessage);
		}
		else if (null != mConfigurationCallbacks)
		{
			mConfigurationCallbacks.onError(errorMessage);
		}
	}

	@Override
	public final void onDeviceDisconnected()
	{
		super.onDeviceDisconnected();
		mSwiperStatusListener.onDisconnected();
	}

	@Override
	public final void onWaitingForCard()
	{
		super.onWaitingForCard();

		// "Waiting for card" and "request dip" both map to the same listener call,
		// onTransactionRequestDip.
		if(null != mTransactionCallbacks)
		{
			mTransactionCallbacks.onTransactionRequestDip();
		}
	}

	@Override
	public final void onRequestDip()
	{
		super.onRequestDip();

		if(null != mTransactionCallbacks)
		{
			mTransactionCallbacks.onTransactionRequestDip();
		}
	}

	/**
	 * Invoked when the device asks for the transaction amount
	 */
	@Override
	public final void onRequestSetAmount()
	{
		super.onRequestSetAmount();
		LogHelper.write(TAG, "onRequestSetAmount invoked");
		// When the amount is already in TransactionData, it is sent to the reader without asking
		// the app. Otherwise the app is asked, and when no listener is set the swiper is stopped.
		if (null != mTransactionData && null != mTransactionData.getTransactionAmount())
		{
			if (null == mTransactionData)
			{
				LogHelper.write(new Exception("onRequestSetAmount :: TransactionData is null"));
			}
			else if (null == mEmvController)
			{
				LogHelper.write(new Exception("onRequestSetAmount :: EmvController is null"));
			}
			else
			{
				CurrencyCodeType currencyCode = mTransactionData.getCurrencyCode();
				TransactionType transactionType = mTransactionData.getTransactionType();
				// sendAmountResult needs both the currency and the transaction type. If either is
				// missing, nothing is sent and only an exception is logged.
				if (null == currencyCode || null == transactionType)
				{
					LogHelper.write(new Exception("onRequestSetAmount :: CurrencyCodeType or TransactionType is null"));
				}
				else
				{
					LogHelper.write(TAG, "onRequestSetAmount->mEmvController.setAmount");
					mEmvController.sendAmountResult(mTransactionData.getTransactionAmount(), currencyCode, transactionType);
				}
			}
		}
		else if(null != mTransactionCallbacks)
		{
			// The app supplies the amount through sendAmountResult, which stores it on
			// TransactionData before passing it to the controller.
			LogHelper.write(TAG, "onRequestSetAmount->mTransactionCallbacks.onTransactionRequestAmount");
			mTransactionCallbacks.onTransactionRequestAmount();
		}
		else if(null != mEmvController)
		{
			LogHelper.write(TAG, "onRequestSetAmount->mEmvController.stopSwiper");
			// With no listener to supply an amount, the reader is stopped.
			mEmvController.stopSwiper();
		}
		else
		{
			LogHelper.write(TAG, new Exception("onRequestSetAmount :: TransactionCallbacks or EmvController is null"));
		}
	}

	/**
	 * Invoked when the card has been swiped, inserted, or tapped and all
	 * decisions have resulted in a transaction being submitted to the host for
	 * an authorization, sale, or return.
	 */
	@Override
	public final void onRequestOnlineProcessing(@NonNull final EmvCardSwipeData cardSwipeData)
	{
		super.onRequestOnlineProcessing(cardSwipeData);
		// Missing data or a missing service type throws instead of completing the transaction, so
		// the caller of this callback sees the exception.
		if (null == mTransactionData)
		{
			throw new IllegalArgumentException("Missing transaction data. TransactionData cannot be null.");
		}
		if (null == mServiceType)
		{
			throw new IllegalArgumentException("Missing Transaction Data. ServiceType cannot be null.");
		}

		// The card data is stored on TransactionData so the response listeners and
		// completeTransaction can attach it and its CVM method to the result.
		mTransactionData.setCardSwipeData(cardSwipeData);

		// Service types other than AUTH, SALE and REFUND, such as FORCED_AUTH, send nothing from
		// here.
		switch (mServiceType)
		{
			case AUTH:
				performAuth(cardSwipeData);
				break;
			case SALE:
				performSale(cardSwipeData);
				break;
			case REFUND:
				performReturn(cardSwipeData);
				break;
			default:
				break;
		}

	}

	@Override
	public final void onRequestDisplayText(@NonNull final DisplayText displayText)
	{
		super.onRequestDisplayText(displayText);

		// With no transaction listener the prompt is dropped, and only an exception is logged.
		if(null == mTransactionCallbacks)
		{
			LogHelper.write(TAG, new Exception("onRequestDisplayText :: TransactionCallbacks is null"));
		}
		else
		{
			LogHelper.write(TAG, "onRequestDisplayText->mTransactionCallbacks.onRequestDisplayText; displayText: " + displayText);
			mTransactionCallbacks.onRequestDisplayText(displayText);
		}
	}

	@Override
	public final void onRequestApplicationSelection(final ArrayList<String> appList)
	{
		super.onRequestApplicationSelection(appList);

		if(null != mTransactionCallbacks)
		{
			LogHelper.write(TAG, "onRequestApplicationSelection->mTransactionCallbacks.onTransactionRequestApplicationSelection");
			// The list is passed unchanged. The app's choice goes back to the reader as an index
			// through sendApplicationSelectionResult.
			mTransactionCallbacks.onTransactionRequestApplicationSelection(appList);
		}
	}

	@Override
	public final void onRequestPinEntry()
	{
		// PIN entry, encrypted-PIN and ID-verification events are passed only to the superclass.
		// Replies to the reader go through sendPinEntryResult and sendVerifyIdResult.
		super.onRequestPinEntry();
	}

	@Override
	public final void onPinEncrypted(final String encryptedPin, final String ksn)
	{
		super.onPinEncrypted(encryptedPin, ksn);
	}

	@Override
	public final void onRequestVerifyId(final String tlv)
	{
		super.onRequestVerifyId(tlv);
	}

	@Override public final void onRequestFinalConfirmation(BigDecimal amount)
	{
		super.onRequestFinalConfirmation(amount);
		// Asks the app to confirm the amount. The reply path to the reader is
		// sendFinalConfirmationResult.
		if(null != mTransactionCallbacks)
		{
			mTransactionCallbacks.onTransactionRequestAmountConfirmation(amount);
		}
	}

	@Override
	public final void onReturnSwiperResult(@NonNull final SwiperResult result,
										   @Nullable final String reversalTlv,
										   @Nullable final EmvCardSwipeData cardSwipeData,
										   final String deviceReceipt)
	{
		super.onReturnSwiperResult(result, reversalTlv, cardSwipeData, deviceReceipt);

		// Response code from the last host reply, or null when no reply has arrived. Every decline
		// branch below uses it.
		ResponseCode responseCode = null;
		if (null != mTransactionResponse)
		{
			responseCode = mTransactionResponse.getResponseCode();
		}
		switch (result)
		{
			case APPROVED:
				// A chip approval for transaction type REFUND is then sent to the host as a
				// Return, whose listener reports it. Every other type is reported as approved,
				// together with the reader receipt.
				if (null != mTransactionData && mTransactionData.getTransactionType() == TransactionType.REFUND)
				{
					performReturn(cardSwipeData);
				}
				else
				{
					completeTransaction(TransactionResult.APPROVED, deviceReceipt);
				}
				break;
			case DECLINED:
				// If the host had approved, through Approval or Partial_Approval, the card
				// declined after authorization, so the approved funds are voided with
				// POST_AUTH_CHIP_DECLINE.
				if (isOnlineApproved(mTransactionResponse, responseCode))
				{
					performReversal(TransactionResult.POST_AUTH_CHIP_DECLINE);
				}
				else
				{
					// A host timeout is reversed with HOST_TIMEOUT, which getVoidReason maps to
					// DEVICE_TIMEOUT. Unavailable and unknown hosts are only reported, and all
					// other cases, including no host reply, end as DECLINED.
					if (null != responseCode && responseCode == ResponseCode.HOST_TIMEOUT)
					{
						performReversal(TransactionResult.HOST_TIMEOUT);
					}
					else if (responseCode == ResponseCode.HOST_UNAVAILABLE)
					{
						completeTransaction(TransactionResult.HOST_UNAVAILABLE, deviceReceipt);
					}
					else if (responseCode == ResponseCode.UNKNOWN_HOST)
					{
						completeTransaction(TransactionResult.UNKNOWN_HOST, deviceReceipt);
					}
					else
					{
						completeTransaction(TransactionResult.DECLINED, deviceReceipt);
					}
				}
				break;
			case OFFLINE_DECLINED:
				// An offline decline after a host approval is treated as a post-auth chip decline
				// and voided. Otherwise it is reported as OFFLINE_DECLINED.
				if (isOnlineApproved(mTransactionResponse, responseCode))
				{
					performReversal(TransactionResult.POST_AUTH_CHIP_DECLINE);
				}
				else
				{
					completeTransaction(TransactionResult.OFFLINE_DECLINED, deviceReceipt);
				}
				break;
			case POST_AUTH_DECLINE:
				// A post-auth decline is voided only if the host had approved. Without a host
				// approval it is reported as DECLINED.
				if (isOnlineApproved(mTransactionResponse, responseCode))
				{
					performReversal(TransactionResult.POST_AUTH_CHIP_DECLINE);
				}
				else
				{
					completeTransaction(TransactionResult.DECLINED, deviceReceipt);
				}
				break;
			case APPLICATION_BLOCKED:
				completeTransaction(TransactionResult.APPLICATION_BLOCKED, deviceReceipt);
				break;
			case CARD_BLOCKED:
				completeTransaction(TransactionResult.CARD_BLOCKED, deviceReceipt);
				break;
			case CANCELLED:
				// The reader is stopped first. If a host request was already sent, its funds are
				// voided with USER_CANCELLED, which becomes the void reason
				// POST_AUTH_USER_DECLINE.
				if (null != mEmvController)
				{
					mEmvController.stopSwiper();
				}
				if (null == mTransactionRequest)
				{
					completeTransaction(TransactionResult.USER_CANCELLED, deviceReceipt);
				}
				else
				{
					performReversal(TransactionResult.USER_CANCELLED);
				}
				break;
			case REVERSAL_REQUIRED:
				// A reversal is possible only when a host request exists. Its UNKNOWN result maps
				// to the void reason POST_AUTH_CHIP_DECLINE; without a request, the transaction
				// ends as PROCESSING_ERROR.
				if (null == mTransactionRequest)
				{
					completeTransaction(TransactionResult.PROCESSING_ERROR, deviceReceipt);
				}
				else
				{
					performReversal(TransactionResult.UNKNOWN);
				}
				break;
			case ICC_REMOVED:
				// The card was removed before any host request, so the app shows the "removed too
				// soon" text and the transaction ends. After a request, the void reason is
				// DEVICE_UNAVAILABLE.
				if (null == mTransactionRequest)
				{
					if (null != mTransactionCallbacks)
					{
						mTransactionCallbacks.onRequestDisplayText(DisplayText.CARD_REMOVED_TOO_SOON_ERROR);
					}
					completeTransaction(TransactionResult.CARD_REMOVED, deviceReceipt);
				}
				else
				{
					performReversal(TransactionResult.CARD_REMOVED);
				}
				break;
			case NOT_ICC:
				// NOT_ICC, SWIPE_CARD and ICC_ERROR_SWIPE_CARD ask for a swipe, and USE_ICC asks
				// for a dip. None of them ends the transaction or clears state.
				if (null != mTransactionCallbacks)
				{
					mTransactionCallbacks.onTransactionRequestSwipe();
				}
				break;
			case USE_ICC:
				if (null != mTransactionCallbacks)
				{
					mTransactionCallbacks.onTransactionRequestDip();
				}
				break;
			case OFFLINE_APPROVED:
				// The card approved offline, but the sale is still posted to the host as an
				// OfflineSale, and OfflineSaleResponseListener reports it. Without card data or
				// transaction data the transaction ends as PROCESSING_ERROR.
				if (null == cardSwipeData || null == mTransactionData)
				{
					completeTransaction(TransactionResult.PROCESSING_ERROR, deviceReceipt);
				}
				else
				{
					// Throws IllegalArgumentException for a missing amount or an amount of zero or
					// less.
					OfflineSale saleRequest = createOfflineSaleRequest(cardSwipeData);
					mTransactionRequest = saleRequest;
					if (null != mTransactionCallbacks)
					{
					}
					final TsysApi api = TsysApi.getInstance(mTransactionData.getDeviceId(), mTransactionData
						.getTransactionKey(), mDebugMode);
					final TsysSdkListener<OfflineSaleResponse> listener = new OfflineSaleResponseListener(saleRequest);
					api.offlineSale(saleRequest, listener);
				}
				break;
			case ERROR:
				completeTransaction(TransactionResult.DEVICE_ERROR, deviceReceipt);
				break;
			case CARD_INTERFACE_GENERAL_ERROR:
				completeTransaction(TransactionResult.CARD_INTERFACE_GENERAL_ERROR, deviceReceipt);
				break;
			case NON_EMV_CARD_OR_CARD_ERROR:
				completeTransaction(TransactionResult.NOT_ACCEPTED, deviceReceipt);
				break;
			case SWIPE_CARD:
				if (null != mTransactionCallbacks)
				{
					mTransactionCallbacks.onTransactionRequestSwipe();
				}
				break;
			case NO_MUTUALLY_SUPPORTED_AIDS:
				completeTransaction(TransactionResult.NO_MUTUALLY_SUPPORTED_AIDS, deviceReceipt);
				break;
			case PRESENT_CARD_TIMEOUT:
				completeTransaction(TransactionResult.CARD_READER_TRANSACTION_TIMEOUT, deviceReceipt);
				break;
			case ICC_ERROR_SWIPE_CARD:
				if (null != mTransactionCallbacks)
				{
					mTransactionCallbacks.onTransactionRequestSwipe();
				}
				break;
			// Any other reader result is ignored and the transaction stays open.
			default:
				break;
		}
	}

	@Override public final void onRequestPairConfirmation(final String deviceName, final String hashString)
	{
		super.onRequestPairConfirmation(deviceName, hashString);
		mSwiperStatusListener.onRequestPairConfirmation(deviceName, hashString);
	}

	@Override public final void onPairConfirmationResult(boolean wasConfirmed)
	{
		super.onPairConfirmationResult(wasConfirmed);
		if (null != mEmvController)
		{
			// The app's answer to the pairing prompt from onRequestPairConfirmation is sent back
			// to the controller.
			mEmvController.sendPairConfirmation(wasConfirmed);
		}
	}

	@Override public final void onFirmwareNeedsUpdate(boolean needsUpdate)
	{
		super.onFirmwareNeedsUpdate(needsUpdate);
		// Firmware check and update events are forwarded to the status listener unchanged.
		mSwiperStatusListener.onFirmwareNeedsUpdate(needsUpdate);
	}

	@Override public final void onFirmwareUpdateStarted()
	{
		super.onFirmwareUpdateStarted();
		mSwiperStatusListener.onFirmwareUpdateStarted();
	}

	@Override public final void onFirmwareUpdateFailed()
	{
		super.onFirmwareUpdateFailed();
		mSwiperStatusListener.onFirmwareUpdateFailed();
	}

	@Override public final void onFirmwareUpdateSucceeded()
	{
		super.onFirmwareUpdateSucceeded();
		mSwiperStatusListener.onFirmwareUpdateSucceeded();
	}

	@Override public void onFirmwareUpdateProgress(int bunchesCompleted, int totalNumberOfBunches)
	{
		super.onFirmwareUpdateProgress(bunchesCompleted, totalNumberOfBunches);
		// Progress is counted in bunches. For example, 3 of 12 means a quarter of the update has
		// been sent.
		mSwiperStatusListener.onFirmwareUpdateProgress(bunchesCompleted,totalNumberOfBunches);
	}

	private static boolean isOnlineApproved(final TsysTransactionResponse response, final ResponseCode responseCode)
	{
		// True only for a non-null response with a non-null code whose type is Approval or
		// Partial_Approval. A partial approval therefore counts as approved, so its funds are
		// reversed if the card later declines.
		return (null != response && null != responseCode
			&& (responseCode.getCodeType() == CodeType.Approval
			|| responseCode.getCodeType() == CodeType.Partial_Approval));
	}

	private void performReversal(TransactionResult transactionResult)
	{
		// Without transaction data no void is sent and nothing is reported.
		if (null == mTransactionData)
		{
			LogHelper.write(TAG, "performReversal :: TransactionData is null");
		}
		else
		{
			// The void amount is what the host approved when an EMV result holding it is stored,
			// and otherwise the requested amount. Example: 50.00 requested and 30.00 approved as a
			// partial approval gives a void for 30.00.
			BigDecimal amount;
			if (null != mEmvTransactionResult && null != mEmvTransactionResult.getApprovedAmount())
			{
				amount = new BigDecimal(mEmvTransactionResult.getApprovedAmount());
			}
			else
			{
				amount = mTransactionData.getTransactionAmount();
			}
			// The original transaction is identified by getVoidRequest; the amount and the reason
			// mapped from the result are then added.
			com.norvivan.emvsdk.webservices.generated.Void voidRequest = getVoidRequest(mTransactionData);
			voidRequest.setTransactionAmount(amount);
			voidRequest.setVoidReason(getVoidReason(transactionResult));

			if (null != mTransactionCallbacks)
			{
			}
			final TsysApi api = TsysApi.getInstance(mTransactionData.getDeviceId(), mTransactionData
				.getTransactionKey(), mDebugMode);

			// The listener keeps the void request so the reply can map its void reason back to a
			// transaction result.
			api.performVoid(voidRequest, new VoidResponseListener(voidRequest));
		}
	}

	@NonNull
	private OfflineSale createOfflineSaleRequest(@NonNull final EmvCardSwipeData cardData)
	{
		if (null == mTransactionData)
		{
			throw new IllegalArgumentException("Missing Transaction Data.");
		}

		// signum rejects zero and negative amounts, so 0.00 and -5.00 both throw.
		if (null == mTransactionData.getTransactionAmount() || mTransactionData.getTransactionAmount().signum() <= 0)
		{
			throw new IllegalArgumentException("Transaction amount must be greater than Zero");
		}

		final OfflineSale saleRequest = new OfflineSale();
		saleRequest.setDeviceID(mTransactionData.getDeviceId());
		saleRequest.setTransactionKey(mTransactionData.getTransactionKey());
		saleRequest.setExternalReferenceID(mTransactionData.getApplicationReferenceId());

		saleRequest.setTransactionAmount(mTransactionData.getTransactionAmount());
		// The currency is fixed to USD here, not read from TransactionData.
		saleRequest.setCurrencyCode(CurrencyCodeType.USD);

		final CardDataSourceType ccDataSourceType = cardData.getDataSourceType();
		// The reader's packed encrypted track is sent as Track2Data.
		saleRequest.setTrack2Data(cardData.getPackedEncryptedTrack());
		saleRequest.setCvv2(mTransactionData.getCvv2());
		saleRequest.setZip(mTransactionData.getZip());
		saleRequest.setCardDataSource(ccDataSourceType);
		// A card number from TransactionData is added only for keyed sources: manual, mail, phone
		// and internet.
		switch (ccDataSourceType)
		{
			case MANUAL:
			case MAIL:
			case PHONE:
			case INTERNET:
				saleRequest.setCardNumber(mTransactionData.getCardNumber());
				break;
			default:
				break;
		}

		return saleRequest;
	}

	@NonNull
	private com.norvivan.emvsdk.webservices.generated.Void getVoidRequest(@NonNull TransactionData transactionData)
	{
		com.norvivan.emvsdk.webservices.generated.Void voidRequest = new com.norvivan.emvsdk.webservices.generated.Void();

		// The transaction ID comes from the last host reply, if there is one.
		if(null != mTransactionResponse)
		{
			voidRequest.setTransactionID(mTransactionResponse.getTransactionID());
		}
		voidRequest.setDeviceID(transactionData.getDeviceId());
		voidRequest.setTransactionKey(transactionData.getTransactionKey());
		// With no transaction ID, because there was no reply or it carried an empty ID, the app's
		// reference ID identifies the original transaction instead.
		if (TextUtils.isEmpty(voidRequest.getTransactionID()))
		{
			voidRequest.setExternalReferenceID(transactionData.getApplicationReferenceId());
		}
		// Unlike the sale and auth builders, the currency here comes from TransactionData.
		voidRequest.setCurrencyCode(transactionData.getCurrencyCode());

		return voidRequest;
	}

	@NonNull
	private static VoidReason getVoidReason(TransactionResult transactionResult)
	{
		// DEVICE_TIMEOUT is the default for any result not listed, such as APPROVED.
		VoidReason voidReason = VoidReason.DEVICE_TIMEOUT;
		switch (transactionResult)
		{
			// DECLINED, MISSING_REQUIRED_TRANSACTION_DATA, UNKNOWN, POST_AUTH_CHIP_DECLINE,
			// OFFLINE_DECLINED and NOT_ACCEPTED all map to POST_AUTH_CHIP_DECLINE.
			case DECLINED:
				voidReason = VoidReason.POST_AUTH_CHIP_DECLINE;
				break;
			case USER_CANCELLED:
				voidReason = VoidReason.POST_AUTH_USER_DECLINE;
				break;
			// DEVICE_ERROR, HOST_UNAVAILABLE, CARD_REMOVED, PROCESSING_ERROR and
			// CARD_INTERFACE_GENERAL_ERROR all map to DEVICE_UNAVAILABLE.
			case DEVICE_ERROR:
				voidReason = VoidReason.DEVICE_UNAVAILABLE;
				break;
			case HOST_TIMEOUT:
				voidReason = VoidReason.DEVICE_TIMEOUT;
				break;
			case HOST_UNAVAILABLE:
				voidReason = VoidReason.DEVICE_UNAVAILABLE;
				break;
			case CARD_REMOVED:
				voidReason = VoidReason.DEVICE_UNAVAILABLE;
				break;
			case MISSING_REQUIRED_TRANSACTION_DATA:
				voidReason = VoidReason.POST_AUTH_CHIP_DECLINE;
				break;
			case PROCESSING_ERROR:
				voidReason = VoidReason.DEVICE_UNAVAILABLE;
				break;
			case UNKNOWN:
				voidReason = VoidReason.POST_AUTH_CHIP_DECLINE;
				break;
			case PARTIAL_APPROVAL:
				// Only PARTIAL_APPROVAL produces PARTIAL_REVERSAL, which VoidResponseListener maps
				// back to PARTIAL_APPROVAL.
				voidReason = VoidReason.PARTIAL_REVERSAL;
				break;
			case POST_AUTH_CHIP_DECLINE:
				voidReason = VoidReason.POST_AUTH_CHIP_DECLINE;
				break;
			case OFFLINE_DECLINED:
				voidReason = VoidReason.POST_AUTH_CHIP_DECLINE;
				break;
			case CARD_INTERFACE_GENERAL_ERROR:
				voidReason = VoidReason.DEVICE_UNAVAILABLE;
				break;
			case CARD_READER_TRANSACTION_TIMEOUT:
				voidReason = VoidReason.DEVICE_TIMEOUT;
				break;
			case NOT_ACCEPTED:
				voidReason = VoidReason.POST_AUTH_CHIP_DECLINE;
				break;
			default:
				break;
		}
		return voidReason;
	}

	private void completeTransaction(TransactionResult transactionResult, String deviceReceipt)
	{
		EmvTransactionResult emvTransactionResult;
		// The stored result from the online phase is reused, so its approved amount, auth code and
		// host response are kept when the reader's verdict arrives.
		if (null != mEmvTransactionResult)
		{
			emvTransactionResult = mEmvTransactionResult;
		}
		else
		{
			emvTransactionResult = new EmvTransactionResult(EmvTransactionResult.Source.TSYS_API_DIRECT_NETWORK_CALL);
		}
		emvTransactionResult.setTransactionResult(transactionResult);

		// Card type, masked number and transaction ID are taken from the last host reply and
		// overwrite any earlier values.
		if (null != mTransactionResponse)
		{
			emvTransactionResult.setTsysTransactionResponse(mTransactionResponse);
			emvTransactionResult.setTransactionId(mTransactionResponse.getTransactionID());
			emvTransactionResult.setCardType(mTransactionResponse.getCardType());
			emvTransactionResult.setCardLast4(mTransactionResponse.getMaskedCardNumber());
		}
		if (null != mTransactionData)
		{
			emvTransactionResult.setTransactionType(mTransactionData.getTransactionType());
		}
		emvTransactionResult.setDeviceReceipt(deviceReceipt);

		completeTransaction(emvTransactionResult);
	}

	private void completeTransaction(@NonNull EmvTransactionResult emvTransactionResult)
	{
		// Without transaction data no result is delivered and the per-transaction state is not
		// reset.
		if (null == mTransactionData)
		{
			LogHelper.write(new IllegalStateException("completeTransaction :: TransactionData is null"));
		}
		else
		{
			if (null != mTransactionCallbacks)
			{
				// The transaction ID is refreshed from the attached host response before delivery.
				if (null != emvTransactionResult.getTsysTransactionResponse())
				{
					emvTransactionResult.setTransactionId(emvTransactionResult.getTsysTransactionResponse().getTransactionID());
				}
				emvTransactionResult.setCardData(mTransactionData.getCardSwipeData());
				// The CVM method comes from the card data. Keyed and refund-by-ID flows with no
				// card data get the host value of Cvm.UNKNOWN instead.
				if (null != mTransactionData.getCardSwipeData())
				{
					emvTransactionResult.setCvmMethod(mTransactionData.getCardSwipeData().getCvmMethod());
				}
				else
				{
					emvTransactionResult.setCvmMethod(Cvm.UNKNOWN.getTsysValue());
				}
				mTransactionCallbacks.onTransactionCompleted(emvTransactionResult);
			}
			// State is reset even when no listener is set, so the next transaction starts without
			// the old request, response or result.
			resetTransaction();
		}

	}

	/**
	 * Handles the host reply to a sale the card approved offline. It builds a new result rather
	 * than reusing the stored EMV result.
	 */
	private class OfflineSaleResponseListener implements TsysSdkListener<OfflineSaleResponse>
	{
		/**
		 * Kept only for toString.
		 */
		private final OfflineSale mSaleRequest;

		public OfflineSaleResponseListener(final OfflineSale saleRequest)
		{
			mSaleRequest = saleRequest;
		}

		/**
		 * Cached replies are ignored; only onDataLoaded and onError finish the transaction.
		 */
		@Override
		public void onCachedDataLoaded(OfflineSaleResponse result)
		{

		}

		@Override
		public final void onDataLoaded(@Nullable final OfflineSaleResponse response)
		{
			LogHelper.write(TAG, "onDataLoaded: ");
			EmvTransactionResult emvTransactionResult = new EmvTransactionResult(EmvTransactionResult.Source
				.TSYS_API_DIRECT_NETWORK_CALL);
			// Stored so completeTransaction and a later void can read the reply's transaction ID
			// and card details.
			mTransactionResponse = response;
			if (null != response)
			{
				emvTransactionResult.setCardType(response.getCardType());
			}
			if (null != mTransactionData)
			{
				emvTransactionResult.setTransactionType(mTransactionData.getTransactionType());
				emvTransactionResult.setCardData(mTransactionData.getCardSwipeData());
			}
			emvTransactionResult.setTsysTransactionResponse(response);
			if (null != response)
			{
				emvTransactionResult.setCardType(response.getCardType());
				emvTransactionResult.setCardLast4(response.getMaskedCardNumber());
			}
			if (null != response)
			{
				// The approved amount is the host's processed amount. A host approval, full or
				// partial, gives APPROVED, and any other code gives DECLINED.
				emvTransactionResult.setApprovedAmount(response.getProcessedAmount());
				if (isOnlineApproved(response, response.getResponseCode()))
				{
					emvTransactionResult.setTransactionResult(TransactionResult.APPROVED);
				}
				else
				{
					emvTransactionResult.setTransactionResult(TransactionResult.DECLINED);
				}
			}
			else
			{
				// A null reply gives UNKNOWN, because without a response code approval can't be
				// judged.
				emvTransactionResult.setTransactionResult(TransactionResult.UNKNOWN);
			}

			completeTransaction(emvTransactionResult);
			if (null != mTransactionCallbacks)
			{
			}
		}

		@Override
		public final void onError(@Nullable final OfflineSaleResponse response, final TransactionResult result)
		{
			LogHelper.write(TAG, "onError: ");
			mTransactionResponse = response;
			if (null != mTransactionCallbacks)
			{
			}
			// The error result comes from TsysApi and is reported with an empty receipt.
			completeTransaction(result, "");
		}

		@Override
		public final String toString()
		{
			return "OfflineSaleResponseListener{"
				+ "mSaleRequest=" + mSaleRequest + '}';
		}
	}

	/**
	 * Handles the host reply to a Return, whether it was sent by transaction ID or with card data.
	 */
	private class ReturnResponseListener implements TsysSdkListener<ReturnResponse>
	{

		@Override
		public void onCachedDataLoaded(ReturnResponse result)
		{

		}

		@Override
		public final void onDataLoaded(@Nullable final ReturnResponse response)
		{
			LogHelper.write(TAG, "ReturnResponseListener.onDataLoaded");
			EmvTransactionResult emvTransactionResult = new EmvTransactionResult(EmvTransactionResult.Source
				.TSYS_API_DIRECT_NETWORK_CALL);
			// The entry mode is kept on refund results; there is no chip branch here that clears
			// it.
			emvTransactionResult.setEntryMode(mEntryMode);
			mTransactionResponse = response;
			if (null != mTransactionData)
			{
				emvTransactionResult.setTransactionType(mTransactionData.getTransactionType());
			}
			emvTransactionResult.setTsysTransactionResponse(response);
			if (null != response)
			{
				emvTransactionResult.setAuthCode(response.getAuthCode());
				emvTransactionResult.setApplicationId(mTransactionData.getApplicationReferenceId());
				emvTransactionResult.setHostResponse(response.toString());
				emvTransactionResult.setCardType(response.getCardType());
				emvTransactionResult.setCardLast4(response.getMaskedCardNumber());
				emvTransactionResult.setResponseMessage(response.getResponseMessage());
				emvTransactionResult.setCardData(mTransactionData.getCardSwipeData());
				// The approved amount is the amount the host says it returned.
				emvTransactionResult.setApprovedAmount(response.getReturnedAmount());
				if (isOnlineApproved(response, response.getResponseCode()))
				{
					emvTransactionResult.setTransactionResult(TransactionResult.APPROVED);
				}
				else
				{
					emvTransactionResult.setTransactionResult(TransactionResult.DECLINED);
				}
			}
			else
			{
				// A null reply gives UNKNOWN.
				emvTransactionResult.setTransactionResult(TransactionResult.UNKNOWN);
			}
			LogHelper.write(TAG, "ReturnResponseListener.onDataLoaded -> completeTransaction");
			completeTransaction(emvTransactionResult);
			if (null != mTransactionCallbacks)
			{
			}
		}

		@Override
		public final void onError(@Nullable final ReturnResponse response, final TransactionResult result)
		{
			LogHelper.write(TAG, "onError: ");
			mTransactionResponse = response;
			if (null != mTransactionCallbacks)
			{
			}
			// The error result from TsysApi is reported with an empty receipt.
			completeTransaction(result, "");
		}

	}

	/**
	 * Handles the reply to a reversal from performReversal, turning the void reason back into a
	 * transaction result.
	 */
	private class VoidResponseListener implements TsysSdkListener<VoidResponse>
	{

		private final com.norvivan.emvsdk.webservices.generated.Void mVoidRequest;

		public VoidResponseListener(@NonNull com.norvivan.emvsdk.webservices.generated.Void voidRequest)
		{
			mVoidRequest = voidRequest;
		}

		@Override
		public void onCachedDataLoaded(VoidResponse result)
		{

		}

		@Override
		public final void onDataLoaded(final VoidResponse response)
		{
			LogHelper.write(TAG, "onDataLoaded: ");
			// The result starts as UNKNOWN and changes only when the void is approved.
			TransactionResult transactionResult = TransactionResult.UNKNOWN;
			mTransactionResponse = response;
			EmvTransactionResult emvTransactionResult = new EmvTransactionResult(EmvTransactionResult.Source
				.TSYS_API_DIRECT_NETWORK_CALL);
			// The approved amount on a void result is the amount the host voided.
			emvTransactionResult.setApprovedAmount(response.getVoidedAmount());

			if (isOnlineApproved(response, response.getResponseCode
				()))
			{
				// Example: a cancel sends POST_AUTH_USER_DECLINE and comes back USER_CANCELLED,
				// while a card-removal void sends DEVICE_UNAVAILABLE and comes back
				// HOST_UNAVAILABLE. A void that isn't approved ends as UNKNOWN.
				switch (mVoidRequest.getVoidReason())
				{
					case POST_AUTH_USER_DECLINE:
						transactionResult = TransactionResult.USER_CANCELLED;
						break;
					case DEVICE_TIMEOUT:
						transactionResult = TransactionResult.HOST_TIMEOUT;
						break;
					case DEVICE_UNAVAILABLE:
						transactionResult = TransactionResult.HOST_UNAVAILABLE;
						break;
					case PARTIAL_REVERSAL:
						transactionResult = TransactionResult.PARTIAL_APPROVAL;
						break;
					case POST_AUTH_CHIP_DECLINE:
						transactionResult = TransactionResult.POST_AUTH_CHIP_DECLINE;
						break;
					default:
						break;
				}
			}
			else
			{
				emvTransactionResult.setTransactionResult(TransactionResult.HOST_TIMEOUT);
			}
			// Void results are always marked as transaction type REFUND.
			emvTransactionResult.setTransactionType(TransactionType.REFUND);
			emvTransactionResult.setTransactionResult(transactionResult);
			emvTransactionResult.setTsysTransactionResponse(response);

			emvTransactionResult.setCardType(response.getCardType());
			emvTransactionResult.setCardLast4(response.getMaskedCardNumber());

			completeTransaction(emvTransactionResult);
			if (null != mTransactionCallbacks)
			{
			}
		}

		@Override
		public final void onError(final VoidResponse response, TransactionResult result)
		{
			LogHelper.write(TAG, "VoidResponse", response);
			if (null != mTransactionCallbacks)
			{
			}
			mTransactionResponse = response;
			// The error result from TsysApi is reported with an empty receipt.
			completeTransaction(result, "");
		}

		@Override
		public final String toString()
		{
			return "VoidResponseListener{"
				+ "mVoidRequest=" + mVoidRequest + '}';
		}
	}

	/**
	 * Clears per-transaction state. The callbacks are left as they are.
	 * The CANCELLED, REVERSAL_REQUIRED and ICC_REMOVED branches read mTransactionRequest.
	 */
	private void resetTransaction()
	{
		mTransactionData = null;
		mTransactionRequest = null;
		mEntryMode = null;
		mServiceType = null;
		mAuthToken = null;
		mPublicKey = null;
		mProcessId = null;
		// Clearing the response and the stored result makes the next
		// completeTransaction(TransactionResult, String) start a fresh EmvTransactionResult.
		mTransactionResponse = null;
		mEmvTransactionResult = null;
	}

	private void performAuth(EmvCardSwipeData cardData)
	{
		LogHelper.write(TAG, "performAuth -> Calling TsysApi.auth");
		// createAuthRequest throws AssertionError when transaction data is missing, so nothing is
		// sent in that case.
		Auth authRequest = createAuthRequest(cardData);
		// The request is recorded before sending, so a cancel or card removal after this point is
		// reversed with a void.
		mTransactionRequest = authRequest;
		if (null != mTransactionCallbacks)
		{
		}
		// The TsysApi instance is obtained with the device ID, the transaction key and the debug
		// flag.
		final TsysApi api = TsysApi.getInstance(mTransactionData.getDeviceId(), mTransactionData.getTransactionKey(),
			mDebugMode);
		final TsysSdkListener<AuthResponse> listener = new AuthResponseListener(authRequest);
		api.auth(authRequest, listener);
	}

	private void performSale(@NonNull final EmvCardSwipeData cardData)
	{
		LogHelper.write(TAG, "performSale -> Calling TsysApi.sale");
		// createSaleRequest throws when the data or the amount is missing, before anything is
		// recorded.
		final Sale saleRequest = createSaleRequest(cardData);
		mTransactionRequest = saleRequest;
		if (null != mTransactionCallbacks)
		{
		}
		final TsysApi api = TsysApi.getInstance(mTransactionData.getDeviceId(), mTransactionData.getTransactionKey(),
			mDebugMode);
		final TsysSdkListener<SaleResponse> listener = new SaleResponseListener(saleRequest);
		api.sale(saleRequest, listener);
	}

	private void performReturn(@Nullable final EmvCardSwipeData cardData)
	{
		// A null cardData means a refund by stored transaction ID. Otherwise the refund carries
		// the card read by the reader.
		final Return returnRequest = createReturnRequest(cardData);
		mTransactionRequest = returnRequest;
		if (null != mTransactionCallbacks)
		{
		}
		final TsysApi api = TsysApi.getInstance(mTransactionData.getDeviceId(), mTransactionData.getTransactionKey(),
			mDebugMode);
		final TsysSdkListener<ReturnResponse> listener = new
			ReturnResponseListener();
		api._return(returnRequest, listener);
	}

	@NonNull
	private Auth createAuthRequest(@NonNull final EmvCardSwipeData cardData)
	{
		if (null == mTransactionData)
		{
			throw new AssertionError();
		}

		Auth authRequest = new Auth();

		authRequest.setDeviceID(mTransactionData.getDeviceId());
		authRequest.setTransactionKey(mTransactionData.getTransactionKey());
		authRequest.setExternalReferenceID(mTransactionData.getApplicationReferenceId());

		authRequest.setSalesTax(mTransactionData.getSalesTax());
		authRequest.setTip(mTransactionData.getTipAmount());
		authRequest.setTransDiscountDetails(mTransactionData.getTransDiscountDetails());

		// All product details are copied. The additional-tax details and the coupon ID are each
		// added as a single entry.
		authRequest.getProductDetails().addAll(mTransactionData.getProductDetails());
		authRequest.getAdditionalTaxDetails().add(mTransactionData.getAdditionalTaxDetails());
		authRequest.getCouponID().add(mTransactionData.getCouponId());

		// The currency is fixed to USD for every auth request.
		authRequest.setTransactionAmount(mTransactionData.getTransactionAmount());
		authRequest.setCurrencyCode(CurrencyCodeType.USD);

		// The terminal fields and the CVM are set for card-present sources. The keyed branch below
		// clears them again.
		authRequest.setTerminalOperatingEnvironment(mTransactionData.getTerminalOperatingEnvironment());
		authRequest.setTerminalAuthenticationCapability(mTransactionData.getTerminalAuthenticationCapability());
		authRequest.setTerminalOutputCapability(mTransactionData.getTerminalOutputCapability());
		authRequest.setMaxPinLength(mTransactionData.getMaxPinLength());
		authRequest.setTerminalCapability(mTransactionData.getTerminalCapability());
		authRequest.setCardholderAuthenticationMethod(cardData.getCvmMethod());
		// The reader decides the terminal capability, replacing the TransactionData value: a
		// non-EMV reader gives MAGSTRIPE_KEYED_ENTRY_ONLY, an EMV reader with contactless gives
		// ICC_CHIP_CONTACT_CONTACTLESS, and any other case gives MAGSTRIPE_ICC_KEYED_ENTRY_ONLY.
		if (null != mEmvController && !mEmvController.isEmvSwiper())
		{
			authRequest.setTerminalCapability(TerminalCapability.MAGSTRIPE_KEYED_ENTRY_ONLY.name());
		}
		else if (null != mEmvController && mEmvController.isContactlessSupported())
		{
			authRequest.setTerminalCapability(TerminalCapability.ICC_CHIP_CONTACT_CONTACTLESS.name());
		}
		else
		{
			authRequest.setTerminalCapability(TerminalCapability.MAGSTRIPE_ICC_KEYED_ENTRY_ONLY.name());
		}

		final CardDataSourceType ccDataSourceType = cardData.getDataSourceType();
		authRequest.setCardDataSource(ccDataSourceType);

		switch (ccDataSourceType)
		{
			// Keyed sources take the card fields from TransactionData, and every terminal and CVM
			// field is set to null, so keyed requests carry none of them.
			case MANUAL:
			case MAIL:
			case PHONE:
			case INTERNET:
				authRequest.setCardNumber(mTransactionData.getCardNumber());
				authRequest.setCardHolderName(mTransactionData.getCardHolderName());
				authRequest.setCvv2(mTransactionData.getCvv2());
				authRequest.setExpirationDate(mTransactionData.getExpirationDate());
				authRequest.setZip(mTransactionData.getZip());
				authRequest.setTerminalOperatingEnvironment(null);
				authRequest.setTerminalAuthenticationCapability(null);
				authRequest.setTerminalOutputCapability(null);
				authRequest.setCardholderAuthenticationMethod(null);
				authRequest.setMaxPinLength(null);
				authRequest.setTerminalCapability(null);
				break;
			case SWIPE:
				// The swiped cardholder name is sent only when it is non-empty; the track goes out
				// as emulated track data.
				if (!TextUtils.isEmpty(cardData.getCardholderName()))
				{
					authRequest.setCardHolderName(cardData.getCardholderName());
				}
				authRequest.setKsn(cardData.getKsn());
				authRequest.setEncryptionType(mTransactionData.getEncryptionType());
				authRequest.setEmulatedTrackData(cardData.getPackedEncryptedTrack());
				break;
			case FALLBACK_SWIPE:
				// A fallback swipe after a failed chip read sends Track2Data, the fallback
				// condition, and the last chip-read state when it is known.
				authRequest.setKsn(cardData.getKsn());
				authRequest.setPaymentAppVersion("1.0");
				authRequest.setEncryptionType(mTransactionData.getEncryptionType());
				authRequest.setTrack2Data(cardData.getPackedEncryptedTrack());
				authRequest.setEmvFallbackCondition(cardData.getFallbackCondition().name());
				if (null != cardData.getLastChipRead())
				{
					authRequest.setLastChipRead(cardData.getLastChipRead().name());
				}
				break;
			case EMV:
			case EMV_CONTACTLESS:
				// Chip and contactless chip reads send Track2Data plus the reader's EMV tag list
				// in an EmvTags wrapper.
				authRequest.setPaymentAppVersion("1.0");
				authRequest.setKsn(cardData.getKsn());
				authRequest.setEncryptionType(mTransactionData.getEncryptionType());
				authRequest.setTrack2Data(cardData.getPackedEncryptedTrack());

				Sale.EmvTags emvTags = new Sale.EmvTags();
				emvTags.getTag().addAll(cardData.getEmvData());
				authRequest.setEmvTags(emvTags);
				break;
			case NFC:
				// NFC reads put the reader's tags in an NfcTags wrapper and send the track as
				// emulated track data, as a swipe does.
				Sale.NfcTags nfcTags = new Sale.NfcTags();
				nfcTags.getTag().addAll(cardData.getEmvData());
				authRequest.setNfcTags(nfcTags);

				if (!TextUtils.isEmpty(cardData.getCardholderName()))
				{
					authRequest.setCardHolderName(cardData.getCardholderName());
				}
				authRequest.setKsn(cardData.getKsn());
				authRequest.setEncryptionType(mTransactionData.getEncryptionType());
				authRequest.setEmulatedTrackData(cardData.getPackedEncryptedTrack());
				break;
			default:
				// Any other source type throws, and no request is sent.
				throw new IllegalArgumentException("CardDataSourceType " + cardData.getDataSourceType() + " not " +
					"supported.");
		}

		return authRequest;
	}

	@NonNull
	private Sale createSaleRequest(@NonNull final EmvCardSwipeData cardData)
	{
		if (null == mTransactionData)
		{
			throw new IllegalArgumentException("Missing Transaction Data.");
		}

		// compareTo ignores scale, so both 0 and 0.00 are rejected as zero.
		if (null == mTransactionData.getTransactionAmount()
			|| mTransactionData.getTransactionAmount().compareTo(BigDecimal.ZERO) == 0)
		{
			throw new IllegalArgumentException("Transaction amount must be greater than Zero");
		}

		final Sale saleRequest = new Sale();
		saleRequest.setDeviceID(mTransactionData.getDeviceId());
		saleRequest.setTransactionKey(mTransactionData.getTransactionKey());
		saleRequest.setExternalReferenceID(mTransactionData.getApplicationReferenceId());

		saleRequest.setSalesTax(mTransactionData.getSalesTax());
		saleRequest.setTip(mTransactionData.getTipAmount());
		saleRequest.setTransDiscountDetails(mTransactionData.getTransDiscountDetails());
		// An empty order number is sent as null, the same as a missing one.
		String orderNumber = mTransactionData.getOrderNumber();
		if (null == orderNumber || orderNumber.isEmpty())
		{
			orderNumber = null;
		}
		saleRequest.setOrderNumber(orderNumber);
		if (!TextUtils.isEmpty(mTransactionData.getCustomerCode()))
		{
			saleRequest.setCustomerCode(mTransactionData.getCustomerCode());
		}
		// Product details and additional-tax details are added only when present. The coupon ID is
		// always added.
		if (null != mTransactionData.getProductDetails())
		{
			saleRequest.getProductDetails().addAll(mTransactionData.getProductDetails());
		}
		if (null != mTransactionData.getAdditionalTaxDetails())
		{
			saleRequest.getAdditionalTaxDetails().add(mTransactionData.getAdditionalTaxDetails());
		}
		saleRequest.getCouponID().add(mTransactionData.getCouponId());

		saleRequest.setTransactionAmount(mTransactionData.getTransactionAmount());
		saleRequest.setCurrencyCode(CurrencyCodeType.USD);

		saleRequest.setTerminalOperatingEnvironment(mTransactionData.getTerminalOperatingEnvironment());
		saleRequest.setTerminalAuthenticationCapability(mTransactionData.getTerminalAuthenticationCapability());
		saleRequest.setTerminalOutputCapability(mTransactionData.getTerminalOutputCapability());
		saleRequest.setMaxPinLength(mTransactionData.getMaxPinLength());
		saleRequest.setTerminalCapability(mTransactionData.getTerminalCapability());
		saleRequest.setCardholderAuthenticationMethod(cardData.getCvmMethod());
		// The terminal capability is chosen by the reader in the same way as in createAuthRequest.
		if (!mEmvController.isEmvSwiper())
		{
			saleRequest.setTerminalCapability(TerminalCapability.MAGSTRIPE_KEYED_ENTRY_ONLY.name());
		}
		else if (mEmvController.isContactlessSupported())
		{
			saleRequest.setTerminalCapability(TerminalCapability.ICC_CHIP_CONTACT_CONTACTLESS.name());
		}
		else
		{
			saleRequest.setTerminalCapability(TerminalCapability.MAGSTRIPE_ICC_KEYED_ENTRY_ONLY.name());
		}

		final CardDataSourceType ccDataSourceType = cardData.getDataSourceType();
		saleRequest.setCardDataSource(ccDataSourceType);
		switch (ccDataSourceType)
		{
			// Keyed sale fields mirror the keyed auth branch: card data comes from
			// TransactionData, and the terminal and CVM fields are cleared.
			case MANUAL:
			case MAIL:
			case PHONE:
			case INTERNET:
				saleRequest.setCardNumber(mTransactionData.getCardNumber());
				saleRequest.setCardHolderName(mTransactionData.getCardHolderName());
				saleRequest.setCvv2(mTransactionData.getCvv2());
				saleRequest.setExpirationDate(mTransactionData.getExpirationDate());
				saleRequest.setZip(mTransactionData.getZip());
				saleRequest.setTerminalOperatingEnvironment(null);
				saleRequest.setTerminalAuthenticationCapability(null);
				saleRequest.setTerminalOutputCapability(null);
				saleRequest.setCardholderAuthenticationMethod(null);
				saleRequest.setMaxPinLength(null);
				saleRequest.setTerminalCapability(null);
				break;
			case SWIPE:
				if (!TextUtils.isEmpty(cardData.getCardholderName()))
				{
					saleRequest.setCardHolderName(cardData.getCardholderName());
				}
				saleRequest.setKsn(cardData.getKsn());
				saleRequest.setEncryptionType(mTransactionData.getEncryptionType());
				saleRequest.setEmulatedTrackData(cardData.getPackedEncryptedTrack());
				break;
			case FALLBACK_SWIPE:
				saleRequest.setKsn(cardData.getKsn());
				saleRequest.setPaymentAppVersion("1.0");
				saleRequest.setEncryptionType(mTransactionData.getEncryptionType());
				saleRequest.setTrack2Data(cardData.getPackedEncryptedTrack());
				saleRequest.setEmvFallbackCondition(cardData.getFallbackCondition().name());
				if (null != cardData.getLastChipRead())
				{
					saleRequest.setLastChipRead(cardData.getLastChipRead().name());
				}
				break;
			case EMV:
			case EMV_CONTACTLESS:
				saleRequest.setPaymentAppVersion("1.0");
				saleRequest.setKsn(cardData.getKsn());
				saleRequest.setEncryptionType(mTransactionData.getEncryptionType());
				saleRequest.setTrack2Data(cardData.getPackedEncryptedTrack());

				Sale.EmvTags emvTags = new Sale.EmvTags();
				emvTags.getTag().addAll(cardData.getEmvData());
				saleRequest.setEmvTags(emvTags);
				break;
			case NFC:
				Sale.NfcTags nfcTags = new Sale.NfcTags();
				nfcTags.getTag().addAll(cardData.getEmvData());
				saleRequest.setNfcTags(nfcTags);

				if (!TextUtils.isEmpty(cardData.getCardholderName()))
				{
					saleRequest.setCardHolderName(cardData.getCardholderName());
				}
				saleRequest.setKsn(cardData.getKsn());
				saleRequest.setEncryptionType(mTransactionData.getEncryptionType());
				saleRequest.setEmulatedTrackData(cardData.getPackedEncryptedTrack());
				break;
			default:
				// Unsupported source types throw before any request is sent.
				throw new IllegalArgumentException("CardDataSourceType " + cardData.getDataSourceType() + " not " +
					"supported.");
		}

		return saleRequest;
	}

	@NonNull
	private Return createReturnRequest(@Nullable final EmvCardSwipeData cardData)
	{
		if(null == mTransactionData)
		{
			throw new IllegalArgumentException("transaction data required for Return request");
		}

		final Return returnRequest = new Return();

		returnRequest.setDeviceID(mTransactionData.getDeviceId());
		returnRequest.setTransactionKey(mTransactionData.getTransactionKey());

		// The amount rule depends on the path: it is optional for a refund by transaction ID and
		// required for a refund with card data.
		BigDecimal amount = mTransactionData.getTransactionAmount();
		if (null == cardData)
		{
			// -1 marks "no stored transaction ID", so in that case no ID is set.
			if (mTransactionData.getTransactionId().longValue() != -1L)
			{
				returnRequest.setTransactionID(String.valueOf(mTransactionData.getTransactionId()));
			}
			returnRequest.setCurrencyCode(mTransactionData.getCurrencyCode());
			// On a refund by ID the amount is sent only when it is above zero, so 0.00 and null
			// both leave it unset.
			if (null != amount && amount.compareTo(BigDecimal.ZERO) > 0)
			{
				returnRequest.setTransactionAmount(amount);
			}
		}
		else
		{
			// A refund with card data needs a positive amount. For example, 0.00 throws and 12.50
			// passes.
			if (null == amount || amount.compareTo(BigDecimal.ZERO) <= 0)
			{
				throw new IllegalArgumentException("amount required for return with card swipe data");
			}
			returnRequest.setCardDataSource(cardData.getDataSourceType());
			switch (cardData.getDataSourceType())
			{
				case MANUAL:
				case MAIL:
				case PHONE:
				case INTERNET:
					returnRequest.setCardNumber(mTransactionData.getCardNumber());
					returnRequest.setCardHolderName(mTransactionData.getCardHolderName());
					returnRequest.setCvv2(mTransactionData.getCvv2());
					break;
				// Swipe, fallback swipe, chip and contactless chip are all reported to the host as
				// SWIPE; NFC stays NFC, and keyed sources keep their own type.
				case SWIPE:
					returnRequest.setCardDataSource(CardDataSourceType.SWIPE);
					returnRequest.setKsn(cardData.getKsn());
					returnRequest.setEncryptionType(mTransactionData.getEncryptionType());
					returnRequest.setEmulatedTrackData(cardData.getPackedEncryptedTrack());
					break;
				case FALLBACK_SWIPE:
					returnRequest.setCardDataSource(CardDataSourceType.SWIPE);
					returnRequest.setKsn(cardData.getKsn());
					returnRequest.setEncryptionType(mTransactionData.getEncryptionType());
					returnRequest.setEmulatedTrackData(cardData.getPackedEncryptedTrack());
					break;
				// Chip refunds send the track as Track2Data, while swipe and NFC refunds send it
				// as emulated track data.
				case EMV:
					returnRequest.setKsn(cardData.getKsn());
					returnRequest.setEncryptionType(mTransactionData.getEncryptionType());
					returnRequest.setTrack2Data(cardData.getPackedEncryptedTrack());
					returnRequest.setCardDataSource(CardDataSourceType.SWIPE);
					break;
				case EMV_CONTACTLESS:
					returnRequest.setKsn(cardData.getKsn());
					returnRequest.setEncryptionType(mTransactionData.getEncryptionType());
					returnRequest.setTrack2Data(cardData.getPackedEncryptedTrack());
					returnRequest.setCardDataSource(CardDataSourceType.SWIPE);
					break;
				case NFC:
					returnRequest.setCardDataSource(CardDataSourceType.NFC);
					returnRequest.setKsn(cardData.getKsn());
					returnRequest.setEncryptionType(mTransactionData.getEncryptionType());
					returnRequest.setEmulatedTrackData(cardData.getPackedEncryptedTrack());
					break;
				default:
					throw new IllegalArgumentException("CardDataSourceType "+ cardData.getDataSourceType() +" not supported.");
			}
			// The expiration date is set only when both parts are non-empty, joined month first
			// with no separator.
			if (!TextUtils.isEmpty(cardData.getExpirationMonth()) && !TextUtils.isEmpty(cardData.getExpirationYear()))
			{
				returnRequest.setExpirationDate(String.format("%s%s", cardData.getExpirationMonth(), cardData
					.getExpirationYear()));
			}
			returnRequest.setTransactionAmount(mTransactionData.getTransactionAmount());
		}

		// A refund by ID with no transaction ID throws. This builder never sets an external
		// reference, so only the transaction ID can satisfy the check.
		if (null == cardData && TextUtils.isEmpty(returnRequest.getTransactionID())
			&& TextUtils.isEmpty(returnRequest.getExternalReferenceID()))
		{
			throw new IllegalArgumentException("card swipe data is required if transaction ID is empty and External " +
				"reference is empty");
		}

		return returnRequest;
	}

	private void completeEmvTransaction(@NonNull final AuthResponse authResponse,
	                                    @NonNull EmvTransactionResult transactionResult)
	{
		// The result is stored so the reader's later verdict in onReturnSwiperResult completes
		// with it.
		mEmvTransactionResult = transactionResult;

		// Issuer script templates 1 and 2 are pulled out of the issuer-script blob by tag. Each
		// value is then unwrapped with getTlvValue before it goes to the reader.
		String issuerScriptTlv1 = TlvHelper.tlvParser(authResponse.getEmvIssuerScripts(), TagDescriptor
			.ISSUER_SCRIPT_TEMPLATE_1);
		String issuerScriptTlv2 = TlvHelper.tlvParser(authResponse.getEmvIssuerScripts(), TagDescriptor
			.ISSUER_SCRIPT_TEMPLATE_2);

		mEmvController.sendOnlineProcessingResult(
			authResponse.getAuthCode(),
			TlvHelper.getTlvValue(authResponse.getEmvIssuerAuthorizationCode()),
			TlvHelper.getTlvValue(authResponse.getEmvIssuerAuthenticationData()),
			TlvHelper.getTlvValue(issuerScriptTlv1),
			TlvHelper.getTlvValue(issuerScriptTlv2),
			isOnlineApproved(authResponse, authResponse.getResponseCode()),
			authResponse.getResponseCode()
		);
	}

	private void completeEmvTransaction(@Nullable final SaleResponse saleResponse,
	                                    @NonNull EmvTransactionResult transactionResult)
	{
		mEmvTransactionResult = transactionResult;
		if (null != saleResponse)
		{
			// The script TLVs are passed to the reader as tlvParser returns them, while the
			// authorization code and authentication data are unwrapped with getTlvValue.
			String issuerScriptTlv1 = TlvHelper.tlvParser(saleResponse.getEmvIssuerScripts(), TagDescriptor
				.ISSUER_SCRIPT_TEMPLATE_1);
			String issuerScriptTlv2 = TlvHelper.tlvParser(saleResponse.getEmvIssuerScripts(), TagDescriptor
				.ISSUER_SCRIPT_TEMPLATE_2);

			mEmvController.sendOnlineProcessingResult(
				saleResponse.getAuthCode(),
				TlvHelper.getTlvValue(saleResponse.getEmvIssuerAuthorizationCode()),
				TlvHelper.getTlvValue(saleResponse.getEmvIssuerAuthenticationData()),
				issuerScriptTlv1,
				issuerScriptTlv2,
				isOnlineApproved(saleResponse, saleResponse.getResponseCode()),
				saleResponse.getResponseCode()
			);
		}
		else
		{
			// Without a reply the reader is told the transaction is not approved, and every host
			// value is null.
			mEmvController.sendOnlineProcessingResult(null, null, null, null, null, false, null);
		}
	}

	@Nullable
	private BigDecimal calculateTipAmount()
	{
		// No data gives 0. A SERVICES transaction gives its tip, or 0 when no tip is set, and any
		// other type gives 0. For example, a SERVICES tip of 2.50 gives 2.50, while the same tip
		// on GOODS gives 0.
		return null == mTransactionData
			? BigDecimal.ZERO
			: isTippingAllowed()
			? null != mTransactionData.getTipAmount()
			? mTransactionData.getTipAmount()
			: DEFAULT_TIP_AMOUNT
			: DEFAULT_TIP_AMOUNT;
	}

	private boolean isTippingAllowed()
	{
		if (null == mTransactionData)
		{
			throw new IllegalArgumentException("Missing Transaction Data");
		}
		// Tips are allowed only for transaction type SERVICES.
		return mTransactionData.getTransactionType() == TransactionType.SERVICES;
	}

	@Nullable
	private BigDecimal calculateCashBackAmount()
	{
		// Same pattern as calculateTipAmount, but cash back is counted only for CASH_BACK
		// transactions.
		return null == mTransactionData
			? BigDecimal.ZERO
			: isCashBackAllowed()
			? null != mTransactionData.getCashBackAmount()
			? mTransactionData.getCashBackAmount()
			: DEFAULT_CASH_BACK_AMOUNT
			: DEFAULT_CASH_BACK_AMOUNT;
	}

	private boolean isCashBackAllowed()
	{
		if (null == mTransactionData)
		{
			throw new IllegalArgumentException("Missing Transaction Data");
		}
		// Cash back is allowed only for transaction type CASH_BACK.
		return mTransactionData.getTransactionType() == TransactionType.CASH_BACK;
	}

	@NonNull
	private BigDecimal calculateTotalAmount()
	{
		if (null == mTransactionData)
		{
			return BigDecimal.ZERO;
		}
		BigDecimal totalAmount = BigDecimal.ZERO;
		// The total is the transaction amount, plus the tip for SERVICES, plus cash back for
		// CASH_BACK, rounded to two places half up. For example, SERVICES 10.005 plus a 1.00 tip
		// gives 11.005, which rounds to 11.01.
		totalAmount = totalAmount.add(mTransactionData.getTransactionAmount());
		if (isTippingAllowed() && null != mTransactionData.getTipAmount())
		{
			totalAmount = totalAmount.add(mTransactionData.getTipAmount());
		}
		if (isCashBackAllowed() && null != mTransactionData.getCashBackAmount())
		{
			totalAmount = totalAmount.add(mTransactionData.getCashBackAmount());
		}

		return totalAmount.setScale(2, RoundingMode.HALF_UP);
	}

	@NonNull
	private TipMethod determineTipMethod()
	{
		if (null == mTransactionData)
		{
			throw new IllegalArgumentException("Missing Transaction Data");
		}
		// With a tip, GOODS gives Retail and other types give Restaurant. No tip, CASH_BACK or
		// REFUND gives None. For example, SERVICES with a tip gives Restaurant.
		return null != mTransactionData.getTipAmount()
			&& mTransactionData.getTransactionType() != TransactionType.CASH_BACK
			&& mTransactionData.getTransactionType() != TransactionType.REFUND
			? mTransactionData.getTransactionType() == TransactionType.GOODS
			? TipMethod.Retail
			: TipMethod.Restaurant
			: TipMethod.None;
	}

	/**
	 * Handles the host reply to an Auth. The request is kept so the reply can be routed by card
	 * data source.
	 */
	private final class AuthResponseListener implements TsysSdkListener<AuthResponse>
	{

		private final Auth authRequest;

		private AuthResponseListener(final Auth authRequest)
		{
			this.authRequest = authRequest;
		}

		@Override
		public void onCachedDataLoaded(AuthResponse result)
		{

		}

		@Override
		public void onDataLoaded(@NonNull final AuthResponse authResponse)
		{
			LogHelper.write(TAG, "AuthResponseListener.onDataLoaded");
			EmvTransactionResult transactionResult = new EmvTransactionResult(EmvTransactionResult.Source
				.TSYS_API_DIRECT_NETWORK_CALL);
			transactionResult.setEntryMode(mEntryMode);
			mTransactionResponse = authResponse;
			if (null != mTransactionData)
			{
				transactionResult.setTransactionType(mTransactionData.getTransactionType());
				transactionResult.setCardData(mTransactionData.getCardSwipeData());
			}
			transactionResult.setTsysTransactionResponse(authResponse);
			// The approved amount is the host's processed amount, which can be below the request
			// for a partial approval.
			transactionResult.setApprovedAmount(authResponse.getProcessedAmount());
			transactionResult.setAuthCode(authResponse.getAuthCode());
			// The CVM is taken from the request, which is null for keyed entries.
			transactionResult.setCvmMethod(authRequest.getCardholderAuthenticationMethod());
			transactionResult.setApplicationId(mTransactionData.getApplicationReferenceId());
			transactionResult.setHostResponse(authResponse.toString());
			transactionResult.setCardType(authResponse.getCardType());
			transactionResult.setCardLast4(authResponse.getMaskedCardNumber());
			transactionResult.setResponseMessage(authResponse.getResponseMessage());
			if (isOnlineApproved(authResponse, authResponse.getResponseCode()))
			{
				transactionResult.setTransactionResult(TransactionResult.APPROVED);
			}
			else
			{
				transactionResult.setTransactionResult(TransactionResult.DECLINED);
			}

			// Chip, contactless chip and NFC results go back to the reader first, with the entry
			// mode cleared. The reader's verdict then arrives in onReturnSwiperResult, and other
			// sources complete at once.
			if (authRequest.getCardDataSource() == CardDataSourceType.EMV
				|| authRequest.getCardDataSource() == CardDataSourceType.EMV_CONTACTLESS
				|| authRequest.getCardDataSource() == CardDataSourceType.NFC)
			{
				transactionResult.setEntryMode(null);
				LogHelper.write(TAG, "AuthResponseListener.onDataLoaded -> completeEmvTransaction");
				completeEmvTransaction(authResponse, transactionResult);
			}
			else
			{
				LogHelper.write(TAG, "AuthResponseListener.onDataLoaded -> completeTransaction");
				completeTransaction(transactionResult);
			}
			if (null != mTransactionCallbacks)
			{
			}
		}

		@Override
		public void onError(final AuthResponse authResponse, final TransactionResult result)
		{
			LogHelper.write(TAG, "onDataLoaded: ");
			mTransactionResponse = authResponse;
			// For chip and contactless chip errors, the result is stored and the reader is told
			// the transaction is not approved, with no host data. NFC and all other sources
			// complete directly with the error result.
			if (authRequest.getCardDataSource() == CardDataSourceType.EMV
				|| authRequest.getCardDataSource() == CardDataSourceType.EMV_CONTACTLESS)
			{
				EmvTransactionResult transactionResult = new EmvTransactionResult(EmvTransactionResult.Source
					.TSYS_API_DIRECT_NETWORK_CALL);
				transactionResult.setTransactionResult(result);
				transactionResult.setTsysTransactionResponse(authResponse);
				mEmvTransactionResult = transactionResult;
				mEmvController.sendOnlineProcessingResult(null, null, null, null, null, false, null);
			}
			else
			{
				completeTransaction(result, null);
			}
			if (null != mTransactionCallbacks)
			{
			}
		}

		@Override
		public String toString()
		{
			return "AuthResponseListener{" +
				"authRequest=" + authRequest +
				'}';
		}
	}

	/**
	 * Handles the host reply to a Sale, routing chip and NFC results through the reader as
	 * AuthResponseListener does.
	 */
	private class SaleResponseListener implements TsysSdkListener<SaleResponse>
	{

		private final Sale mSaleRequest;

		public SaleResponseListener(final Sale saleRequest)
		{
			mSaleRequest = saleRequest;
		}

		@Override
		public void onCachedDataLoaded(SaleResponse result)
		{

		}

		@Override
		public final void onDataLoaded(@Nullable final SaleResponse saleResponse)
		{
			LogHelper.write(TAG, "SaleResponseListener.onDataLoaded");
			EmvTransactionResult transactionResult = new EmvTransactionResult(EmvTransactionResult.Source
				.TSYS_API_DIRECT_NETWORK_CALL);
			transactionResult.setEntryMode(mEntryMode);
			mTransactionResponse = saleResponse;
			if (null != mTransactionData)
			{
				transactionResult.setTransactionType(mTransactionData.getTransactionType());
				transactionResult.setCardData(mTransactionData.getCardSwipeData());
			}
			transactionResult.setTsysTransactionResponse(saleResponse);
			if(null != saleResponse)
			{
				transactionResult.setApprovedAmount(saleResponse.getProcessedAmount());
				transactionResult.setAuthCode(saleResponse.getAuthCode());
				transactionResult.setCvmMethod(mSaleRequest.getCardholderAuthenticationMethod());
				transactionResult.setApplicationId(mTransactionData.getApplicationReferenceId());
				transactionResult.setHostResponse(saleResponse.toString());
				transactionResult.setCardType(saleResponse.getCardType());
				transactionResult.setCardLast4(saleResponse.getMaskedCardNumber());
				transactionResult.setResponseMessage(saleResponse.getResponseMessage());
				if (isOnlineApproved(saleResponse, saleResponse.getResponseCode()))
				{
					transactionResult.setTransactionResult(TransactionResult.APPROVED);
				}
				else
				{
					transactionResult.setTransactionResult(TransactionResult.DECLINED);
				}
			}
			else
			{
				// A null reply gives UNKNOWN. For chip sources, completeEmvTransaction then tells
				// the reader the transaction is not approved.
				transactionResult.setTransactionResult(TransactionResult.UNKNOWN);
			}
			if (mSaleRequest.getCardDataSource() == CardDataSourceType.EMV
				|| mSaleRequest.getCardDataSource() == CardDataSourceType.EMV_CONTACTLESS
				|| mSaleRequest.getCardDataSource() == CardDataSourceType.NFC)
			{
				transactionResult.setEntryMode(null);
				LogHelper.write(TAG, "SaleResponseListener.onDataLoaded -> completeEmvTransaction");
				completeEmvTransaction(saleResponse, transactionResult);
			}
			else
			{
				LogHelper.write(TAG, "SaleResponseListener.onDataLoaded -> completeTransaction");
				completeTransaction(transactionResult);
			}
			if (null != mTransactionCallbacks)
			{
			}
		}

		@Override
		public final void onError(@Nullable final SaleResponse saleResponse, final TransactionResult result)
		{
			LogHelper.write(TAG, "onError: ");
			mTransactionResponse = saleResponse;
			if (null != mTransactionCallbacks)
			{
			}

			// Chip and contactless chip errors go back to the reader, with a null reply turning
			// into all-null host values; every other source completes at once.
			if (mSaleRequest.getCardDataSource() == CardDataSourceType.EMV
				|| mSaleRequest.getCardDataSource() == CardDataSourceType.EMV_CONTACTLESS)
			{
				EmvTransactionResult transactionResult = new EmvTransactionResult(EmvTransactionResult.Source
					.TSYS_API_DIRECT_NETWORK_CALL);
				transactionResult.setTransactionResult(result);
				transactionResult.setTsysTransactionResponse(saleResponse);
				completeEmvTransaction(saleResponse, transactionResult);
			}
			else
			{
				completeTransaction(result, null);
			}
		}

		@Override
		public final String toString()
		{
			return "SaleResponseListener{"
				+ "mSaleRequest=" + mSaleRequest + '}';
		}
	}

	@Override
	public final void startTenderTransaction(@NonNull final EntryMode entryMode,
	                                         @NonNull final TransactionData transactionData,
	                                         @NonNull final EmvTransactionListener callbacks)
	{
		// The listener and the data are stored first, so every completion path below can report to
		// them.
		mTransactionCallbacks = callbacks;
		mTransactionData = transactionData;
		mServiceType = transactionData.getServiceType();
		// A missing service type throws after the data and the listener are already stored.
		if (null == mServiceType)
		{
			throw new IllegalArgumentException("Service Type must be set.");
		}
		mEntryMode = entryMode;
		// A refund with a stored transaction ID never reaches the reader. It goes to the host as a
		// Return by ID.
		if (mServiceType == ServiceType.REFUND && mTransactionData.getTransactionId().longValue() != -1L)
		{
			performReturn(null);
		}
		else if (entryMode == EntryMode.MANUAL)
		{
			if (mServiceType == ServiceType.FORCED_AUTH)
			{
				// A forced auth is built only from keyed TransactionData, including the auth code.
				performForcedAuth();
			}
			else
			{
				// An empty CardData marked MANUAL sends the builders down their keyed branch.
				// Service types other than SALE and AUTH send nothing on manual entry.
				CardData manualEntry = new CardData();
				manualEntry.setCardDataSourceType(CardDataSourceType.MANUAL);
				if (mServiceType == ServiceType.SALE)
				{
					performSale(manualEntry);
				}
				else if (mServiceType == ServiceType.AUTH)
				{
					performAuth(manualEntry);
				}
			}
		}
		else
		{
			if(null == mEmvController)
			{
				LogHelper.write(TAG, "startTenderTransaction-EMV Controller is null");
				// With no controller a card-present transaction can't start, so it ends as
				// DEVICE_ERROR.
				completeTransaction(TransactionResult.DEVICE_ERROR, "");
			}
			else
			{
				// The reader takes over, and its callbacks above drive the rest of the
				// transaction.
				mEmvController.startTenderTransaction(entryMode, transactionData, callbacks);
			}
		}
	}

	@Override public void checkForSwiper()
	{
		if(null != mEmvController)
		{
			mEmvController.checkForSwiper();
		}
	}

	/**
	 * Sends a signal to the controller to stop the current process (Check for swiper, etc)
	 */
	@Override public void stopSwiper()
	{
		if(null != mEmvController)
		{
			mEmvController.stopSwiper();
		}
	}

	/**
	 * Releases the swiper and drops the transaction callbacks.
	 */
	@Override
	public final void releaseSwiper()
	{
		if(null != mEmvController)
		{
			mEmvController.releaseSwiper();
		}
		// Once the listener is cleared, later errors go to the configuration callbacks and
		// transaction prompts are dropped.
		mTransactionCallbacks = null;
	}

	@Override
	public final boolean isEmvSwiper()
	{
		// Without a controller the reader counts as neither EMV nor contactless, so builders fall
		// back to MAGSTRIPE_ICC_KEYED_ENTRY_ONLY.
		return null != mEmvController ? mEmvController.isEmvSwiper() : false;
	}

	@Override
	public final boolean isContactlessSupported()
	{
		return null != mEmvController ? mEmvController.isContactlessSupported() : false;
	}

	@Override
	public final void sendAmountResult(@NonNull final BigDecimal amountLong,
	                                   @NonNull final CurrencyCodeType currencyCodeType,
	                                   @NonNull final TransactionType transactionType)
	{
		if (null != mTransactionData)
		{
			// The values are stored before the controller gets them, so the request builders and
			// the REFUND check in onReturnSwiperResult use what the app supplied.
			mTransactionData.setTransactionAmount(amountLong);
			mTransactionData.setCurrencyCode(currencyCodeType);
			mTransactionData.setTransactionType(transactionType);
		}
		else
		{
			// Without transaction data this throws, and nothing reaches the controller.
			throw new IllegalArgumentException("Missing Transaction Data");
		}
		mEmvController.sendAmountResult(amountLong, currencyCodeType, transactionType);
	}

	@Override
	public final void sendApplicationSelectionResult(final int appInt)
	{
		if(null != mEmvController)
		{
			// The index refers to the list given to onRequestApplicationSelection.
			mEmvController.sendApplicationSelectionResult(appInt);
		}
	}

	@Override
	public final void sendFinalConfirmationResult(final boolean approved)
	{
		if(null != mEmvController)
		{
			mEmvController.sendFinalConfirmationResult(approved);
		}
	}

	@Override
	public void sendPinEntryResult(final String pinEntry, final String hashString)
	{
		if(null != mEmvController)
		{
			mEmvController.sendPinEntryResult(pinEntry, hashString);
		}
	}

	@Override
	public void sendVerifyIdResult(final boolean verified)
	{
		if(null != mEmvController)
		{
			mEmvController.sendVerifyIdResult(verified);
		}
	}

	@Override
	public void sendOnlineProcessingResult(final String authCode,
										   final String authResponseCode,
										   final String issuerData,
										   final String script1,
										   final String script2,
										   final boolean isApproved,
										   final ResponseCode hostResponseCode)
	{
		if(null != mEmvController)
		{
			// Public path for sending a host result to the reader. The response listeners call the
			// controller directly instead.
			mEmvController.sendOnlineProcessingResult(authCode, authResponseCode, issuerData, script1, script2,
				isApproved, hostResponseCode);
		}
	}

	@Override
	public void pairBtDeviceViaAudioJack()
	{
		if(null != mEmvController)
		{
			mEmvController.pairBtDeviceViaAudioJack();
		}
	}

	@Override
	public void sendPairConfirmation(boolean wasSelected)
	{
		if(null != mEmvController)
		{
			mEmvController.sendPairConfirmation(wasSelected);
		}
	}

	@Override
	public void checkFirmwareAgainstVersion(Context ctx,String requiredVersion) {

		if(null != mEmvController) {
			// Firmware checks and updates are delegated; their outcome arrives through the
			// onFirmware callbacks.
			mEmvController.checkFirmwareAgainstVersion(ctx,requiredVersion);
		}
	}

	@Override
	public void updateFirmware(@NonNull Context ctx, String requiredVersion) {
		if(null != mEmvController) {
			mEmvController.updateFirmware(ctx,requiredVersion);
		}
	}

	@Override
	public void performFactoryReset()
	{
		if(null != mEmvController)
		{
			mEmvController.performFactoryReset();
		}
	}

	@Override
	public void cancelDeviceSearch()
	{
		if(null != mEmvController)
		{
			mEmvController.cancelDeviceSearch();
		}
	}

	private void performForcedAuth()
	{
		// createForcedAuthRequest throws AssertionError when transaction data is missing.
		ForcedAuth forcedAuthRequest = createForcedAuthRequest();
		// The request is recorded before sending, as in the other perform methods.
		mTransactionRequest = forcedAuthRequest;
		if (null != mTransactionCallbacks)
		{
		}
		final TsysApi api = TsysApi.getInstance(mTransactionData.getDeviceId(), mTransactionData.getTransactionKey(),
			mDebugMode);
		final TsysSdkListener<ForcedAuthResponse> listener = new ForcedAuthResponseListener(forcedAuthRequest);
		api.forcedAuth(forcedAuthRequest, listener);
	}

	@Override
	public final String toString()
	{
		// The string includes the transaction data and the request and response objects, so it
		// carries whatever their own toString output holds.
		return "EmvTransactionManager{"
			+ ", mTransactionData=" + mTransactionData
			+ ", mServiceType=" + mServiceType
			+ ", mAuthToken='" + mAuthToken + '\''
			+ ", mPublicKey=" + mPublicKey
			+ ", mProcessId='" + mProcessId + '\''
			+ ", mEntryMode=" + mEntryMode
			+ ", mTransactionResponse=" + mTransactionResponse
			+ ", mTransactionRequest=" + mTransactionRequest + '}';
	}

	@NonNull
	private ForcedAuth createForcedAuthRequest()
	{
		if (null == mTransactionData)
		{
			throw new AssertionError();
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);

		ForcedAuth authRequest = new ForcedAuth();
		// Every card field comes from TransactionData, because a forced auth is always keyed.
		authRequest.setExpirationDate(mTransactionData.getExpirationDate());
		authRequest.setDeviceID(mTransactionData.getDeviceId());
		authRequest.setTransactionKey(mTransactionData.getTransactionKey());

		authRequest.setSalesTax(mTransactionData.getSalesTax());
		authRequest.setTip(mTransactionData.getTipAmount());

		authRequest.setTransactionAmount(mTransactionData.getTransactionAmount());
		authRequest.setCurrencyCode(CurrencyCodeType.USD);

		authRequest.setCardNumber(mTransactionData.getCardNumber());
		authRequest.setCvv2(mTransactionData.getCvv2());
		authRequest.setCardHolderName(mTransactionData.getCardHolderName());

		authRequest.setZip(mTransactionData.getZip());
		// The auth timestamp is a fresh TimestampDate created when the request is built.
		authRequest.setAuthTimestamp(new TimestampDate());

		authRequest.setCardDataSource(CardDataSourceType.MANUAL);

		// The auth code already obtained for the sale is sent with the request.
		authRequest.setAuthCode(mTransactionData.getAuthCode());

		return authRequest;
	}

	private final class ForcedAuthResponseListener implements TsysSdkListener<ForcedAuthResponse>
	{

		private final ForcedAuth authRequest;

		private ForcedAuthResponseListener(ForcedAuth forcedAuthRequest)
		{
			authRequest = forcedAuthRequest;
		}

		@Override
		public void onCachedDataLoaded(ForcedAuthResponse result)
		{

		}

		@Override
		public String toString()
		{
			return "ForcedAuthResponseListener{" +
				"forcedAuthRequest=" + authRequest +
				'}';
		}

		@Override
		public void onDataLoaded(@NonNull final ForcedAuthResponse forcedAuthResponse)
		{
			LogHelper.write(TAG, "onDataLoaded: ");
			EmvTransactionResult transactionResult = new EmvTransactionResult(EmvTransactionResult.Source
				.TSYS_API_DIRECT_NETWORK_CALL);
			// The approved amount here is the transaction amount from the reply, not a processed
			// amount.
			transactionResult.setApprovedAmount(forcedAuthResponse.getTransactionAmount());
			transactionResult.setEntryMode(mEntryMode);
			mTransactionResponse = forcedAuthResponse;
			if (null != mTransactionData)
			{
				transactionResult.setTransactionType(mTransactionData.getTransactionType());
				transactionResult.setCardData(mTransactionData.getCardSwipeData());
			}
			if (null != mTransactionCallbacks)
			{
			}

			transactionResult.setTsysTransactionResponse(forcedAuthResponse);
			transactionResult.setCardType(forcedAuthResponse.getCardType());
			transactionResult.setCardLast4(forcedAuthResponse.getMaskedCardNumber());
			transactionResult.setCardData(mTransactionData.getCardSwipeData());
			// An Approval or Partial_Approval code gives APPROVED, and any other code gives
			// DECLINED; the result then completes at once, with no reader step.
			if (isOnlineApproved(forcedAuthResponse, forcedAuthResponse.getResponseCode()))
			{
				transactionResult.setTransactionResult(TransactionResult.APPROVED);
			}
			else
			{
				transactionResult.setTransactionResult(TransactionResult.DECLINED);
			}
			completeTransaction(transactionResult);
			if (null != mTransactionCallbacks)
			{
			}
		}

		@Override
		public void onError(final ForcedAuthResponse forcedAuthResponse, final TransactionResult result)
		{
			LogHelper.write(TAG, "onDataLoaded: ");
			mTransactionResponse = forcedAuthResponse;
			// The error result from TsysApi is reported with an empty receipt.
			completeTransaction(result, "");
			if (null != mTransactionCallbacks)
			{
			}
		}
	}
}
