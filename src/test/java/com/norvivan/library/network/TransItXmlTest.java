/*
 * Round-trips a Sale through TransIt.RetrofitEndPoint against a local JDK HttpServer. The server
 * records the request's Content-Type and body, decoded as ISO-8859-1, and replies with a fixed
 * SaleResponse XML. The test then checks the element order and values of the outgoing XML, that a
 * non-ASCII name survives the charset, and that status, response code and transaction id are
 * parsed from the reply.
 */
package com.norvivan.library.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvivan.library.network.domain.Sale;
import com.norvivan.library.network.domain.SaleResponse;
import com.norvivan.library.network.domain.enums.CardDataSourceType;
import com.norvivan.library.network.domain.enums.ResponseCode;
import com.norvivan.library.network.domain.enums.Status;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;
import retrofit2.Retrofit;

/** A card sale: a TransIt Sale goes out as the gateway's XML and its SaleResponse is read back. */
@RunWith(RobolectricTestRunner.class)
public class TransItXmlTest {

    /**
     * Set inside the test, so stop skips it when the test fails before creating it.
     */
    private HttpServer mServer;

    @After
    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    @Test
    public void saleRoundTripsThroughTheEndpoint() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        AtomicReference<String> contentType = new AtomicReference<>();
        // Port 0 lets the system pick a free port on the loopback address; the URL below reads it
        // back.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only /api/Sale is handled, so saleRequest must resolve to Sale under the base URL.
        mServer.createContext("/api/Sale", exchange -> {
            contentType.set(exchange.getRequestHeaders().getFirst("Content-Type"));
            // The body is decoded as ISO-8859-1, so the non-ASCII name matches only if the request
            // was encoded in that charset.
            sent.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            byte[] reply = ("<SaleResponse><status>PASS</status><responseCode>A0000</responseCode>"
                    + "<responseMessage>Success</responseMessage><transactionID>1234</transactionID>"
                    + "<transactionTimestamp>2024-05-01T10:11:12</transactionTimestamp></SaleResponse>")
                    .getBytes(StandardCharsets.ISO_8859_1);
            // The exact byte length is sent, so the response is not chunked.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        mServer.start();

        // The endpoint uses the app's base HTTP client and XMLConverter, so these are the ones
        // under test.
        TransIt.RetrofitEndPoint endPoint = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + mServer.getAddress().getPort() + "/api/")
                .client(TsysHttpClient.getBaseClientBuilder().build())
                .addConverterFactory(new XMLConverter().createFactory())
                .build()
                .create(TransIt.RetrofitEndPoint.class);

        Sale sale = new Sale();
        sale.setDeviceID("88800000282601");
        sale.setCardDataSource(CardDataSourceType.SWIPE);
        // Built from the string "12.50", so the value keeps its two decimals and must appear in
        // the XML as 12.50.
        sale.setTransactionAmount(new BigDecimal("12.50"));
        sale.setCardHolderName("Zoë Ågren");
        Response<SaleResponse> response = endPoint.saleRequest(sale).execute();

        // All whitespace is removed before comparing, so indentation and line breaks in the output
        // do not matter, but element order does.
        String xml = sent.get().replaceAll("\\s", "");
        assertTrue(xml, xml.startsWith("<Sale><deviceID>88800000282601</deviceID><cardDataSource>SWIPE</cardDataSource>"
                + "<transactionAmount>12.50</transactionAmount>"));
        assertTrue(xml, xml.contains("Zoë"));
        // The header must state ISO-8859-1 as well, which matches the decoding above.
        assertEquals("text/xml; charset=ISO-8859-1", contentType.get());

        SaleResponse body = response.body();
        assertEquals(Status.PASS, body.getStatus());
        // The code string from the reply must map to the same ResponseCode as valueOf("A0000").
        assertEquals(ResponseCode.valueOf("A0000"), body.getResponseCode());
        assertEquals("1234", body.getTransactionID());
    }
}
