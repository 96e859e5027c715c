/*
 * Drives the app's Gateway, built by TsysGatewayFactory, against a local GatewayServer. Before
 * each test the server is started, its URL is published in the system property pos.gateway.url,
 * and a device id and transaction key are obtained over raw HTTP posts. Gateway calls answer
 * through GatewayCallbacks. into stores the response or the error text in an AtomicReference, and
 * await pumps the main looper until that reference is set. A String in it counts as an error. One
 * test checks sale, tip adjust and report; the other checks that a tip adjust ends in onError when
 * the server is down.
 */
package com.norvivan.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvivan.library.hardware.domainobjects.PaymentCardData;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.network.domain.TipAdjustment;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.enums.CardDataSourceType;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A swiped sale goes through TransIt to the (replacement) gateway, is approved, tip-adjusted and in the history. */
@RunWith(RobolectricTestRunner.class)
public class TransItGatewayTest {

    /**
     * A new server starts before each test and is stopped after it.
     */
    private GatewayServer server;
    private String deviceId;
    private String key;

    @Before
    public void start() throws Exception {
        server = GatewayServer.start();
        System.setProperty("pos.gateway.url", server.url());
        // replaceAll keeps only the text captured between the deviceID tags; if the tag is
        // missing, the whole reply comes back unchanged.
        deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid><emailID>owner@cornercafe.example</emailID>"
                + "<newPassword>NewPass123!</newPassword></ActivateMerchant>").replaceAll(".*<deviceID>([^<]+)<.*", "$1");
        // The transaction key is taken from the GenerateKey reply the same way.
        key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>clerk</userID><password>Clerk2024!</password>"
                + "</GenerateKey>").replaceAll(".*<transactionKey>([^<]+)<.*", "$1");
    }

    @After
    public void stop() {
        // The property is cleared so the server's URL does not leak into other tests in the same
        // JVM.
        System.clearProperty("pos.gateway.url");
        server.stop();
    }

    private String post(String op, String body) throws Exception {
        // Posts the XML as UTF-8 to the TransNox_API_Server path for the operation and returns the
        // reply body as a string.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/servlets/TransNox_API_Server/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the main looper until a callback has delivered its result. */
    private static <T> T await(AtomicReference<Object> result) throws InterruptedException {
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds in
        // all. If nothing arrives in time, null is returned.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Only onError stores a String, so a response object that was itself a String would be
        // reported as an error.
        if (result.get() instanceof String) {
            throw new AssertionError("gateway error: " + result.get());
        }
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    /**
     * Routes both callbacks into the same reference; await tells them apart by type.
     */
    private static GatewayCallbacks<Object> into(final AtomicReference<Object> result) {
        return new GatewayCallbacks<Object>() {
            @Override public void onResponse(Object response) {
                result.set(response);
            }

            @Override public void onError(String errorJson) {
                result.set(errorJson);
            }
        };
    }

    @Test
    public void swipedSaleIsApprovedTipAdjustedAndInTheHistory() throws Exception {
        Gateway gateway = TsysGatewayFactory.create(RuntimeEnvironment.getApplication());
        PaymentTerminalRequest request = new PaymentTerminalRequest(PaymentTerminalAction.SALE).setTransactionAmount("1500")
                .setDeviceId(deviceId).setTransactionKey(key).setDeveloperId("dev");
        PaymentCardData card = new PaymentCardData().setTrack2(";4111111111111111=3012101?")
                .setCardDataSourceType(CardDataSourceType.SWIPE);
        AtomicReference<Object> sold = new AtomicReference<>();
        // The raw cast lets the Object-typed callbacks be passed where a more specific type is
        // expected.
        gateway.processTerminalRequest(request, card, (GatewayCallbacks) into(sold));
        PaymentTerminalResponse sale = await(sold);
        assertTrue(sale.isApproved());
        // The approved amount must come back as the requested "1500".
        assertEquals("1500", sale.getApprovedAmount());

        TipAdjustment tip = new TipAdjustment();
        tip.setDeviceID(deviceId);
        tip.setTransactionKey(key);
        tip.setTransactionID(sale.getGatewayIdentifier());
        // A tip of 300 on the 1500 sale must give a total of "1800".
        tip.setTip(new BigDecimal(300));
        AtomicReference<Object> adjusted = new AtomicReference<>();
        gateway.processTipAdjust(tip, (GatewayCallbacks) into(adjusted));
        TipAdjustmentResponse adjustment = await(adjusted);
        assertEquals("1800", adjustment.getTotalAmount());

        String history = post("GetReportData", "<GetReportData><deviceID>" + deviceId + "</deviceID><transactionKey>" + key
                + "</transactionKey><reportName>conciseTransactionDetailsReport</reportName></GetReportData>");
        // The report must list the sale's gateway id and show the 300 tip as 3.00, so amounts are
        // sent in hundredths.
        assertTrue(history, history.contains("<transactionID>" + sale.getGatewayIdentifier() + "</transactionID>")
                && history.contains("<tipAmount>3.00</tipAmount>"));
    }

    @Test
    public void tipAdjustWithTheGatewayUnreachableEndsInAnError() {
        Gateway gateway = TsysGatewayFactory.create(RuntimeEnvironment.getApplication());
        // The gateway is built while the server still runs, and the server is stopped before the
        // tip request.
        server.stop();
        TipAdjustment tip = new TipAdjustment();
        tip.setDeviceID(deviceId);
        tip.setTransactionKey(key);
        // The transaction id does not matter here, since the request cannot reach the server.
        tip.setTransactionID("1");
        tip.setTip(new BigDecimal(300));
        AtomicReference<Object> adjusted = new AtomicReference<>();
        gateway.processTipAdjust(tip, (GatewayCallbacks) into(adjusted));
        // await throws because onError stored a String; its message begins with the prefix that
        // await adds.
        AssertionError error = assertThrows(AssertionError.class, () -> await(adjusted));
        assertTrue(error.getMessage(), error.getMessage().startsWith("gateway error"));
    }
}
