/*
 * Starts a JDK HttpServer on the loopback address and points a Retrofit TransitApiClient at it,
 * using XMLConverter. Each test sets the reply field before making its call. The server's handler
 * records the request's content type and body, then sends that reply back. The tests cover UTF-8
 * request writing, rejection of undeclared elements, and amounts read as text.
 */
package com.norvivan.library.legacy.data.api.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.merchant.GenerateKeyRequest;
import com.norvivan.library.legacy.data.api.request.reporting.TransactionProductDetailsRequest;
import com.norvivan.library.legacy.data.api.response.merchant.GenerateKeyResponse;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionProductDetailsResponse;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** The legacy client posts GenerateKey as UTF-8 XML and reads the reply through XMLConverter. */
@RunWith(RobolectricTestRunner.class)
public class XMLConverterTest {

    private HttpServer server;
    /**
     * Set by each test before its call and read by the handler thread when the request arrives.
     */
    private String reply;
    private String requestBody;
    private String requestType;
    private TransitApiClient client;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestType = exchange.getRequestHeaders().getFirst("Content-Type");
            requestBody = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            // The length is given in bytes, not characters, so non-ASCII text in a reply would
            // still be sent complete.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Built as TSYSApiModule builds it, on this machine's address.
        client = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/servlets/TransNox_API_Server/")
                .client(new OkHttpClient())
                .addConverterFactory(new XMLConverter().createFactory())
                .build()
                .create(TransitApiClient.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void sendsTheRequestAsUtf8XmlAndReadsTheReply() throws IOException {
        reply = "<GenerateKeyResponse><status>PASS</status><responseCode>A0000</responseCode>"
                + "<responseMessage>Success</responseMessage><transactionKey>KEY123</transactionKey></GenerateKeyResponse>";

        // The password has non-ASCII letters, so the request is correct only if it is encoded as
        // UTF-8.
        GenerateKeyResponse response = client.generateAuthKey(
                new GenerateKeyRequest("887000003193", "admin", "pässwörd", null)).execute().body();

        assertEquals("text/xml; charset=UTF-8", requestType);
        // Whitespace between tags is removed, so the comparison does not depend on the converter's
        // indenting.
        String xml = requestBody.replaceAll(">\\s+<", "><").trim();
        // The developerID is filled in by the request itself, so any non-empty value is accepted.
        assertTrue(xml, xml.matches("<GenerateKey><mid>887000003193</mid><userID>admin</userID>"
                + "<password>pässwörd</password><developerID>[^<]+</developerID></GenerateKey>"));
        assertEquals("KEY123", response.getTransactionKey());
        assertFalse(response.requestFailed());
    }

    @Test
    public void refusesAReplyWithAnElementAStrictClassDoesNotDeclare() {
        // The surprise element is not declared in the reply class, so reading the reply must fail.
        reply = "<GenerateKeyResponse><status>PASS</status><responseCode>A0000</responseCode>"
                + "<responseMessage>Success</responseMessage><surprise>1</surprise></GenerateKeyResponse>";
        try {
            client.generateAuthKey(new GenerateKeyRequest("1", "admin", "pw", null)).execute();
            fail("an undeclared element must fail a strict reply class");
        } catch (IOException expected) {
            // simple-xml reports the unknown element
        }
    }

    @Test
    public void readsAProductDetailsRowWithAmountsInDollarsAndCents() throws IOException {
        reply = "<GetReportDataResponse><status>PASS</status><responseCode>A0000</responseCode>"
                + "<responseMessage>Success</responseMessage><reportData><ROW><amount>3.22</amount>"
                + "<subTotalAmount>1.6</subTotalAmount><tip>0.02</tip><fee>0.0</fee></ROW></reportData>"
                + "</GetReportDataResponse>";
        // The request is built from the event, so only its transaction id needs to be set.
        TransactionEvent event = new TransactionEvent();
        event.setTransactionId("2466");

        TransactionProductDetailsResponse.ProductDetailsReportRow row = client.getTransactionProductDetails(
                new TransactionProductDetailsRequest(AuthenticationData.withTransactionKey("1", "KEY"), event))
                .execute().body().getReportData().getProductDetailsReport().get(0);

        // Amounts come back as the text in the reply, "3.22" and "0.02", with no rounding or
        // conversion to cents.
        assertEquals("3.22", row.getAmount());
        assertEquals("0.02", row.getTip());
    }

    /**
     * Copies the stream in 4 KB chunks until read reports end of stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
