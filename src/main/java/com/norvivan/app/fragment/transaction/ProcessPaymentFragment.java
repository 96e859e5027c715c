package com.norvivan.app.fragment.transaction;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;

import javax.inject.Inject;

/**
 * Shown while a card payment is with the gateway. On a decline or an error it offers another
 * payment, a retry, storing the sale offline or cancelling; on an approval the receipt. The host
 * activity must implement {@link Listener}.
 */
public class ProcessPaymentFragment extends TSYSFragment {
    public static final String TAG = ProcessPaymentFragment.class.getName();

    public interface Listener {
        void chooseAnotherPayment();

        void storeTransactionOffline();

        void retryTransaction();

        void cancelTransaction();

        void displayReceipt();
    }

    @Inject MainThreadBus eventBus;

    private Listener mListener;
    private TextView mStatus;
    private View mProgress;
    private View mFailedActions;
    private View mOfflineButton;
    private View mReceiptButton;

    public static ProcessPaymentFragment newInstance() {
        return new ProcessPaymentFragment();
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
        if (!(context instanceof Listener)) {
            throw new ClassCastException(context + " must implement ProcessPaymentFragment.Listener");
        }
        mListener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_fragment_process_payment, container, false);
        mStatus = (TextView) view.findViewById(R.id.pay_process_status);
        mProgress = view.findViewById(R.id.pay_process_progress);
        mFailedActions = view.findViewById(R.id.pay_process_failed_actions);
        mOfflineButton = view.findViewById(R.id.pay_process_offline);
        mReceiptButton = view.findViewById(R.id.pay_process_receipt);

        view.findViewById(R.id.pay_process_other_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.chooseAnotherPayment();
            }
        });
        view.findViewById(R.id.pay_process_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.retryTransaction();
            }
        });
        mOfflineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.storeTransactionOffline();
            }
        });
        view.findViewById(R.id.pay_process_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.cancelTransaction();
            }
        });
        mReceiptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.displayReceipt();
            }
        });
        showProcessing();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setActionBarWithTitle(getString(R.string.pay_processing_title));
    }

    /**
     * Shows a reader's response, or an error message when the response is null.
     */
    public void updateUI(@Nullable PaymentTerminalResponse response, @Nullable String errorMessage) {
        if (mStatus == null) {
            return;
        }
        mProgress.setVisibility(View.GONE);
        if (response != null && response.isApproved()) {
            mStatus.setText(R.string.pay_approved);
            mFailedActions.setVisibility(View.GONE);
            mReceiptButton.setVisibility(View.VISIBLE);
        } else if (response != null && response.isStoreAndForwardTransaction()) {
            // The gateway was out of reach: the reader's library stored the sale to be sent later.
            showStoredOffline();
        } else {
            String message = errorMessage;
            if (message == null && response != null) {
                // an EMV reader's decline carries the gateway's reason as its auth response
                message = response.getGatewayMessage() != null ? response.getGatewayMessage() : response.getGatewayAuthResponse();
            }
            mStatus.setText(message != null ? message : getString(R.string.pay_declined));
            mReceiptButton.setVisibility(View.GONE);
            mFailedActions.setVisibility(View.VISIBLE);
            // A gateway that could not be reached may take the sale offline.
            mOfflineButton.setVisibility(response != null && response.isGatewayError() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A keyed sale's result: an approval moves on from the activity, a decline is shown here.
     */
    @Subscribe
    public void transactionLoaded(TransactionLoadedEvent event) {
        if (event.transactionEvent == null || mStatus == null) {
            return;
        }
        TSYSTransactionEvent.Status status = event.transactionEvent.getStatus();
        if (status == TSYSTransactionEvent.Status.DECLINED && mProgress.getVisibility() == View.VISIBLE) {
            updateUI(null, event.transactionEvent.getResponseMessage());
        } else if (status == TSYSTransactionEvent.Status.PENDING && event.transactionEvent.isProcessOffline()) {
            showStoredOffline();
        }
    }

    private void showStoredOffline() {
        mProgress.setVisibility(View.GONE);
        mStatus.setText(R.string.pay_stored_offline);
        mFailedActions.setVisibility(View.VISIBLE);
        mOfflineButton.setVisibility(View.VISIBLE);
    }

    private void showProcessing() {
        mProgress.setVisibility(View.VISIBLE);
        mStatus.setText(R.string.pay_processing);
        mFailedActions.setVisibility(View.GONE);
        mReceiptButton.setVisibility(View.GONE);
    }
}
