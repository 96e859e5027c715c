/*
 * Runs the app's API services against a local gateway server. Before each test, the merchant is
 * activated, the admin signs in on the new device, and the merchant is stored in a local database.
 * The services then take the stored merchant and the device's key to make a cash sale, read it
 * back from the history, and load and redeem a gift card. Calls are Rx Observables, which run
 * blocks until each one finishes.
 */
package com.norvivan.library.legacy.data.api.service;

import static org.junit.Assert.assertEquals;

import com.norvivan.library.legacy.data.TSYSData;
import com.norvivan.library.legacy.data.api.client.SynergyApiClient;
import com.norvivan.library.legacy.data.api.client.TransitAPI;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.converter.XMLConverter;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.merchant.ActivateMerchantResponse;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionHistoryResponse;
import com.norvivan.library.legacy.data.api.response.user.LoginActivationResponse;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.enums.TransactionType;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.utils.LibConfigHelper;

import java.util.Arrays;
import java.util.Date;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import rx.Observable;
import rx.schedulers.Schedulers;

/** The app's services against the replacement gateway: activation and sign-in, a cash sale in the history, gift cards. */
@RunWith(RobolectricTestRunner.class)
public class GatewayServicesTest {

    private static final String MID = "888000001234";

    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     */
    private final GatewayServer server = GatewayServer.start();
    private TransitApiClient client;
    private MerchantDBService merchants;
    private String deviceId;
    private String key;

    /**
     * Subscribes on the io scheduler and waits for exactly one item; an empty or multi-item stream
     * throws.
     */
    private static <T> T run(Observable<T> call) {
        // the services block, so they run off the main thread as the app subscribes them
        return call.subscribeOn(Schedulers.io()).toBlocking().single();
    }

    /** Activates the merchant, signs the admin in on the new device and keeps the merchant as the app does. */
    @Before
    public void activate() {
        // Set before the URLs are resolved below, which the test needs in order to reach the local
        // server rather than the given default.
        System.setProperty("pos.gateway.url", server.url());
        // the client as TSYSApiModule builds it
        TransitAPI.setUrl(LibConfigHelper.gatewayUrl("https://gateway.payments.example/servlets/TransNox_API_Server/"));
        client = new Retrofit.Builder().baseUrl(TransitAPI.CURRENT_URL)
                .addConverterFactory(new XMLConverter().createFactory()).build().create(TransitApiClient.class);
        SecurityApiService security = new SecurityApiService(client);

        // Questions and answers are paired by position: four of each.
        ActivateMerchantResponse activated = run(security.activateMerchant(MID, null, "owner@cornercafe.example", "admin",
                "NewPass123!", Arrays.asList("In what city were you born?", "What is your favorite book?",
                        "What is your mother's maiden name?", "What is your favorite food?"),
                Arrays.asList("Springfield", "Dune", "Smith", "Soup")));
        // The new device is the first one in the activation reply; its id and the key from the
        // sign-in identify it in later calls.
        deviceId = activated.getDeviceList().get(0).getDeviceID();
        LoginActivationResponse login = run(security.loginNewDevice(MID, deviceId, "admin", "NewPass123!"));
        key = login.generateKeyResponse.getTransactionKey();
        assertEquals("Corner Cafe", login.merchantProfileResponse.getMerchantName());

        // Opens the local database under a test name and with a fixed key, before the merchant
        // store is used.
        TSYSData.init(RuntimeEnvironment.getApplication(), "gateway-test.db", () -> "test-key");
        merchants = new MerchantDBService();
        // Stores the merchant so the services can look up its device and key.
        run(merchants.save(new Merchant(MID, deviceId, key)));
    }

    @After
    public void stop() {
        System.clearProperty("pos.gateway.url");
        // Closes the database before the server, the reverse of the order in which they were
        // opened.
        TSYSData.closeDatabase();
        server.stop();
    }

    @Test
    public void activatedDeviceSellsForCashAndFindsTheSaleInItsHistory() {
        TransactionEvent cash = new TransactionEvent();
        cash.setTransactionType(TransactionType.TRANSACTION_TYPE_CASH);
        // The three parts add up to 1000 + 80 + 0 = 1080, which the history shows as "10.80".
        cash.setTransactionAmount(1000, 80, 0);
        cash.setTendered(2000);
        TransactionResponse sold = run(new TransactionApiService(client, merchants)
                .pushTransactionToRemote(cash, AuthenticationData.withTransactionKey(deviceId, key)));

        Date now = new Date();
        // The window runs from 24 hours before now to 24 hours after, so the sale falls inside it
        // whatever the clock.
        TransactionHistoryResponse history = run(new ReportingApiService(client, merchants)
                .getTransactionHistory(new SearchCriteria(new Date(now.getTime() - 86400000L), new Date(now.getTime() + 86400000L))));
        // The sale must come back as the first history row.
        TransactionHistoryResponse.TransactionRow row = history.getReportData().getEvents().get(0);
        assertEquals(sold.getTransactionID(), row.getTransactionID());
        assertEquals("10.80", row.getAmount());
        assertEquals("CASH", row.getCardType());
    }

    @Test
    public void giftCardRedeemedPastItsBalanceIsPartlyApproved() {
        // the gift-host client as SynergyApiModule builds it
        SynergyApiClient synergy = new Retrofit.Builder().baseUrl(LibConfigHelper.gatewayUrl("https://giftcard.payments.example/"))
                .addConverterFactory(new XMLConverter().createFactory()).build().create(SynergyApiClient.class);
        GiftCardApiService gift = new GiftCardApiService(client, synergy, merchants);
        String card = "6035710000000000";

        // The card is loaded with 20.00 before it is redeemed.
        run(gift.loadActivate(card, "20.00"));
        // Redeeming 25.00 against 20.00 processes 2000, leaves 500 due and empties the card, so
        // the balance inquiry returns 0.
        TransactionResponse redeemed = run(gift.redeemGiftCard(card, "25.00", new TransactionEvent()));
        assertEquals(2000, redeemed.getGiftBalanceProcessed());
        assertEquals(500, redeemed.getGiftBalanceDue());
        assertEquals(0, run(gift.balanceInquiry(card)).getGiftBalance());
    }
}
