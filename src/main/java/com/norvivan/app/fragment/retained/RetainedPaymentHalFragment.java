/*
 * Runs one card-present payment at a time between the host activity, a PaymentTerminal reader and
 * the gateway from TsysGatewayFactory. startTransaction maps the TransactionEvent's type to a
 * terminal action and payment type and sends a PaymentTerminalRequest. Forced auths skip the
 * terminal and go straight to the gateway. Terminal callbacks set the shared mTransactionEvent's
 * state and status, hand it to RetainedPaymentFragment for saving, then pass the callback on to
 * the host. Signature, tip and cart adjustments post to the gateway, update that same event and
 * report to the host Listener. mPreferences is only created in onAttachtoContext, so
 * startTransaction and processTransactionAdjustment need the fragment attached first.
 */
package com.norvivan.app.fragment.retained;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.hardware.utils.PaymentTerminalHelper;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.util.TransactionEventHelper;
import com.norvivan.library.hardware.domainobjects.AdditionalTenderInfo;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.DisplayText;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.PaymentType;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.enums.TipMethod;
import com.norvivan.library.hardware.terminal.PaymentTerminal;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.network.Gateway;
import com.norvivan.library.network.GatewayCallbacks;
import com.norvivan.library.network.TsysGatewayFactory;
import com.norvivan.library.network.domain.ForcedAuth;
import com.norvivan.library.network.domain.ForcedAuthResponse;
import com.norvivan.library.network.domain.TipAdjustment;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.TransactionAdjustment;
import com.norvivan.library.network.domain.TransactionAdjustmentResponse;
import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.CardholderAuthenticationMethod;
import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.SignatureImageType;
import com.norvivan.library.network.domain.enums.TerminalCapability;
import com.norvivan.library.network.domain.enums.TerminalOperatingEnvironment;
import com.norvivan.library.network.domain.enums.TerminalOutputCapability;
import com.norvivan.library.utils.DateHelper;
import com.norvivan.library.utils.SignatureHelper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Retained fragment with no view that keeps the terminal, the last request and response, and the
 * transaction in progress. It registers itself as the terminal's callbacks so that every terminal
 * event passes through here before reaching the host.
 */
public class RetainedPaymentHalFragment extends BaseRetainedFragment implements PaymentTerminalCallbacks
{
	public static final String TAG = "RetainedPaymentHalFragment";

	private final Logger LOGGER = CoreLogger.get().init( RetainedPaymentHalFragment.class, "UI_Fragment" );

	/**
	 * Created by PaymentTerminalHelper.getTerminal with this fragment as its callbacks. It stays
	 * null if the helper returns null, and every use below checks for that.
	 */
	@Nullable
	private PaymentTerminal mPaymentTerminal;

	/**
	 * Implemented by the host context and receives gateway outcomes. onError is shared by all four
	 * gateway calls (forced auth, signature, tip and cart adjustment), so the host can't tell
	 * which one failed.
	 */
	public interface Listener
	{
		void onForcedAuthResponse( final ForcedAuthResponse response );

		void onTipAdjustResponse( final TipAdjustmentResponse response );

		void onSignatureAdjustResponse( final TransactionAdjustmentResponse response );

		void onTransactionAdjustmentResponse( final TransactionAdjustmentResponse response );

		/**
		 * Called by processTransactionAdjustment with the last terminal response, which may be
		 * null, before that method goes on to the gateway update.
		 */
		void onTransactionStoredOffline( PaymentTerminalResponse paymentTerminalResponse );

		void onError( final String error );
	}

	/**
	 * The host context, cast in onAttachtoContext and cleared in onDetach. While it is null,
	 * terminal callbacks are logged and not passed on, but onTerminalResponse still updates and
	 * saves the event.
	 */
	@Nullable
	private PaymentTerminalCallbacks mPaymentTerminalCallbacks;

	@Nullable
	private Listener mListener;

	/**
	 * Created on each attach. startTransaction and processTransactionAdjustment dereference it
	 * without a check.
	 */
	private TSYSPreferences mPreferences;

	/**
	 * Starts as NONE. onAttachtoContext raises it to RESTAURANT when the tip toggle is on, unless
	 * it is already RETAIL. It is never lowered again, even if a later attach sees the toggle off.
	 */
	@NonNull
	private TipMethod mTipMethod = TipMethod.NONE;

	@NonNull
	public TipMethod getTipMethod()
	{
		return mTipMethod;
	}

	/**
	 * The transaction in progress. startTransaction or setTransactionEvent sets it, and terminal
	 * responses and every gateway reply change it in place before saveTransactionEvent hands it
	 * on.
	 */
	@Nullable
	private TransactionEvent mTransactionEvent;

	/**
	 * Supplies the device ID and transaction key for every gateway call. All three adjustment
	 * methods refuse to run while it is null.
	 */
	@Nullable
	private MerchantEvent.MerchantTransactionInfoLoaded mMerchantInfo;

