/*
 * Runs a G5x card sale end to end against a local gateway server. Each test first activates a
 * merchant and gets a transaction key over raw HTTP. It then loads a card into the reader API's
 * test hook and drives the controller through a sale. The controller reports back through
 * PaymentTerminalCallbacks, which the test records. It then unplugs and replugs the reader to
 * check that the sale is not repeated.
 */
package com.norvivan.library.hardware.terminal.roam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import gateway.GatewayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A card swiped on the G5x reader is sold through the gateway and the sale reaches the callbacks. */
@RunWith(RobolectricTestRunner.class)
public class G5xPaymentTerminalControllerTest {

    /**
     * A fresh server per test, started before and stopped after each one.
     */
    private GatewayServer server;

    @Before
    public void start() {
        server = GatewayServer.start();
        // The system property carries the server's URL to the code under test, and it is cleared
        // again in the teardown.
        System.setProperty("pos.gateway.url", server.url());
    }

    @After
    public void stop() {
        // Clears the static test card so that a later test does not find a card still waiting to
        // be read.
        RoamReaderUnifiedAPI.setTestCard(null);
        System.clearProperty("pos.gateway.url");
        server.stop();
    }

    /**
     * Posts raw XML to the named gateway operation and returns the reply body as text.
     */
    private String post(String op, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/servlets/TransNox_API_Server/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void swipedCardIsSoldAndTheSaleReachesTheCallbacks() throws Exception {
        // The regex replaces the whole reply with the text of its deviceID element.
        String deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid><emailID>owner@cornercafe.example</emailID>"
                + "<newPassword>NewPass123!</newPassword></ActivateMerchant>").replaceAll(".*<deviceID>([^<]+)<.*", "$1");
        // The key is taken from the transactionKey element in the same way.
        String key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>clerk</userID><password>Clerk2024!</password>"
                + "</GenerateKey>").replaceAll(".*<transactionKey>([^<]+)<.*", "$1");

        // The values the reader API hands back as if this card had been swiped.
        Map<Parameter, Object> card = new EnumMap<>(Parameter.class);
        card.put(Parameter.PAN, "411111******1111");
        card.put(Parameter.CardHolderName, "DOE/JANE");
        card.put(Parameter.CardExpDate, "3012");
        card.put(Parameter.KSN, "FFFF9876543210E00001");
        card.put(Parameter.PackedEncryptedTrack, ";4111111111111111=3012101?");
        RoamReaderUnifiedAPI.setTestCard(card);

        final AtomicReference<Object> result = new AtomicReference<>();
        final List<TerminalMessage> messages = new ArrayList<>();
        PaymentTerminalCallbacks callbacks = new PaymentTerminalCallbacks() {
            @Override public void onTerminalError(String error) {
                result.set(error);
            }

            @Override public void onTerminalRequestApplicationSelection(List<String> applicationOptions) {
            }

            @Override public void onTerminalSendMessage(TerminalMessage message) {
                messages.add(message);
            }

            @Override public void onTerminalSetupComplete() {
            }

            @Override public void onTerminalResponse(PaymentTerminalResponse response) {
                result.set(response);
            }
        };

        G5xPaymentTerminalController controller = new G5xPaymentTerminalController(RuntimeEnvironment.getApplication(), callbacks);
        // Setup is already complete when the constructor returns; idling the looper then runs
        // anything the controller posted.
        assertTrue(controller.isSetupComplete());
        shadowOf(Looper.getMainLooper()).idle();
        controller.sendRequest(new PaymentTerminalRequest(PaymentTerminalAction.SALE).setTransactionAmount("2500")
                .setDeviceId(deviceId).setTransactionKey(key).setDeveloperId("dev").setPaymentTerminalCallbacks(callbacks));

        // Waits up to 1000 × 10 ms, ten seconds, for either an error string or a response to land
        // in result.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On failure, result holds the error string, so the message shows why.
        assertTrue("terminal error: " + result.get(), result.get() instanceof PaymentTerminalResponse);
        PaymentTerminalResponse sale = (PaymentTerminalResponse) result.get();
        assertTrue(sale.isApproved());
        assertEquals("2500", sale.getApprovedAmount());
        assertTrue(sale.getMaskedPan(), sale.getMaskedPan().endsWith("1111"));
        // Both progress messages must have been sent along the way, not just the final response.
        assertTrue(messages.toString(), messages.contains(TerminalMessage.CARD_SWIPED) && messages.contains(TerminalMessage.HOST_PROCESSING));

        // the reader is unplugged and plugged in again, the card still at hand: the sale is not taken again
        result.set(null);
        controller.onDisconnected();
        controller.onConnected();
        // A window of about three seconds in which no response and no error may arrive.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull("the sale was taken again", result.get());
    }
}
