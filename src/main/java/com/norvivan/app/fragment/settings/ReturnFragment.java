/*
 * Lets the user refund all or part of a stored transaction. onCreate reads the transaction id from
 * the arguments, setupUI loads that transaction through the transaction DB service, and fillData
 * keeps it, shows its subtotal, tip and tax, and marks it as a return. A custom keypad edits the
 * three return amounts, which checkAmounts caps at the original values. The process key or the
 * full-amount button asks for confirmation, then sends the return to the API and records the
 * response in the DB service. onPause drops both request subscriptions, and onResume re-subscribes
 * to a pending return.
 */
package com.norvivan.app.fragment.settings;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.util.TypefaceManager;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.keypad.Key;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.service.TransactionApiService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.utils.CurrencyHelper;

import java.math.BigDecimal;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ReturnFragment extends TSYSFragment {

	public static final String TAG = ReturnFragment.class.getName();

	@Inject
	TransactionApiService transactionApiService;

	@Inject
	TransactionDBService transactionDBService;

	@InjectView(R.id.return_amount) DecimalEditText returnSubtotalField;
	@InjectView(R.id.return_tip) DecimalEditText returnTipField;
	@InjectView(R.id.return_tax) DecimalEditText returnTaxField;
	@InjectView(R.id.subtotal) TextView subtotalField;
	@InjectView(R.id.tip) TextView tipField;
	@InjectView(R.id.sales_tax) TextView taxField;
	@InjectView(R.id.keypad) CustomKeypad keypad;
	@InjectView(R.id.return_full_amount) Button returnFullAmountBtn;
	@InjectView(R.id.root) ViewGroup rootView;

	/**
	 * These start as empty subscriptions so onPause can unsubscribe before any request has been
	 * made.
	 */
	private Subscription mReturnSubscriber = Subscriptions.empty();
	private Subscription mGetTransactionSubscriber = Subscriptions.empty();

	private Observable<ReturnResponse> mReturnTransactionObservable;
	private Observable<TransactionEvent> mGetTransactionObservable;

	/**
	 * Set from the "id" argument in onCreate; it stays null if the fragment was created without
	 * arguments.
	 */
	private String mTransactionID;
	/**
	 * Null until the load delivers a transaction; checkAmounts, returnFullAmount and
	 * returnTransaction do nothing while it is null.
	 */
	private TransactionEvent mTransactionEvent;

	/**
	 * Stores the id under the "id" key that onCreate reads back.
	 */
	public static ReturnFragment newInstance(String transactionID) {
		ReturnFragment fragment = new ReturnFragment();
		Bundle args = new Bundle();
		args.putString("id", transactionID);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			mTransactionID = args.getString("id");
		}
	}

	@Override
	public void setupUI() {
		super.setupUI();
		getTransactionEvent();
		setupKeypad();
		captureTouchEvents(rootView);
		// The subtotal field starts focused, matching setupKeypad registering it with the keypad
		// first.
		returnSubtotalField.requestFocus();
	}

	@Override
	public void setupActionBar() {
		super.setupActionBar();
		setBackActionBarWithTitle(getString(R.string.return_text));
	}

    public void getTransactionEvent() {
        // The read runs on the io scheduler and its result is delivered on the main thread, where
        // fillData touches views.
        mGetTransactionObservable = transactionDBService.get(mTransactionID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        subscribeGetTransaction();
    }

	private void setupKeypad() {
		keypad.registerEditText(returnSubtotalField);
		returnSubtotalField.setPrepend("$");
		returnSubtotalField.setOnTouchListener(mOnTouch);
		returnTipField.setPrepend("$");
		returnTipField.setOnTouchListener(mOnTouch);
		returnTaxField.setPrepend("$");
		returnTaxField.setOnTouchListener(mOnTouch);

		keypad.setActionLabelRight(getString(R.string.process_return));
		keypad.setActionLabelFont(TypefaceManager.getFont(getActivity(), getString(R.string.tsys_icons)));
		keypad.setActionLabelLeft("d" /*Backspace*/);
		// Number keys append to the focused field and backspace drops its last character; both
		// then re-run checkAmounts. The process key sends the three entered amounts as subtotal,
		// tax and tip, in the parameter order of returnTransaction.
		keypad.setKeyListener(new CustomKeypad.KeyListener() {
			@Override
			public void onNumKeyPress(Key key, View view) {
				if (view instanceof EditText) {
					EditText et = (EditText) view;
					et.append(key.getText());
					checkAmounts();
				}
			}

			@Override
			public void onActionKeyPress(Key key, View view) {
				if (key.getKeyValue().equalsIgnoreCase("d")) {
					if (view instanceof EditText) {
						EditText et = (EditText) view;
						String text = et.getText().toString();
						if (!text.isEmpty()) {
							text = text.substring(0, text.length() - 1);
							et.setText(text);
						}
						checkAmounts();
					}
				} else if (key.getKeyValue().equalsIgnoreCase(getString(R.string.process_return))) {
					returnTransaction(returnSubtotalField.getNumber(), returnTaxField.getNumber(), returnTipField.getNumber());
				}
			}
		});
	}

    private void subscribeGetTransaction() {
        if (mGetTransactionObservable != null) {
            mGetTransactionSubscriber = mGetTransactionObservable.subscribe(new Subscriber<TransactionEvent>() {
                @Override
                public void onCompleted() {
                    // Clearing the observable makes a later subscribeGetTransaction call do
                    // nothing once the load has ended.
                    mGetTransactionObservable = null;
                }

                @Override
                public void onError(Throwable e) {
                    mGetTransactionObservable = null;
                    showErrorDialog(e);
                }

                @Override
                public void onNext(TransactionEvent transactionEvent) {
                    fillData(transactionEvent);
                }
            });
        }
    }

	/**
	 * Caps each entered amount at the matching amount of the original transaction by rewriting the
	 * field's text. For example, with an original tip of 200 an entry of 350 is replaced by "200".
	 * Amounts at or below the original are left as typed.
	 */
	private void checkAmounts() {
		if (mTransactionEvent == null) {
			return;
		}
		long returnTip = returnTipField.getNumber();
		long returnTax = returnTaxField.getNumber();
		long returnSubtotal = returnSubtotalField.getNumber();
		if (returnTip > mTransactionEvent.getTip())
		{
			returnTipField.setText(String.valueOf(mTransactionEvent.getTip()));
		}
		if (returnTax > mTransactionEvent.getSalesTax())
		{
			returnTaxField.setText(String.valueOf(mTransactionEvent.getSalesTax()));
		}
		if (returnSubtotal > mTransactionEvent.getTransactionBaseAmount())
		{
			returnSubtotalField.setText(String.valueOf(mTransactionEvent.getTransactionBaseAmount()));
		}
	}

	@OnClick(R.id.return_amount)
	public void returnAmount() {
		keypad.registerEditText(returnSubtotalField);
		returnSubtotalField.requestFocus();
	}

	@OnClick(R.id.return_tip)
	public void returnTip() {
		keypad.registerEditText(returnTipField);
		returnTipField.requestFocus();
	}

	@OnClick(R.id.return_tax)
	public void returnTax() {
		keypad.registerEditText(returnTaxField);
		returnTaxField.requestFocus();
	}

	@OnClick(R.id.return_full_amount)
	public void returnFullAmount() {
		if (mTransactionEvent == null) {
			return;
		}
		returnTransaction(mTransactionEvent.getTransactionBaseAmount(),
				mTransactionEvent.getSalesTax(),
				mTransactionEvent.getTip());
	}

	/**
	 * Returning true consumes the touch, so the field's own touch handling does not run.
	 * performClick still reaches the click handler that registers the field with the keypad, and
	 * the custom keypad is shown in place of the system one.
	 */
	private View.OnTouchListener mOnTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			v.performClick();
			keypad.showKeyboard(v);
			v.requestFocus();
			return true;
		}
	};

	private void returnTransaction(long subtotal, long taxes, long tip) {
		if (mTransactionEvent == null) {
			return;
		}
		// Amounts are in cents; convert to dollars for display
		BigDecimal totalReturnAmount = BigDecimal.valueOf(StrictMath.pow(10.0, -2.0) * (subtotal + taxes + tip));
		// The confirmation message shows the summed total; for example 1000 + 80 + 150 = 1230
		// cents becomes 12.3. Nothing is sent until the user confirms.
		DialogUtil.showConfirmDialog(getFragmentManager(),
				getString(R.string.return_confirmation),
				getString(R.string.return_confirmation_message, CurrencyHelper.formatForDisplay(true, totalReturnAmount)),
				getString(R.string.confirm),
				getString(R.string.cancel),
				new ConfirmDialog.DialogListener() {
					@Override
					public void onDialogCloseClick(DialogFragment dialog) {
						dialog.dismiss();
					}

					@Override
					public void onDialogConfirmClick(DialogFragment dialog) {
						dialog.dismiss();

						// The API return is chained into a DB update built from the original
						// transaction and the response, and runs off the main thread. It is cached
						// so that a re-subscription after a pause replays the outcome instead of
						// sending the return again.
						mReturnTransactionObservable = transactionApiService
								.returnTransaction(mTransactionEvent.getTransactionId(),
										getPreferences().getRecentAccount(),
										subtotal,
										taxes,
										tip,
										null,
										null)
								.flatMap(new Func1<ReturnResponse, Observable<? extends ReturnResponse>>() {
									@Override
									public Observable<? extends ReturnResponse> call(ReturnResponse returnResponse) {
										return transactionDBService.updateFromReturn(mTransactionEvent, returnResponse);
									}
								})
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.cache();

						subscribeReturn();
					}
				});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return createAndInject(R.layout.fragment_return, inflater, container);
	}

	public void fillData(TransactionEvent transactionEvent) {
		mTransactionEvent = transactionEvent;

		// The loaded event is changed in place to the return type before it is later passed to
		// updateFromReturn.
		mTransactionEvent.setTransactionType(TransactionType.TRANSACTION_TYPE_RETURN);

		returnSubtotalField.setPrepend("$");
		subtotalField.setText(Financial.getFormattedAmount(transactionEvent.getTransactionBaseAmount()));

		returnTipField.setPrepend("$");
		tipField.setText(Financial.getFormattedAmount(transactionEvent.getTip()));

		returnTaxField.setPrepend("$");
		taxField.setText(Financial.getFormattedAmount(transactionEvent.getSalesTax()));

		// Re-checks anything typed before the transaction arrived, since checkAmounts ignored
		// input until now.
		checkAmounts();
	}

	private void subscribeReturn() {
		if (mReturnTransactionObservable != null) {
			// The progress dialog is shown on every subscription, including the re-subscription
			// from onResume, and each terminal callback dismisses it.
			showProgressDialog();
			mReturnSubscriber = mReturnTransactionObservable.subscribe(new Subscriber<ReturnResponse>() {
				@Override
				public void onCompleted() {
					dismissProgressDialog();
					mReturnTransactionObservable = null;
					// On success a handset leaves the screen through back navigation. Other
					// devices close the side drawer when the host activity has one.
					if (isHandset()) {
						getActivity().onBackPressed();
					} else {
						Activity activity = getActivity();
						if (activity instanceof SideDrawerActivity) {
							((SideDrawerActivity)activity).closeSideDrawerAll();
						}
					}
					Toast.makeText(getActivity(), getString(R.string.return_successful), Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onError(Throwable throwable) {
					dismissProgressDialog();
					mReturnTransactionObservable = null;
					showErrorDialog(throwable);
				}

				@Override
				public void onNext(ReturnResponse response) {
					// Clearing the observable here as well keeps onResume from subscribing again
					// once a response has arrived.
					mReturnTransactionObservable = null;
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Picks up a return still held from before a pause, and does nothing when none is held.
		subscribeReturn();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unsubscribing stops callbacks to the views while paused; the cached return observable
		// can still be replayed by onResume.
		mReturnSubscriber.unsubscribe();
		mGetTransactionSubscriber.unsubscribe();
	}
}
