/*
 * Lets the cashier choose how to pay once the amount is known. Amounts arrive preformatted in the
 * arguments, and the transaction type decides whether cash and gift card are offered. Card-reader
 * buttons call the host activity through Listener, which is attached in onAttachtoContext and
 * cleared on detach. Keyed card, cash and cancel are posted on the bus, and gift card opens
 * SelectGiftCardFragment above this screen. The status line combines the connected flag, set by
 * the host or read from it in setupUI, with an optional terminal error passed in at creation.
 */
package com.norvivan.app.fragment.transaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.CancelTransactionEvent;
import com.norvivan.app.event.transaction.CashEvent;
import com.norvivan.app.event.transaction.KeyInCardEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;

import javax.inject.Inject;

/**
 * Tender selection after the amount: card reader, keyed card, cash or gift card. Shows the
 * subtotal, tax and total, and the reader's state. The host activity must implement
 * {@link Listener}.
 */
public class SelectPaymentTypeFragment extends TSYSFragment {
    public static final String TAG = SelectPaymentTypeFragment.class.getName();

    private static final String ARGS_SUBTOTAL = "subtotal";
    private static final String ARGS_SALES_TAX = "sales_tax";
    private static final String ARGS_TOTAL = "total";
    private static final String ARGS_TRANSACTION_TYPE = "transaction_type";
    /**
     * A terminal error, when present, stays on the status line until the reader counts as
     * connected.
     */
    private static final String ARGS_TERMINAL_ERROR = "terminal_error";

    /**
     * The card reader actions of this screen.
     */
    public interface Listener {
        /**
         * Called only while the fragment is attached, from the card reader button.
         */
        void onStartCardReader();

        void onFindBluetoothReaders();

        void onPairBluetoothReader();

        /**
         * Read in setupUI; a true answer marks the reader connected.
         */
        boolean isCardReaderConnected();
    }

    @Inject MainThreadBus eventBus;

    /**
     * Non-null only between attach and detach; every click handler checks it.
     */
    private Listener mListener;
    /**
     * Once true it stays true through setupUI, which only ORs in the host's answer. Only
     * setCardReaderIsConnected can set it back to false.
     */
    private boolean mCardReaderIsConnected;
    private TextView mReaderStatus;
    private Button mCardReaderButton;

    /**
     * Subtotal, tax and total are shown as given, so pass formatted text. terminalErrorMessage may
     * be null.
     */
    public static SelectPaymentTypeFragment newInstance(String subtotal, String salesTax, String total,
                                                        TransactionType transactionType, String terminalErrorMessage) {
        SelectPaymentTypeFragment fragment = new SelectPaymentTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_SUBTOTAL, subtotal);
        args.putString(ARGS_SALES_TAX, salesTax);
        args.putString(ARGS_TOTAL, total);
        args.putSerializable(ARGS_TRANSACTION_TYPE, transactionType);
        args.putString(ARGS_TERMINAL_ERROR, terminalErrorMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
        // Fails at attach when the host does not implement Listener, rather than on the first
        // button press.
        if (!(context instanceof Listener)) {
            throw new ClassCastException(context + " must implement SelectPaymentTypeFragment.Listener");
        }
        mListener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no detached activity; clicks after this do nothing.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_select_payment_type, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.pay_subtotal)).setText(args.getString(ARGS_SUBTOTAL));
        ((TextView) view.findViewById(R.id.pay_sales_tax)).setText(args.getString(ARGS_SALES_TAX));
        ((TextView) view.findViewById(R.id.pay_total)).setText(args.getString(ARGS_TOTAL));
        mReaderStatus = (TextView) view.findViewById(R.id.pay_reader_status);
        mCardReaderButton = (Button) view.findViewById(R.id.pay_card_reader);

        // Null when no type was passed.
        TransactionType transactionType = (TransactionType) args.getSerializable(ARGS_TRANSACTION_TYPE);
        // Only a sale may be paid in cash or by gift card.
        boolean cardOnly = transactionType == TransactionType.TRANSACTION_TYPE_FORCED_AUTH
                || transactionType == TransactionType.TRANSACTION_TYPE_FORCED_RETURN;
        // Forced auth and forced return hide both buttons; any other type, including null, shows
        // them.
        view.findViewById(R.id.pay_cash).setVisibility(cardOnly ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.pay_gift_card).setVisibility(cardOnly ? View.GONE : View.VISIBLE);

        mCardReaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onStartCardReader();
                }
            }
        });
        view.findViewById(R.id.pay_find_readers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFindBluetoothReaders();
                }
            }
        });
        view.findViewById(R.id.pay_pair_reader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPairBluetoothReader();
                }
            }
        });
        view.findViewById(R.id.pay_key_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new KeyInCardEvent());
            }
        });
        view.findViewById(R.id.pay_cash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new CashEvent());
            }
        });
        view.findViewById(R.id.pay_gift_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses add, not replace: this screen stays beneath and returns when the gift card
                // screen is popped.
                getFragmentManager().beginTransaction()
                        .add(R.id.content, new SelectGiftCardFragment(), SelectGiftCardFragment.TAG)
                        .addToBackStack(SelectGiftCardFragment.TAG)
                        .commit();
            }
        });
        view.findViewById(R.id.pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventBus.post(new CancelTransactionEvent());
            }
        });

        String terminalError = args.getString(ARGS_TERMINAL_ERROR);
        // A non-null error replaces the layout text now, and showReaderState keeps it while the
        // reader is disconnected.
        if (terminalError != null) {
            mReaderStatus.setText(terminalError);
        }
        return view;
    }

    @Override
    public void setupUI() {
        super.setupUI();
        if (mListener != null) {
            // The OR keeps a connection reported earlier through setCardReaderIsConnected, even if
            // the host now answers false.
            mCardReaderIsConnected = mCardReaderIsConnected || mListener.isCardReaderConnected();
        }
        showReaderState();
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setBackActionBarWithTitle(getString(R.string.pay_select_payment_title));
    }

    /**
     * The host may call this before the view exists. The flag is kept, and showReaderState skips
     * until the view and activity are there.
     */
    public void setCardReaderIsConnected(boolean connected) {
        mCardReaderIsConnected = connected;
        showReaderState();
    }

    private void showReaderState() {
        // Guards calls made before onCreateView or after the activity is gone.
        if (mReaderStatus == null || getActivity() == null) {
            return;
        }
        // There are three cases. Connected shows the connected text and disables the reader
        // button. Disconnected with no error shows not connected. Disconnected with an error
        // leaves the error text. The button is enabled in both disconnected cases.
        if (mCardReaderIsConnected) {
            mReaderStatus.setText(R.string.pay_reader_connected);
        } else if (getArguments().getString(ARGS_TERMINAL_ERROR) == null) {
            mReaderStatus.setText(R.string.pay_reader_not_connected);
        }
        mCardReaderButton.setEnabled(!mCardReaderIsConnected);
    }
}
