/*
 * Runs gift card operations against two backends and returns each result as an RxJava 1
 * Observable. For each call it loads the stored merchant and asks the inherited transit client for
 * host details. It then decrypts the host password with a key built from the merchant id and
 * transaction key, and performs the card operation on the Synergy client. Redeem, load and void
 * then send a second request that carries the Synergy result to the transit client. Balance
 * inquiry makes both calls in one step, and giftActivate makes a single transit call. Any failed
 * step ends the stream with onError.
 */
package com.norvivan.library.legacy.data.api.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.SynergyApiClient;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.ExtraTransactionData;
import com.norvivan.library.legacy.data.api.request.gift.GetHostDetailsRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardActivateRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardBalanceInquiryRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardLoadFundsRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardSaleRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardVoidRequest;
import com.norvivan.library.legacy.data.api.request.synergy.BalanceInquiryRequest;
import com.norvivan.library.legacy.data.api.request.synergy.LoadActivateRequest;
import com.norvivan.library.legacy.data.api.request.synergy.RedeemRequest;
import com.norvivan.library.legacy.data.api.request.synergy.VoidRequest;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.gift.GetHostDetailsResponse;
import com.norvivan.library.legacy.data.api.response.synergy.BalanceInquiryResponse;
import com.norvivan.library.legacy.data.api.response.synergy.LoadActivateResponse;
import com.norvivan.library.legacy.data.api.response.synergy.RedeemResponse;
import com.norvivan.library.legacy.data.api.response.synergy.VoidResponse;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Besides the Synergy client, it relies on members it inherits and does not declare here: client,
 * merchantDBService and requestError. Every public method reads the merchant again on each
 * subscription and fetches host details again each time, so nothing is cached between calls.
 */
public class GiftCardApiService extends ApiService {

    /**
     * Compared only against the balance inquiry status. Redeem, load and void instead decide
     * approval by whether getApproved() is non-empty.
     */
    private static final String SYNERGY_SUCCESS = "success";
    /**
     * Assigned once in the constructor. It performs the card-side operations (redeem,
     * load/activate, balance, void), while the inherited client handles host details and the
     * follow-up transit requests.
     */
    private SynergyApiClient mSynergyApiClient;

    /**
     * The transit client and merchant store go to the superclass, which exposes them as client and
     * merchantDBService; only the Synergy client is kept here.
     */
    public GiftCardApiService(TransitApiClient transitClient, SynergyApiClient synergyClient,
                              MerchantDBService merchantDBService) {
        super(transitClient, merchantDBService);
        this.mSynergyApiClient = synergyClient;
    }

