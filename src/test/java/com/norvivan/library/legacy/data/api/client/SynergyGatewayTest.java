package com.norvivan.library.legacy.data.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norvivan.library.legacy.data.api.converter.XMLConverter;
import com.norvivan.library.legacy.data.api.request.synergy.LoadActivateRequest;
import com.norvivan.library.legacy.data.api.request.synergy.RedeemRequest;
import com.norvivan.library.legacy.data.api.response.synergy.RedeemResponse;
import com.norvivan.library.utils.LibConfigHelper;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** J: a gift card loaded and then redeemed past its balance on the gift host is approved for part of the sale. */
@RunWith(RobolectricTestRunner.class)
public class SynergyGatewayTest {

    private static final String MID = "888000001234";
    private static final String CARD = "6035710000000000";

    private final GatewayServer server = GatewayServer.start();

    @After
    public void stop() {
        System.clearProperty("pos.gateway.url");
        server.stop();
    }

    @Test
    public void redeemingPastTheBalanceIsPartlyApproved() throws Exception {
        System.setProperty("pos.gateway.url", server.url());
        // built as the app's SynergyApiModule builds it
        SynergyApiClient client = new Retrofit.Builder()
                .baseUrl(LibConfigHelper.gatewayUrl("https://giftcard.payments.example/"))
                .addConverterFactory(new XMLConverter().createFactory())
                .build()
                .create(SynergyApiClient.class);

        client.loadActivate(new LoadActivateRequest(MID, "cornercafe", "GiftHostPass1", CARD, "20.00")).execute();
        RedeemResponse.Body redeemed = client.redeemGiftCard(new RedeemRequest(MID, "cornercafe", "GiftHostPass1", CARD, "25.00"))
                .execute().body().getBody();
        assertEquals("20.00", redeemed.getBalanceUsed());
        assertEquals(500, redeemed.getBalanceDueValue());

        RedeemResponse.Body empty = client.redeemGiftCard(new RedeemRequest(MID, "cornercafe", "GiftHostPass1", CARD, "1.00"))
                .execute().body().getBody();
        assertNull(empty.getApproved());
        assertEquals("Insufficient funds", empty.getError());
    }
}
