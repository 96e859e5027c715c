/*
 * Keeps payment terminal requests in a local Sprinkles database so they can be listed and later
 * forwarded to a Gateway. storeTransaction marks the request, gives it an external reference ID,
 * saves it with its card data asynchronously and replies with that ID. processStoredTransaction
 * finds a row by that ID and sends it with the stored card data. Most replies are posted to the
 * main looper; the not-found error is delivered immediately on the calling thread.
 */
package com.norvivan.library.network;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.Query;

/**
 * This class for handling store and forward
 */
final class StoreAndForwardManager
{
    private static final String PREFS_NAME = "SAF_DB_PREFS";
    private static final String DB_KEY = "DB_KEY";

    /**
     * Lazily created singleton, guarded by the synchronized getInstance.
     */
    private static StoreAndForwardManager sStoreAndForward;
    private final Handler mHandler;

    private StoreAndForwardManager(Context context)
    {
        // The handler is bound to the main looper, so every Runnable posted through it runs on the
        // main thread.
        this.mHandler = new Handler(context.getApplicationContext().getMainLooper());
    }

    /**
     * Gets an instance of this class
     *
     * @return the shared instance
     */
    public static synchronized StoreAndForwardManager getInstance(Context context)
    {
        if (sStoreAndForward == null)
        {
            sStoreAndForward = new StoreAndForwardManager(context);
        }
        return sStoreAndForward;
    }


    void requestStoredTransactionList(final GatewayCallbacks callbacks)
    {
        final List<StoreAndForward> lstStoreAndForward;

        // Reads every row synchronously on the calling thread.
        CursorList<StoreAndForward> cursor = Query.all(StoreAndForward.class).get();
        lstStoreAndForward = cursor.asList();
        // The cursor is closed as soon as the rows have been taken as a list.
        cursor.close();

        // The reply carries only the requests; the stored card data is not included.
        final List<PaymentTerminalRequest> list = new ArrayList<>(lstStoreAndForward.size());

        for (StoreAndForward storeAndForward : lstStoreAndForward)
        {
            list.add(storeAndForward.getPaymentTerminalRequest());
        }

        // Posted so that onResponse runs on the main thread, even though the query ran on the
        // caller's thread.
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                callbacks.
                        onResponse(new PaymentTerminalResponse(PaymentTerminalAction.LIST_STORE_AND_FORWARD_TRANSACTIONS).setPaymentTerminalRequests(list));
            }
        });

    }

    void processStoredTransaction(@NonNull final PaymentTerminalRequest paymentTerminalRequest, final Gateway gateway, final GatewayCallbacks callbacks)
    {

        // The row is matched on the given request's external reference ID. That request, not the
        // stored copy, is what is sent to the gateway.
        StoreAndForward storeAndForward = getStoreAndForward(paymentTerminalRequest);

        if (storeAndForward != null)
        {
            // use the card data stored with the request
            PaymentCardData paymentCardData = storeAndForward.getPaymentCardData();
            // The callbacks are handed straight to the gateway, so the gateway decides which
            // thread they run on. The row is not removed here.
            gateway.processTerminalRequest(paymentTerminalRequest, paymentCardData, callbacks);
        }
        else
        {
            // Called at once on the calling thread, unlike the posted replies elsewhere in this
            // class.
            callbacks.onError("Stored Transaction not found");
        }
    }


    private StoreAndForward getStoreAndForward(@NonNull PaymentTerminalRequest paymentTerminalRequest)
    {
        // The reference ID is bound to the ? placeholder instead of being concatenated. A null
        // result is treated by the caller as not found.
        return Query.one(StoreAndForward.class, "select * from " + StoreAndForward.TABLE_NAME
                + " where " + StoreAndForward.COLUMN_EXTERNAL_REFERENCE_ID + "=?", paymentTerminalRequest.getExternalReferenceId()).get();
    }


    /**
     * Saves the transaction to SAF DB.
     *
     * @param paymentTerminalRequest the request to store
     * @param paymentCardData the card data to store with the request
     */
    void storeTransaction(@NonNull final PaymentTerminalRequest paymentTerminalRequest, @NonNull final PaymentCardData paymentCardData, final GatewayCallbacks callback)
    {
        // The flag is set on the caller's own object before saving, so both the stored row and the
        // caller's object carry it.
        paymentTerminalRequest.setStoreAndForwardRequest(true);

        final StoreAndForward storeAndForward = new StoreAndForward();
        storeAndForward.setPaymentCardData(paymentCardData);
        storeAndForward.setPaymentTerminalRequest(paymentTerminalRequest);

        final String externalReferenceId;

        // A request with no ID gets a random UUID. One that already has an ID keeps it, so storing
        // it again reuses the same key.
        if (paymentTerminalRequest.getExternalReferenceId() == null)
        {
            // generate new.
            externalReferenceId = UUID.randomUUID().toString();
        }
        else
        {
            // use the existing externalRefernceId
            externalReferenceId = paymentTerminalRequest.getExternalReferenceId();
        }

        // The ID is written back to the caller's request so that it can later be passed to
        // processStoredTransaction.
        paymentTerminalRequest.setExternalReferenceId(externalReferenceId);
        storeAndForward.setExternalReferenceId(externalReferenceId);

        // The save runs asynchronously, and no reply is sent to the callback until onSaved fires.
        storeAndForward.saveAsync(new Model.OnSavedCallback()
        {
            @Override
            public void onSaved()
            {
                // The response uses the request's own action. It only holds the masked card number
                // and cardholder name, not the full card data.
                final PaymentTerminalResponse paymentTerminalResponse = new PaymentTerminalResponse(paymentTerminalRequest.getAction());

                paymentTerminalResponse.setStoreAndForwardTransaction(true);

                String maskedPan = paymentCardData.getMaskedCardNumber();
                paymentTerminalResponse.setMaskedPan(maskedPan);
                String cardHolderName = paymentCardData.getCardHolderName();
                paymentTerminalResponse.setCardholderName(cardHolderName);

                // The tender ID is the reference ID, which is the key used to look up this row
                // later.
                paymentTerminalResponse.setTerminalTenderId(externalReferenceId);

                // Posted so the callback runs on the main thread, not on the thread that delivers
                // onSaved.
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        callback.onResponse(paymentTerminalResponse);
                    }
                });
            }
        });
    }


}