	/**
	 * The last request sent to the HAL
	 */
	@Nullable
	private PaymentTerminalRequest mPaymentTerminalRequest;

	/**
	 * The last PaymentTerminal response from the HAL
	 */
	@Nullable
	private PaymentTerminalResponse mPaymentTerminalResponse;

	/**
	 * Flag to indicate the terminal is waiting for a card
	 */
	private boolean mTerminalWaitingForCard;

	/**
	 * Set by a BATTERY_LEVEL message. The next AUTH or SALE response that is neither approved nor
	 * store-and-forward reads it, marks the event PROCESSING instead of DECLINED, and clears it.
	 * An approved or offline response leaves it set.
	 */
	private boolean mTerminalBatteryLevelDisplay;

	// Set after a forced disconnect so the terminal is recreated on the next transaction
	private boolean mIsTerminalDisconnected = false;


	@Nullable
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		// The terminal is created here, and by startTransaction while it is still null (no reader
		// was saved yet). Returning null leaves the fragment without a view.
		mPaymentTerminal = PaymentTerminalHelper.getTerminal( getActivity().getApplicationContext(), this );
		return null;
	}

	@Override
	public void onActivityCreated( @Nullable final Bundle savedInstanceState )
	{
		super.onActivityCreated( savedInstanceState );
	}

	/**
	 * Builds preferences before reading the tip toggle, then casts the context to both host
	 * interfaces. If the host implements only PaymentTerminalCallbacks, the first cast succeeds,
	 * the second throws and the IllegalStateException is raised with mPaymentTerminalCallbacks
	 * already assigned.
	 */
	@Override
	public void onAttachtoContext( final Context context )
	{
		super.onAttachtoContext( context );

		mPreferences = new TSYSPreferences();

		// Example: toggle on and method NONE gives RESTAURANT; toggle on and method RETAIL stays
		// RETAIL; toggle off changes nothing.
		if ( mPreferences.getTipToggleOn() && ( mTipMethod != TipMethod.RETAIL ) )
		{
			mTipMethod = TipMethod.RESTAURANT;
		}

		try
		{
			mPaymentTerminalCallbacks = (PaymentTerminalCallbacks) context;
			mListener = (Listener) context;
		}
		catch ( final ClassCastException ex )
		{
			throw new IllegalStateException(
					context.getClass().getName() + " must implement PaymentTerminalCallbacks and RetainedPaymentHalFragment.Listener", ex );
		}
	}

	/**
	 * Dropping both host references keeps the retained fragment from holding a detached activity.
	 * Gateway replies that arrive after this skip the Listener calls.
	 */
	@Override
	public void onDetach()
	{
		super.onDetach();

		mPaymentTerminalCallbacks = null;
		mListener = null;
	}

	/**
	 * The adjustment methods need both mMerchantInfo and mTransactionEvent. This setter and
	 * setTransactionEvent supply them without starting a transaction.
	 */
	public void setMerchantInfo( @Nullable final MerchantEvent.MerchantTransactionInfoLoaded merchantInfo )
	{
		mMerchantInfo = merchantInfo;
	}

	public void setTransactionEvent( @Nullable final TransactionEvent transactionEvent )
	{
		mTransactionEvent = transactionEvent;
	}

	/**
	 * Stores the event and merchant info before anything else so that the forced-auth reply and
	 * later adjustments see them. Then it maps the transaction type. Example: CHECK keeps action
	 * SALE with payment type CHECK, so it also carries the tip method. An unlisted type falls to
	 * the SALE and CREDIT_CARD defaults.
	 */
	public void startTransaction( final TransactionEvent transactionEvent, final MerchantEvent.MerchantTransactionInfoLoaded event )
	{
		LOGGER.config( "TransactionEvent: " + transactionEvent );
		mTransactionEvent = transactionEvent;
		mMerchantInfo = event;

		PaymentTerminalAction action = PaymentTerminalAction.SALE;
		PaymentType paymentType = PaymentType.CREDIT_CARD;
		switch ( transactionEvent.getTransactionType() )
		{
			case TRANSACTION_TYPE_SALE:
				action = PaymentTerminalAction.SALE;
				break;
			case TRANSACTION_TYPE_AUTH:
				action = PaymentTerminalAction.AUTH;
				break;
			case TRANSACTION_TYPE_FORCED_AUTH:
				// Forced auths return here before any terminal is created, so
				// mPaymentTerminalRequest keeps whatever request was sent last.
				handleForcedAuth( transactionEvent, event );
				return;
			case TRANSACTION_TYPE_CHECK:
				paymentType = PaymentType.CHECK;
				break;
			case TRANSACTION_TYPE_CASH:
				paymentType = PaymentType.CASH;
				break;
			case TRANSACTION_TYPE_GIFT_SALE:
				action = PaymentTerminalAction.GIFT_CARD;
				paymentType = PaymentType.GIFT_CARD;
				break;
			case TRANSACTION_TYPE_GIFT:
				action = PaymentTerminalAction.GIFT_CARD;
				paymentType = PaymentType.GIFT_CARD;
				break;
			case TRANSACTION_TYPE_FORCED_RETURN:
			case TRANSACTION_TYPE_RETURN:
				action = PaymentTerminalAction.REFUND;
				break;
			default:
				break;
		}

		// Lazy creation covers the case where onCreateView got no terminal from the helper.
		if ( mPaymentTerminal == null )
		{
			mPaymentTerminal = PaymentTerminalHelper.getTerminal( getActivity().getApplicationContext(), this );
		}

		if ( mPaymentTerminal == null )
		{
			LOGGER.warning( "PaymentTerminal reference is null; Aborting" );
		}
		else
		{
			if ( mIsTerminalDisconnected )
			{
				mPaymentTerminal = PaymentTerminalHelper.getTerminal( getActivity().getApplicationContext(), this );
				mIsTerminalDisconnected = false;
			}

			final PaymentTerminalRequest request = new PaymentTerminalRequest( action );

			// The threshold is parsed with the BigDecimal string constructor. A preference value
			// that isn't a plain number throws NumberFormatException here, before anything reaches
			// the terminal.
			if ( mPreferences.getSignatureToggleOn() )
			{
				request.setSignatureThreshold( new BigDecimal( mPreferences.getSignatureAmount() ) );
			}

			//Send Invoice Number as Additional Tender Info
			AdditionalTenderInfo additionalTenderInfo = new AdditionalTenderInfo();
			String invoiceNumber = transactionEvent.getOrderNumber();
			LOGGER.fine( "Setting PaymentTerminalRequest Invoice Number to: " + invoiceNumber );
			additionalTenderInfo.setInvoiceNumber( invoiceNumber );

			// Amounts go out as String.valueOf of the event's values with no scaling; an amount of
			// 1250 is sent as "1250".
			request.setPaymentType( paymentType )
					.setTransactionKey( event.getTransactionKey() )
					.setDeviceId( event.getDeviceId() )
					.setTaxAmount( String.valueOf( transactionEvent.getSalesTax() ) )
					.setTransactionAmount( String.valueOf( transactionEvent.getTransactionAmount() ) )
					.setAdditionalTenderInfo( additionalTenderInfo );

			// Only SALE requests carry the tip method. A REFUND, which also covers forced returns,
			// carries the event's customer code instead.
			if ( action == PaymentTerminalAction.SALE )
			{
				request.setTipMethod( mTipMethod );
			}
			else if ( action == PaymentTerminalAction.FORCE_AUTH )
			{
				request.setForceAuthGatewayCode( transactionEvent.getAuthCode() );
			}
			else if ( action == PaymentTerminalAction.REFUND )
			{
				request.setCustomerCode( transactionEvent.getCustomerCode() );
			}

			// Store a reference at this point; At this point we are sending it to the HAL
			mPaymentTerminalRequest = request;

			// The outcome comes back asynchronously through onTerminalResponse, plus any
			// onTerminalSendMessage or onTerminalError calls.
			mPaymentTerminal.sendRequest( request );
		}
	}

	/**
	 * Builds a gateway ForcedAuth from the event's manually entered card data. The terminal
	 * capability, environment and output values are fixed for every forced auth, and the auth
	 * timestamp is the moment the request is built. The event is updated from the reply but not
	 * saved here.
	 */
	private void handleForcedAuth( final TransactionEvent transactionEvent,
								   final MerchantEvent.MerchantTransactionInfoLoaded merchantTransactionInfoLoaded )
	{
		final ForcedAuth forcedAuth = new ForcedAuth();
		forcedAuth.setAuthCode( transactionEvent.getAuthCode() );
		forcedAuth.setDeviceID( merchantTransactionInfoLoaded.getDeviceId() );
		forcedAuth.setTransactionKey( merchantTransactionInfoLoaded.getTransactionKey() );
		forcedAuth.setCardHolderName( transactionEvent.getCardholderName() );
		forcedAuth.setCardNumber( transactionEvent.getCardNumber() );
		forcedAuth.setNotifyEmailID( transactionEvent.getEmail() );
		forcedAuth.setCvv2( transactionEvent.getCvvCode() );
		forcedAuth.setExpirationDate( transactionEvent.getExpirationDate() );
		{
			if ( transactionEvent.getCardDataSourceType() != null )
			{
				// So far they match which saves some duplicated enums
				forcedAuth.setCardDataSource( CardDataSourceType.fromValue( transactionEvent.getCardDataSourceType().name() ) );
			}
		}

		forcedAuth.setTerminalCapability( TerminalCapability.NO_TERMINAL_MANUAL );
		forcedAuth.setTerminalOperatingEnvironment( TerminalOperatingEnvironment.ON_MERCHANT_PREMISES_ATTENDED );
		forcedAuth.setTerminalOutputCapability( TerminalOutputCapability.PRINT_AND_DISPLAY );

		// Formatted with DateHelper's gateway date formatter from the current device clock.
		forcedAuth.setAuthTimestamp( DateHelper.getTsysDateFormatter().format( new Date() ) );

		// AVS processing (only AVS or signature)
		if ( !TextUtils.isEmpty( transactionEvent.getAddressLine1() ) )
		{
			forcedAuth.setCardholderAuthenticationMethod( CardholderAuthenticationMethod.NOT_AUTHENTICATED );
			forcedAuth.setAddressLine1( transactionEvent.getAddressLine1() );
		}
		else
		{
			forcedAuth.setCardholderAuthenticationMethod( CardholderAuthenticationMethod.MANUAL_SIGNATURE );
		}

		// BigDecimal.valueOf on an integral amount gives scale zero, so 1250 stays 1250 with no
		// decimal point added.
		BigDecimal bigDecimal = BigDecimal.valueOf( transactionEvent.getTransactionAmount() );
		forcedAuth.setTransactionAmount( bigDecimal );

		Gateway gateway = TsysGatewayFactory.create( getActivity().getApplicationContext() );
		gateway.processForcedAuth( forcedAuth, new GatewayCallbacks<ForcedAuthResponse>()
		{
			@Override
			public void onResponse( @NonNull final ForcedAuthResponse forcedAuthResponse )
			{
				// The Listener is told before the event receives the new ID and receipts, so a
				// host reading mTransactionEvent inside onForcedAuthResponse still sees the old
				// values.
				if ( mListener != null )
				{
					mListener.onForcedAuthResponse( forcedAuthResponse );
				}

				if ( mTransactionEvent != null )
				{
					mTransactionEvent.setTransactionId( forcedAuthResponse.getTransactionID() );
					mTransactionEvent.setCustomerReceipt( forcedAuthResponse.getCustomerReceipt() );
					mTransactionEvent.setMerchantReceipt( forcedAuthResponse.getMerchantReceipt() );
				}
			}

			@Override
			public void onError( @NonNull final String errorMessage )
			{
				if( mListener != null )
				{
					mListener.onError( errorMessage );
				}
			}
		} );
	}

	// region -- Terminal Callbacks

	@Override
	public void onTerminalResponse( final PaymentTerminalResponse response )
	{
		// Works in a fixed order: keep the response, clear the card-wait flag, copy response
		// attributes onto the event, set state and status, save, and only then tell the host. The
		// host therefore sees an event that is already updated and saved.
		if ( LOGGER.isLoggable( Level.CONFIG ) )
		{
			LOGGER.config( "Invoked; PaymentTerminalResponse :: " + response );
		}

		mPaymentTerminalResponse = response;

		// The terminal has answered, so it is no longer waiting for a card
		mTerminalWaitingForCard = false;

		// Called even when mTransactionEvent is null. It runs before the status logic, so whatever
		// it writes is in place when setTransactionState reads the amounts.
		TransactionEventHelper.applyAttributes( mTransactionEvent, mPaymentTerminalResponse );

		if ( mTransactionEvent != null )
		{
			final PaymentTerminalAction action = response.getAction();

			// Only AUTH and SALE responses change state and status; refund or gift-card responses
			// are only saved. Branches are tried in order: approved, store-and-forward, battery
			// flag, then declined.
			if ( action == PaymentTerminalAction.AUTH || action == PaymentTerminalAction.SALE )
			{
				final TSYSTransactionEvent.State state = TSYSTransactionEvent.State.AUTH;
				LOGGER.config( "Updating State to: " + state );
				mTransactionEvent.setTransactionState( state );

				// Approved gets status PENDING, and setTransactionState then replaces the AUTH
				// state with PARTIAL or COMPLETED according to the approved amount.
				if ( response.isApproved() )
				{
					final TSYSTransactionEvent.Status status = TSYSTransactionEvent.Status.PENDING;
					LOGGER.config( "Transaction Approved. Updating Status to: " + status );
					mTransactionEvent.setStatus( status );
					setTransactionState();
				}
				else if ( response.isStoreAndForwardTransaction() )
				{
					final TSYSTransactionEvent.Status status = TSYSTransactionEvent.Status.PENDING;
					LOGGER.config( "Transaction Needs To Be Stored Offline. Updating Status to: " + status );
					mTransactionEvent.setStatus( status );

					// Override state just for offline transactions
					mTransactionEvent.setTransactionState( TSYSTransactionEvent.State.INCOMPLETE );
					mTransactionEvent.setStoreAndForwardTransaction( true );

					// Add the external ID from the terminal response to the txEvent
					if ( mPaymentTerminalResponse != null )
					{
						mTransactionEvent.setExternalReferenceID( mPaymentTerminalResponse.getTerminalTenderId() );
					}

					// Offline transactions are credit card payments
					mTransactionEvent.setPaymentType( PaymentType.CREDIT_CARD );
				}
				else if ( mTerminalBatteryLevelDisplay )
				{
					// A battery level message was received; treat the transaction as still processing
					mTerminalBatteryLevelDisplay = false;
					final TSYSTransactionEvent.Status status = TSYSTransactionEvent.Status.PROCESSING;
					LOGGER.warning( "Transaction is currently in progress. Updating Status to: " + status );
					mTransactionEvent.setStatus( status );
				}
				else
				{
					// Fall in here if the transaction has failed for some reason
					final TSYSTransactionEvent.Status status = TSYSTransactionEvent.Status.DECLINED;
					LOGGER.warning( "Transaction not Approved. Updating Status to: " + status );
					mTransactionEvent.setStatus( status );
				}
			}

			// Always save the transaction event
			LOGGER.config( "Saving Transaction Event" );
			// saveTransactionEvent does nothing but log when the event has no transaction ID, so a
			// response that leaves the ID null is not handed on for saving.
			saveTransactionEvent();
		}

		if ( mPaymentTerminalCallbacks == null )
		{
			LOGGER.warning( "PaymentTerminalCallbacks is null" );
		}
		else
		{
			// The host receives the raw response after the event has been saved.
			mPaymentTerminalCallbacks.onTerminalResponse( response );
		}
	}

	@Override
	public void onTerminalSetupComplete()
	{
		// Nothing is passed on to the host from this callback; it only logs when the host is
		// detached.
		if ( mPaymentTerminalCallbacks == null )
		{
			LOGGER.warning( "PaymentTerminalCallbacks is null" );
		}
	}

	@Override
	public void onTerminalRequestApplicationSelection( final List<String> applications )
	{
		if ( mPaymentTerminalCallbacks == null )
		{
			LOGGER.warning( "PaymentTerminalCallbacks is null" );
		}
		else
		{
			// The host answers the list by calling onAidSelected with the index it picked.
			mPaymentTerminalCallbacks.onTerminalRequestApplicationSelection( applications );
		}
	}

	@Override
	public void onTerminalSendMessage( final TerminalMessage message )
	{
		if ( mPaymentTerminalCallbacks == null )
		{
			LOGGER.warning( "PaymentTerminalCallbacks is null" );
		}
		else
		{
			// The terminal is waiting for a card if the message is TerminalMessage.WAITING_FOR_CARD or its text is one of
			// DisplayText.INSERT_OR_SWIPE_CARD, DisplayText.INSERT_CARD, DisplayText.SWIPE_CARD or DisplayText.WAITING_FOR_CARD_SWIPE.
			if ( message == TerminalMessage.WAITING_FOR_CARD )
			{
				// This flag is only ever set to true here and below, and a terminal response or
				// onTerminalError clears it.
				mTerminalWaitingForCard = true;
			}

			// Read and cleared by the next AUTH or SALE response in onTerminalResponse.
			if ( message == TerminalMessage.BATTERY_LEVEL )
			{
				mTerminalBatteryLevelDisplay = true;
			}

			// fromString may return null for text that matches no DisplayText, so a null result is
			// treated as not waiting.
			final DisplayText displayText = DisplayText.fromString( message.getText() );

			if ( displayText != null && ( displayText == DisplayText.INSERT_OR_SWIPE_CARD ||
					displayText == DisplayText.INSERT_CARD ||
					displayText == DisplayText.SWIPE_CARD ||
					displayText == DisplayText.WAITING_FOR_CARD_SWIPE ) )
			{
				mTerminalWaitingForCard = true;
			}

			// Passed on after the flags are set, so isTerminalWaitingForCard is already current
			// inside the host's handler.
			mPaymentTerminalCallbacks.onTerminalSendMessage( message );
		}
	}

	@Override
	public void onTerminalError( final String message )
	{
		// The card-wait flag is reset only in the branch where host callbacks are attached; while
		// detached the error is only logged.
		if ( mPaymentTerminalCallbacks == null )
		{
			LOGGER.warning( "PaymentTerminalCallbacks is null" );
		}
		else
		{
			LOGGER.warning( "Message: " + message );

			// This boolean needs resetting in case the card reader is disconnected or any other terminal error is reached
			mTerminalWaitingForCard = false;
			mPaymentTerminalCallbacks.onTerminalError( message );
		}
	}

	/**
	 * Sends a bare CONFIRM_TRANSACTION_AMOUNT request. It does not replace mPaymentTerminalRequest
	 * and does nothing without a terminal.
	 */
	public void onEmvAmountConfirmed()
	{
		if ( mPaymentTerminal != null )
		{
			mPaymentTerminal.sendRequest( new PaymentTerminalRequest( PaymentTerminalAction.CONFIRM_TRANSACTION_AMOUNT ) );
		}
	}

	/**
	 * The flag is set before the disconnect request, so the next startTransaction asks the helper
	 * for a new terminal. With no terminal the flag is left unchanged.
	 */
	public void disconnectTerminal()
	{
		if ( mPaymentTerminal != null )
		{
			mIsTerminalDisconnected = true;
			mPaymentTerminal.sendRequest( new PaymentTerminalRequest( PaymentTerminalAction.FORCE_DISCONNECT ) );
		}
	}

	public void onAidSelected( final int index )
	{
		if ( mPaymentTerminal != null )
		{
			// The index refers to the list most recently delivered to
			// onTerminalRequestApplicationSelection.
			mPaymentTerminal.selectApplication( index );
		}
	}

	// endregion


	// region -- Adjustments

	@Nullable
	public PaymentTerminalRequest getPaymentTerminalRequest()
	{
		// Only startTransaction sets this. Confirm, disconnect, search, pair and activate requests
		// leave it unchanged, and it stays null until the first non-forced transaction.
		return mPaymentTerminalRequest;
	}

	public boolean isTerminalWaitingForCard()
	{
		// True between a WAITING_FOR_CARD or card-prompt message and the next terminal response or
		// terminal error.
		return mTerminalWaitingForCard;
	}

	/**
	 * Sends a transaction adjustment with the signature to be stored in the gateway.
	 * This will trigger the attached {@link Listener Listener.onSignatureAdjustResponse} via it's response.
	 *
	 * @param signature     The signature image.
	 * @param tipAmount     The tip amount to send.
	 * @param transactionId The transaction ID to send.
	 */
	public void signatureAdjust( @NonNull final Bitmap signature, @Nullable final BigDecimal tipAmount,
								 @Nullable final String transactionId )
	{
		// If either field is null this logs and returns without calling the Listener, so the host
		// gets no reply at all.
		if ( mMerchantInfo == null || mTransactionEvent == null )
		{
			LOGGER.severe( "MerchantInfo and TransactionEvent should not be null" );
		}
		else
		{
			// Set the transaction ID
			if ( !TextUtils.isEmpty( transactionId ) )
			{
				mTransactionEvent.setTransactionId( transactionId );
			}

			// Set Tip Amount
			if ( tipAmount != null )
			{
				// longValue drops the fraction: a tip of 5.75 is stored on the event as 5.
				mTransactionEvent.setTip( tipAmount.longValue() );
			}

			final Gateway gateway = TsysGatewayFactory.create( getActivity().getApplicationContext() );
			final TransactionAdjustment request = new TransactionAdjustment();
			// Read after the optional overwrite above, so a non-empty transactionId argument takes
			// precedence and otherwise the event's existing ID is used.
			request.setTransactionID( mTransactionEvent.getTransactionId() );
			request.setDeviceID( mMerchantInfo.getDeviceId() );
			request.setTransactionKey( mMerchantInfo.getTransactionKey() );
			// SignatureHelper encodes the bitmap to Base64, and the image type is declared as PNG
			// alongside it.
			request.setSignatureImage( SignatureHelper.getBase64Signature( signature ) );
			request.setSignatureImageType( SignatureImageType.PNG );

			LOGGER.config( "Invoking Gateway method: updateTransaction" );
			gateway.updateTransaction( request, new GatewayCallbacks<TransactionAdjustmentResponse>()
			{
				@Override
				public void onResponse( @NonNull final TransactionAdjustmentResponse response )
				{
					// The reply overwrites receipts and ID, sets COMPLETE or DECLINED, recomputes
					// state from the amounts, saves, then calls the Listener. State is recomputed
					// even for a declined adjustment, so it can still end up COMPLETED or PARTIAL.
					final ResponseCode responseCode = response.getResponseCode();
					if ( responseCode.isApproved() )
					{
						LOGGER.config( "TransactionAdjustment was Approved: " + responseCode );
					}
					else
					{
						LOGGER.warning( "TransactionAdjustment was Declined: " + responseCode );
					}

					if ( mTransactionEvent == null )
					{
						LOGGER.severe( "TransactionEvent must not be null; Aborting" );
					}
					else
					{
						mTransactionEvent.setCustomerReceipt( response.getCustomerReceipt() );
						mTransactionEvent.setMerchantReceipt( response.getMerchantReceipt() );
						mTransactionEvent.setTransactionId( response.getTransactionID() );

						final TSYSTransactionEvent.Status status;

						if ( responseCode.isApproved() )
						{
							status = TSYSTransactionEvent.Status.COMPLETE;
						}
						else
						{
							status = TSYSTransactionEvent.Status.DECLINED;
						}

						mTransactionEvent.setStatus( status );
						setTransactionState();

						saveTransactionEvent();

						if ( mListener != null )
						{
							mListener.onSignatureAdjustResponse( response );
						}
					}
				}

				@Override
				public void onError( @NonNull final String errorMessage )
				{
					// Gateway errors reach only the Listener; the event's status and receipts are
					// left as they were.
					if ( mListener != null )
					{
						mListener.onError( errorMessage );
					}
				}
			} );
		}
	}

	/**
	 * Sets Transaction State depending on full approval or partial approval
	 */
	private void setTransactionState()
	{
		// Callers must have checked mTransactionEvent for null. Example: amount 5000 with 3000
		// approved gives a difference of 2000, so PARTIAL; 5000 or 6000 approved gives 0 or less,
		// so COMPLETED.
		long transactionAmount = mTransactionEvent.getTransactionAmount();
		long approvedAmount = mTransactionEvent.getApprovedAmount();
		long difference = transactionAmount - approvedAmount;
		if ( difference > 0 )
		{
			TSYSTransactionEvent.State partial = TSYSTransactionEvent.State.PARTIAL;
			LOGGER.config( "Transaction Approved. Updating State to: " + partial );
			mTransactionEvent.setTransactionState( partial );
		}
		else
		{
			LOGGER.config( "Transaction Approved. Updating State to: " + TSYSTransactionEvent.State.COMPLETED );
			mTransactionEvent.setTransactionState( TSYSTransactionEvent.State.COMPLETED );
		}
	}

	/**
	 * Invoke to adjust the tip on {@link #mTransactionEvent TransactionEvent}. This will trigger the attached
	 * {@link Listener Listener.onTipAdjustResponse} via it's response.
	 *
	 * @param tipAmount     The tip amount to send.
	 * @param transactionId The transaction ID to send.
	 */
	public void tipAdjust( final BigDecimal tipAmount, @Nullable final String transactionId )
	{
		// Same preconditions and reply handling as signatureAdjust, but the reply goes to
		// onTipAdjustResponse. A null tipAmount leaves the event's tip unchanged and is still
		// passed to the request as null.
		if ( mMerchantInfo == null || mTransactionEvent == null )
		{
			LOGGER.severe( "MerchantInfo and TransactionEvent should not be null" );
		}
		else
		{

			// Set the transaction ID
			if ( !TextUtils.isEmpty( transactionId ) )
			{
				mTransactionEvent.setTransactionId( transactionId );
			}

			// Set Tip Amount
			if ( tipAmount != null )
			{
				mTransactionEvent.setTip( tipAmount.longValue() );
			}

			final Gateway gateway = TsysGatewayFactory.create( getActivity().getApplicationContext() );
			final TipAdjustment request = new TipAdjustment();
			request.setTransactionID( mTransactionEvent.getTransactionId() );
			// The request carries the full BigDecimal while the event keeps the truncated long: a
			// tip of 2.50 is sent as 2.50 and stored as 2.
			request.setTip( tipAmount );
			request.setDeviceID( mMerchantInfo.getDeviceId() );
			request.setTransactionKey( mMerchantInfo.getTransactionKey() );

			LOGGER.config( "Invoking Gateway method: processTipAdjust" );
			gateway.processTipAdjust( request, new GatewayCallbacks<TipAdjustmentResponse>()
			{
				@Override
				public void onResponse( @NonNull final TipAdjustmentResponse response )
				{
					final ResponseCode responseCode = response.getResponseCode();
					if ( responseCode.isApproved() )
					{
						LOGGER.config( "TransactionAdjustment was Approved: " + responseCode );
					}
					else
					{
						LOGGER.warning( "TransactionAdjustment was Declined: " + responseCode );
					}

					if ( mTransactionEvent == null )
					{
						LOGGER.severe( "TransactionEvent must not be null; Aborting" );
					}
					else
					{
						mTransactionEvent.setCustomerReceipt( response.getCustomerReceipt() );
						mTransactionEvent.setMerchantReceipt( response.getMerchantReceipt() );
						mTransactionEvent.setTransactionId( response.getTransactionID() );

						final TSYSTransactionEvent.Status status;

						if ( responseCode.isApproved() )
						{
							status = TSYSTransactionEvent.Status.COMPLETE;
						}
						else
						{
							status = TSYSTransactionEvent.Status.DECLINED;
						}

						mTransactionEvent.setStatus( status );
						setTransactionState();

						saveTransactionEvent();

						if ( mListener != null )
						{
							mListener.onTipAdjustResponse( response );
						}
					}
				}

				@Override
				public void onError( @NonNull final String errorMessage )
				{
					if ( mListener != null )
					{
						mListener.onError( errorMessage );
					}
				}
			} );
		}
	}

	/**
	 * Sends the cart's adjustment for the current transaction. A store-and-forward event first
	 * triggers onTransactionStoredOffline, and the gateway update is sent afterwards all the same.
	 */
	public void processTransactionAdjustment( @NonNull CartViewModel cartViewModel )
	{
		if ( mMerchantInfo == null || mTransactionEvent == null )
		{
			LOGGER.severe( "MerchantInfo and TransactionEvent should not be null" );
		}
		else
		{
			// Set Operator Id for adjustment
			if ( !TextUtils.isEmpty( mPreferences.getRecentAccount() ) )
			{
				// The operator set on the event here is what the request's operator ID reads a few
				// lines below.
				mTransactionEvent.setOperatorId( mPreferences.getRecentAccount() );
			}

			if ( mTransactionEvent.isStoreAndForwardTransaction() )
			{
				if ( mListener != null )
				{
					mListener.onTransactionStoredOffline( mPaymentTerminalResponse );
				}
			}

			final Gateway gateway = TsysGatewayFactory.create( getActivity().getApplicationContext() );
			// The request comes from the cart view model; the merchant key, device, operator and
			// transaction ID are then set onto it, replacing any values it already holds.
			final TransactionAdjustment request = cartViewModel.getTransactionAdjust();
			request.setTransactionKey( mMerchantInfo.getTransactionKey() );
			request.setDeviceID( mMerchantInfo.getDeviceId() );
			//Set operator, stored on the transaction event
			request.setOperatorID( mTransactionEvent.getOperatorId() );
			request.setTransactionID( mTransactionEvent.getTransactionId() );

			LOGGER.config( "Invoking Gateway method: updateTransaction" );
			gateway.updateTransaction( request,  new GatewayCallbacks<TransactionAdjustmentResponse>()
			{
				@Override
				public void onResponse( @NonNull final TransactionAdjustmentResponse response )
				{
					final ResponseCode responseCode = response.getResponseCode();
					if ( responseCode.isApproved() )
					{
						LOGGER.config( "TransactionAdjustment was Approved: " + responseCode );
					}
					else
					{
						LOGGER.warning( "TransactionAdjustment was Declined: " + responseCode );
					}

					if ( mTransactionEvent == null )
					{
						LOGGER.severe( "TransactionEvent must not be null; Aborting" );
					}
					else
					{
						mTransactionEvent.setCustomerReceipt( response.getCustomerReceipt() );
						mTransactionEvent.setMerchantReceipt( response.getMerchantReceipt() );

						// Unlike the signature and tip replies, this keeps the event's existing ID
						// when the reply's ID is null or empty.
						String transactionId = response.getTransactionID();
						if ( transactionId != null && !transactionId.isEmpty() )
						{
							mTransactionEvent.setTransactionId( response.getTransactionID() );
						}
						else
						{
							LOGGER.warning( "TransactionAdjustment Transaction ID is null or empty" );
						}

						final TSYSTransactionEvent.Status status;

						if ( responseCode.isApproved() )
						{
							status = TSYSTransactionEvent.Status.COMPLETE;
						}
						else
						{
							status = TSYSTransactionEvent.Status.DECLINED;
						}

						mTransactionEvent.setStatus( status );
						setTransactionState();

						saveTransactionEvent();

						if ( mListener != null )
						{
							mListener.onTransactionAdjustmentResponse( response );
						}
					}
				}

				@Override
				public void onError( @NonNull final String errorMessage )
				{
					if ( mListener != null )
					{
						mListener.onError( errorMessage );
					}
				}
			} );
		}
	}

	public boolean isSignatureRequired()
	{
		// False until the first terminal response arrives, and afterwards reflects only the most
		// recent response.
		return mPaymentTerminalResponse != null && mPaymentTerminalResponse.isSignatureRequired();
	}

	// endregion

	public void searchForReaders()
	{
		if ( mPaymentTerminal != null )
		{
			// searchForReaders, pairBluetoothDevice and activateDevice each send one request and
			// do nothing without a terminal. Results come back through the terminal callbacks, not
			// as return values.
			mPaymentTerminal.sendRequest( new PaymentTerminalRequest( PaymentTerminalAction.SEARCH_DEVICES ) );
		}
	}

	public void pairBluetoothDevice()
	{
		if ( mPaymentTerminal != null )
		{
			mPaymentTerminal.sendRequest( new PaymentTerminalRequest( PaymentTerminalAction.PAIR ) );
		}
	}

	public void activateDevice( @NonNull final String deviceName )
	{
		if ( mPaymentTerminal != null )
		{
			final PaymentTerminalRequest request = new PaymentTerminalRequest( PaymentTerminalAction.ACTIVATE );
			// The reader to activate is identified only by the given name string.
			request.setDeviceToActivate( deviceName );
			mPaymentTerminal.sendRequest( request );
		}
	}

	public void updateCfdMessage( String message )
	{
		// NOT IMPLEMENTED
	}

	public void enableCfdBackLite()
	{
		// NOT IMPLEMENTED
	}

	public void updateCfdAddProduct( String itemName, String itemAmount )
	{
		// NOT IMPLEMENTED
	}

	public void updateCfdMessage( String TextMessage, String TotalAmount )
	{
		// NOT IMPLEMENTED
	}

	private void saveTransactionEvent()
	{
		// A transaction ID is required, so events not yet assigned one are logged and dropped.
		if ( mTransactionEvent == null || mTransactionEvent.getTransactionId() == null )
		{
			LOGGER.severe( "TransactionEvent or its ID is null" );
		}
		else
		{
			// Saving goes through the RetainedPaymentFragment registered under its TAG. If none is
			// found, nothing is saved and nothing is logged.
			RetainedPaymentFragment fragment = (RetainedPaymentFragment) getFragmentManager()
					.findFragmentByTag( RetainedPaymentFragment.TAG );
			if ( fragment != null )
			{
				fragment.updateTransaction( mTransactionEvent );
			}
		}
	}

	@Nullable
	public PaymentTerminalResponse getPaymentTerminalResponse()
	{
		// The response kept by onTerminalResponse; null until the first one arrives.
		return mPaymentTerminalResponse;
	}

}