    /**
     * Redeems amount from the card in two stages. The Synergy redeem runs first; only if it yields
     * a body is a gift sale sent to the transit client. The emitted TransactionResponse carries
     * the balance due and balance used that Synergy reported.
     */
    public Observable<TransactionResponse> redeemGiftCard(@NonNull final String cardNumber,
                                                          final String amount,
                                                          final TransactionEvent transaction) {
        // Everything below is nested inside this flatMap so that the merchant, and the values
        // built from it, are captured by the inner callbacks.
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends TransactionResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends TransactionResponse> call(Merchant merchant) {
                        // Built from the transaction before any network call, but only the sale
                        // request in the second stage uses it.
                        final ExtraTransactionData extraTransactionData = new ExtraTransactionData(
                                transaction.getTransactionMID(),
                                transaction.getExternalReferenceID(),
                                transaction.getOperatorId(),
                                transaction.getOrderNumber(),
                                transaction.getCustomerCode(),
                                transaction.getProducts(),
                                transaction.getDiscounts());
                        // One AuthenticationData is shared by the host details request and the
                        // transit sale request, so both use the same device id and transaction
                        // key.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<RedeemResponse.Body>() {
                            @Override
                            public void call(Subscriber<? super RedeemResponse.Body> subscriber) {
                                // Called first, so the check runs before any of the synchronous
                                // execute() calls that follow.
                                ThreadUtils.errorOnUIThread();

                                try {
                                    // Host details supply the host id and the encrypted password
                                    // needed to build the Synergy request; they are fetched on
                                    // every redeem.
                                    GetHostDetailsResponse hostDetailsResponse =
                                            client.getHostDetails(
                                                    new GetHostDetailsRequest(authData)).execute().body();
                                    // A null body ends the stream here; the else branch is the
                                    // only path that reaches Synergy.
                                    if (hostDetailsResponse == null) {
                                        subscriber.onError(requestError("GetHostDetails"));
                                    } else {
                                        // The decrypted password can be null if decryption failed;
                                        // it is passed through unchanged and Synergy decides what
                                        // happens next.
                                        RedeemRequest redeemRequest =
                                                new RedeemRequest(
                                                        merchant.getMerchantId(),
                                                        hostDetailsResponse.getHostID(),
                                                        getPasswordDecrypted(merchant.getMerchantId(), merchant.getTransactionKey(), hostDetailsResponse.getPassword()),
                                                        cardNumber,
                                                        amount);

                                        RedeemResponse redeemResponseBody = mSynergyApiClient.redeemGiftCard(redeemRequest).execute().body();
                                        // A missing response and a response without a body are
                                        // reported the same way, with the RedeemRequest tag.
                                        if (redeemResponseBody != null) {
                                            RedeemResponse.Body body = redeemResponseBody.getBody();
                                            if (body != null) {
                                                subscriber.onNext(body);
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(requestError(RedeemRequest.TAG));
                                            }
                                        } else {
                                            subscriber.onError(requestError(RedeemRequest.TAG));
                                        }
                                    }

                                } catch (Exception e) {
                                    // Catches network exceptions as well as a
                                    // StringIndexOutOfBoundsException from key derivation when the
                                    // merchant id or transaction key is shorter than 8 characters.
                                    Log.e(e);
                                    subscriber.onError(requestError(RedeemRequest.TAG));
                                }
                            }
                        }).flatMap(new Func1<RedeemResponse.Body, Observable<? extends TransactionResponse>>() {
                            @Override
                            public Observable<? extends TransactionResponse> call(final RedeemResponse.Body body) {
                                return Observable.create(new Observable.OnSubscribe<TransactionResponse>() {
                                    @Override
                                    public void call(Subscriber<? super TransactionResponse> subscriber) {
                                        ThreadUtils.errorOnUIThread();

                                        try {
                                            GiftCardSaleRequest giftCardSaleRequest;
                                            // The sale amount prefers what Synergy says it used.
                                            // For example, a request for "50.00" whose body
                                            // reports balanceUsed "30.00" sends "30.00"; a null or
                                            // empty balanceUsed falls back to "50.00".
                                            if (!TextUtils.isEmpty(body.getBalanceUsed())) {
                                                giftCardSaleRequest = new GiftCardSaleRequest(authData, body, body.getBalanceUsed(), cardNumber, extraTransactionData);
                                            } else {
                                                giftCardSaleRequest = new GiftCardSaleRequest(authData, body, amount, cardNumber, extraTransactionData);
                                            }

                                            // The transit sale is sent before approval is checked,
                                            // so a Synergy decline still produces a transit
                                            // request.
                                            TransactionResponse transactionResponse = client.giftSale(giftCardSaleRequest).execute().body();
                                            if (transactionResponse == null || transactionResponse.requestFailed()) {

                                                // When the transit call fails, the Synergy error
                                                // text is preferred over the generic message. The
                                                // early return keeps onNext from following onError.
                                                if (body.getError() != null) {
                                                    subscriber.onError(new TSYSException(body.getError()));
                                                } else {
                                                    subscriber.onError(new TSYSException("An error occurred while processing the gift card."));
                                                }
                                                return;
                                            }

                                            // The transit response is emitted only when Synergy
                                            // marked the redeem approved; otherwise the error
                                            // message is "Declined: " followed by the body error,
                                            // which reads "Declined: null" when no error text is
                                            // present.
                                            if (!TextUtils.isEmpty(body.getApproved())) {
                                                // Copies the Synergy balance values onto the transit
                                                // response so that the subscriber sees both in one
                                                // object.
                                                transactionResponse.setGiftBalanceDue(body.getBalanceDueValue());
                                                transactionResponse.setGiftBalanceProcessed(body.getBalanceUsedValue());
                                                subscriber.onNext(transactionResponse);
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(new TSYSException("Declined: " + body.getError()));
                                            }
                                        } catch (Exception e) {
                                            Log.e(e);
                                            // Any exception in this stage, including one from
                                            // building the request, ends the stream with an error
                                            // created under this tag.
                                            subscriber.onError(requestError("GiftCardLoadFunds"));
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Returns the host password in plain text, or null when decoding or decryption throws. Key
     * derivation runs outside the try block, so a merchant id or transaction key shorter than 8
     * characters throws to the caller instead of returning null.
     */
    @Nullable
    public static String getPasswordDecrypted(@NonNull String merchantId, @NonNull String transactionKey, String password) {
        final String key = getGenerateKey(merchantId, transactionKey);
        String result = null;
        // Every exception from decrypt, including a null password reaching toCharArray, is
        // swallowed, and the result stays null.
        try {
            result = decrypt(password, key);
        } catch (Exception e) {
        }

        return result;
    }

    // First 8 characters of the transaction key followed by the last 8 of the merchant id.
    private static String getGenerateKey(@NonNull String merchantId, @NonNull String transactionKey) {
        // For example, transaction key "ABCDEFGHIJKL" and merchant id "8880001234567" give
        // "ABCDEFGH" + "01234567", because the merchant id is 13 long and the substring starts at
        // index 5. A 16-character ASCII result becomes 16 UTF-8 bytes below, which is an AES-128
        // key.
        return transactionKey.substring(0, 8) + merchantId.substring(merchantId.length() - 8, merchantId.length());
    }

    /**
     * Turns a hex string into bytes and decrypts them with AES/CBC. The derived key supplies both
     * the key and the IV.
     */
    private static String decrypt(@NonNull String cipherText, @NonNull String encryptionKey) throws Exception {
        // The byte length of the key sets the AES key size. Only 16, 24 or 32 bytes are accepted,
        // otherwise cipher.init throws.
        byte[] encryptionKeyBytes = encryptionKey.getBytes("UTF-8");
        SecretKey secretKey = new SecretKeySpec(encryptionKeyBytes, "AES");
        IvParameterSpec iv = new IvParameterSpec(encryptionKeyBytes);
        // Each pair of hex characters makes one byte, so "0a1b" gives 2 bytes. An odd length or a
        // non-hex character throws here.
        byte[] encryptedHexValueBytes = Hex.decodeHex(cipherText.toCharArray());
        // With NoPadding, doFinal accepts only input whose length is a multiple of 16 bytes; for
        // example 32 hex characters give 16 bytes and pass.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        byte[] decValue = cipher.doFinal(encryptedHexValueBytes);
        // Trailing whitespace is trimmed from the decrypted text, so "secret    " becomes
        // "secret"; leading and inner spaces stay.
        return new String(decValue, "UTF-8").replaceAll("\\s*$", "");
    }

    /**
     * Same as the three-argument form with no transaction id, so the load request is built with a
     * null transactionID.
     */
    public Observable<TransactionResponse> loadActivate(@NonNull final String cardNumber, final String amount) {
        return loadActivate(cardNumber, amount, null);
    }

    /**
     * Loads or activates the card on Synergy, then records the load on the transit client. It
     * emits the transit response only when Synergy approved the load. transactionID is passed
     * unchanged into the transit load request.
     */
    public Observable<TransactionResponse> loadActivate(@NonNull final String cardNumber, @NonNull final String amount, @Nullable final String transactionID) {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends TransactionResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends TransactionResponse> call(Merchant merchant) {

                        // Shared by the host details request and the transit load request in the
                        // second stage.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<LoadActivateResponse.Body>() {

                            @Override
                            public void call(Subscriber<? super LoadActivateResponse.Body> subscriber) {
                                // Comes before the synchronous host details and Synergy calls
                                // below.
                                ThreadUtils.errorOnUIThread();

                                try {
                                    // Fetched on every load so that the current host id and
                                    // encrypted password go into the Synergy request.
                                    GetHostDetailsResponse hostDetailsResponse =
                                            client.getHostDetails(
                                                    new GetHostDetailsRequest(authData)).execute().body();
                                    if (hostDetailsResponse == null) {
                                        subscriber.onError(requestError("GetHostDetails"));
                                    } else {
                                        LoadActivateRequest loadActivateRequest =
                                                new LoadActivateRequest(
                                                        merchant.getMerchantId(),
                                                        hostDetailsResponse.getHostID(),
                                                        getPasswordDecrypted(merchant.getMerchantId(), merchant.getTransactionKey(), hostDetailsResponse.getPassword()),
                                                        cardNumber,
                                                        amount);

                                        // A null response, or a response with no body, ends the
                                        // stream with the LoadActivateRequest tag rather than
                                        // reaching the transit stage.
                                        LoadActivateResponse loadActivateResponse = mSynergyApiClient.loadActivate(loadActivateRequest).execute().body();
                                        if (loadActivateResponse != null) {
                                            LoadActivateResponse.Body body = loadActivateResponse.getBody();
                                            if (body != null) {
                                                subscriber.onNext(body);
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(requestError(LoadActivateRequest.TAG));
                                            }
                                        } else {
                                            subscriber.onError(requestError(LoadActivateRequest.TAG));
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError(LoadActivateRequest.TAG));
                                }
                            }
                        }).flatMap(new Func1<LoadActivateResponse.Body, Observable<? extends TransactionResponse>>() {
                            @Override
                            public Observable<? extends TransactionResponse> call(final LoadActivateResponse.Body body) {
                                return Observable.create(new Observable.OnSubscribe<TransactionResponse>() {
                                    @Override
                                    public void call(Subscriber<? super TransactionResponse> subscriber) {
                                        ThreadUtils.errorOnUIThread();

                                        try {
                                            GiftCardLoadFundsRequest giftCardLoadFundsRequest;
                                            // Prefers the amount Synergy reports as loaded. If the
                                            // body has loadAmount "25.00" for a requested "20.00",
                                            // the transit request carries "25.00"; a null or empty
                                            // value falls back to the caller's amount.
                                            if (!TextUtils.isEmpty(body.getLoadAmount())) {
                                                giftCardLoadFundsRequest = new GiftCardLoadFundsRequest(authData, body, body.getLoadAmount(), cardNumber, transactionID);
                                            } else {
                                                giftCardLoadFundsRequest = new GiftCardLoadFundsRequest(authData, body, amount, cardNumber, transactionID);
                                            }

                                            // Sent before the approval check, so the transit load
                                            // request goes out even if Synergy declined.
                                            TransactionResponse transactionResponse = client.load(giftCardLoadFundsRequest).execute().body();
                                            if (transactionResponse == null || transactionResponse.requestFailed()) {

                                                // The Synergy error text wins over the generic
                                                // message when the transit call fails. Returning
                                                // here avoids a second terminal event.
                                                if (body.getError() != null) {
                                                    subscriber.onError(new TSYSException(body.getError()));
                                                } else {
                                                    subscriber.onError(new TSYSException("An error occurred while processing the gift card."));
                                                }
                                                return;
                                            }

                                            // Approval is taken from the Synergy body, not from
                                            // the transit response, which only has to be non-null
                                            // and not failed.
                                            if (!TextUtils.isEmpty(body.getApproved())) {
                                                subscriber.onNext(transactionResponse);
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(new TSYSException("Declined: " + body.getError()));
                                            }
                                        } catch (Exception e) {
                                            Log.e(e);
                                            // Errors in the transit stage are reported under the
                                            // same tag as in redeem and void.
                                            subscriber.onError(requestError("GiftCardLoadFunds"));
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Checks the balance in a single stage. The Synergy inquiry and the transit balance request
     * run back to back inside one OnSubscribe, and the Synergy balance is copied onto the transit
     * response.
     */
    public Observable<TransactionResponse> balanceInquiry(@NonNull final String cardNumber) {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends TransactionResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends TransactionResponse> call(Merchant merchant) {
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<TransactionResponse>() {
                            @Override
                            public void call(Subscriber<? super TransactionResponse> subscriber) {
                                // Runs before the synchronous calls, which block the subscribing
                                // thread until each response arrives.
                                ThreadUtils.errorOnUIThread();

                                try {
                                    // Fetched on every inquiry, so each inquiry makes three
                                    // network calls: host details, Synergy and transit.
                                    GetHostDetailsResponse hostDetailsResponse =
                                            client.getHostDetails(
                                                    new GetHostDetailsRequest(authData)).execute().body();
                                    if (hostDetailsResponse == null) {
                                        subscriber.onError(requestError("GetHostDetails"));
                                    } else {
                                        BalanceInquiryRequest request =
                                                new BalanceInquiryRequest(
                                                        merchant.getMerchantId(),
                                                        hostDetailsResponse.getHostID(),
                                                        getPasswordDecrypted(merchant.getMerchantId(), merchant.getTransactionKey(), hostDetailsResponse.getPassword()),
                                                        cardNumber);

                                        // A null response or body below ends the stream with the
                                        // BalanceInquiryRequest tag.
                                        BalanceInquiryResponse balanceInquiryResponse = mSynergyApiClient.balanceInquiry(request).execute().body();
                                        if (balanceInquiryResponse != null) {
                                            BalanceInquiryResponse.Body body = balanceInquiryResponse.getBody();
                                            if (body != null) {
                                                // The transit request is built from the Synergy body
                                                // and sent before the Synergy status is examined.
                                                GiftCardBalanceInquiryRequest giftCardBalanceInquiryRequest = new GiftCardBalanceInquiryRequest(authData, body);
                                                TransactionResponse transactionResponse = client.balanceInquiry(giftCardBalanceInquiryRequest).execute().body();
                                                // Only a failed or missing transit response ends the
                                                // stream here. A Synergy status other than "success"
                                                // with a good transit response falls through and is
                                                // emitted. For example, status "error" with a
                                                // successful transit response still reaches onNext.
                                                if (!SYNERGY_SUCCESS.equals(body.getStatus()) || transactionResponse == null || transactionResponse.requestFailed()) {
                                                    if (transactionResponse == null || transactionResponse.requestFailed()) {
                                                        if (body.getError() != null) {
                                                            subscriber.onError(new TSYSException(body.getError()));
                                                        } else {
                                                            subscriber.onError(new TSYSException("An error occurred while processing the gift card."));
                                                        }
                                                        return;
                                                    }
                                                }

                                                // The balance is set only when Synergy returned one;
                                                // the string is converted with
                                                // Financial.getValueInPennies and stored as a long.
                                                if (!TextUtils.isEmpty(body.getGiftCardBalance())) {
                                                    transactionResponse.setGiftBalance(Financial.getValueInPennies(body.getGiftCardBalance()).longValue());
                                                }

                                                subscriber.onNext(transactionResponse);
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(requestError(BalanceInquiryRequest.TAG));
                                            }
                                        } else {
                                            subscriber.onError(requestError(BalanceInquiryRequest.TAG));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Every exception in this single stage, from host details to
                                    // the transit call, is reported under the
                                    // BalanceInquiryRequest tag.
                                    Log.e(e);
                                    subscriber.onError(requestError(BalanceInquiryRequest.TAG));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Voids a previous gift card operation. authNumber goes to the Synergy void and transactionID
     * to the transit void, in that order. The transit response is emitted only when Synergy
     * approved the void.
     */
    public Observable<TransactionResponse> voidGiftCard(@NonNull final String cardNumber,
                                                        @NonNull final long authNumber,
                                                        @NonNull final String transactionID) {

        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends TransactionResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends TransactionResponse> call(Merchant merchant) {

                        // Shared by the host details request and the transit void request.
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<VoidResponse.Body>() {
                            @Override
                            public void call(Subscriber<? super VoidResponse.Body> subscriber) {
                                ThreadUtils.errorOnUIThread();

                                try {
                                    // Host details are fetched again for every void, as in the
                                    // other operations.
                                    GetHostDetailsResponse hostDetailsResponse =
                                            client.getHostDetails(
                                                    new GetHostDetailsRequest(authData)).execute().body();
                                    if (hostDetailsResponse == null) {
                                        subscriber.onError(requestError("GetHostDetails"));
                                    } else {

                                        // The Synergy void identifies the earlier operation by
                                        // card number and authNumber; transactionID is not sent
                                        // until the transit step.
                                        VoidRequest request =
                                                new VoidRequest(
                                                        merchant.getMerchantId(),
                                                        hostDetailsResponse.getHostID(),
                                                        getPasswordDecrypted(merchant.getMerchantId(), merchant.getTransactionKey(), hostDetailsResponse.getPassword()),
                                                        cardNumber,
                                                        authNumber);

                                        VoidResponse voidResponse = mSynergyApiClient.voidGiftCard(request).execute().body();

                                        // A null response and an empty body both fail with the
                                        // VoidRequest tag, and the transit stage is never reached.
                                        if (voidResponse != null) {
                                            VoidResponse.Body body = voidResponse.getBody();
                                            if (body != null) {
                                                subscriber.onNext(body);
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(requestError(VoidRequest.TAG));
                                            }
                                        } else {
                                            subscriber.onError(requestError(VoidRequest.TAG));
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError(VoidRequest.TAG));
                                }
                            }
                        }).flatMap(new Func1<VoidResponse.Body, Observable<? extends TransactionResponse>>() {
                            @Override
                            public Observable<? extends TransactionResponse> call(final VoidResponse.Body body) {
                                return Observable.create(new Observable.OnSubscribe<TransactionResponse>() {
                                    @Override
                                    public void call(Subscriber<? super TransactionResponse> subscriber) {
                                        ThreadUtils.errorOnUIThread();

                                        try {
                                            // Carries the Synergy void result and transactionID to
                                            // the transit client.
                                            GiftCardVoidRequest giftCardVoidRequest = new GiftCardVoidRequest(authData, body, transactionID);
                                            TransactionResponse transactionResponse = client.giftVoid(giftCardVoidRequest).execute().body();

                                            // A failed or missing transit response reports the
                                            // Synergy error when it has one, and returns so that
                                            // onNext is never reached.
                                            if (transactionResponse == null || transactionResponse.requestFailed()) {
                                                if (body.getError() != null) {
                                                    subscriber.onError(new TSYSException(body.getError()));
                                                } else {
                                                    subscriber.onError(new TSYSException("An error occurred while processing the gift card."));
                                                }
                                                return;
                                            }

                                            // An approved Synergy void emits the transit response;
                                            // otherwise the message is "Declined: " followed by
                                            // the body error, which can be null.
                                            if (!TextUtils.isEmpty(body.getApproved())) {
                                                subscriber.onNext(transactionResponse);
                                                subscriber.onCompleted();
                                            } else {
                                                subscriber.onError(new TSYSException("Declined: " + body.getError()));
                                            }
                                        } catch (Exception e) {
                                            Log.e(e);
                                            subscriber.onError(requestError("GiftCardLoadFunds"));
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Sends one activation request to the transit client using the merchant's credentials. It
     * emits the ResultResponse, or fails under the "GiftCardActivate" tag when the response is
     * missing, failed, or an exception is thrown.
     */
    public Observable<ResultResponse> giftActivate() {
        return merchantDBService.get()
                .flatMap(new Func1<Merchant, Observable<? extends ResultResponse>>() {
                    @Trace(category = MetricCategory.NETWORK)
                    @Override
                    public Observable<? extends ResultResponse> call(Merchant merchant) {
                        final AuthenticationData authData = AuthenticationData.withTransactionKey(
                                merchant.getDeviceId(),
                                merchant.getTransactionKey());

                        return Observable.create(new Observable.OnSubscribe<ResultResponse>() {
                            @Override
                            public void call(Subscriber<? super ResultResponse> subscriber) {
                                ThreadUtils.errorOnUIThread();

                                try {
                                    // No host details, password decryption or Synergy call are
                                    // involved; only the merchant's device id and transaction key
                                    // are sent.
                                    GiftCardActivateRequest request = new GiftCardActivateRequest(authData);
                                    ResultResponse resultResponse = client.activate(request).execute().body();

                                    // Both a null body and requestFailed() lead to the same error
                                    // as a thrown exception, so the subscriber cannot tell them
                                    // apart.
                                    if (resultResponse == null || resultResponse.requestFailed()) {
                                        subscriber.onError(requestError("GiftCardActivate"));
                                    } else {
                                        subscriber.onNext(resultResponse);
                                        subscriber.onCompleted();
                                    }
                                } catch (Exception e) {
                                    Log.e(e);
                                    subscriber.onError(requestError("GiftCardActivate"));
                                }
                            }
                        });
                    }
                });
    }
}
