/*
 * Posts hand-written XML to GatewayServer over HTTP, as the app shapes its requests, and checks
 * the reply codes and values. Requests go either to the TransNox_API_Server path as plain XML or
 * to the gift host as SOAP 1.2. Each body is written in the charset named in its Content-Type, and
 * the reply is parsed in that same charset. The tests cover the sign-in and activation codes, a
 * Latin-1 sale with tip adjust and a single void, and gift card activation, redeem and void.
 */
package gateway;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Element;

/** The replacement gateway over HTTP, with requests shaped as the app writes them. */
public class GatewayRawTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly started
     * server.
     */
    private final GatewayServer server = GatewayServer.start();

    @After
    public void stop() {
        server.stop();
    }

    private Element post(String op, String body) throws Exception {
        return post("/servlets/TransNox_API_Server/" + op, body, "text/xml; charset=UTF-8");
    }

    private Element post(String path, String body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        // Takes everything after "charset=", whose 8 characters are skipped: "text/xml;
        // charset=ISO-8859-1" gives "ISO-8859-1".
        String charset = type.substring(type.indexOf("charset=") + 8);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(charset));
        }
        // The reply is decoded in the same charset as the request.
        return Xml.parse(c.getInputStream().readAllBytes(), charset);
    }

    private String signIn() throws Exception {
        String key = Xml.text(post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>clerk</userID>"
                + "<password>Clerk2024!</password></GenerateKey>"), "transactionKey");
        // Combines the first device id that the server's store iterates to with a new clerk key,
        // giving the auth elements that later requests embed.
        return "<deviceID>" + server.store.devices.keySet().iterator().next() + "</deviceID><transactionKey>" + key + "</transactionKey>";
    }

    private String gift(String op, String card, String body) throws Exception {
        // Wraps the operation in a SOAP 1.2 envelope whose header carries the gift host
        // credentials; the card number goes first in the body, followed by the operation-specific
        // elements.
        Element reply = post("/SynergyWebX.asmx", "<soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap12:Header><UserCredentials xmlns=\"http://tempuri.org/\"><userName>cornercafe</userName>"
                + "<password>GiftHostPass1</password></UserCredentials></soap12:Header><soap12:Body><" + op
                + " xmlns=\"http://tempuri.org/\"><CustomerCardNumber>" + card + "</CustomerCardNumber>" + body + "</" + op
                + "></soap12:Body></soap12:Envelope>", "application/soap+xml; charset=utf-8");
        // Returns the text of the operation's Result element. Callers parse that text again as
        // XML, because the result is itself a document.
        return Xml.text(reply, op + "Result");
    }

    private String code(String op, String body) throws Exception {
        return Xml.text(post(op, body), "responseCode");
    }

    @Test
    public void signInAnswersTheCodesTheAppHandles() throws Exception {
        String admin = "<GenerateKey><mid>888000001234</mid><userID>admin</userID><password>Welcome123!</password></GenerateKey>";
        // Before activation, the admin sign-in is answered E7001.
        assertEquals("E7001", code("GenerateKey", admin)); // not activated yet
        post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid><emailID>owner@cornercafe.example</emailID>"
                + "<newPassword>NewPass123!</newPassword></ActivateMerchant>");
        // A second activation of the same merchant is answered D0023, so the first new password
        // stands.
        assertEquals("D0023", code("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>Other123!</newPassword></ActivateMerchant>"));
        // Once activation has changed the password, the old one fails: twice with E7002, then with
        // E7003.
        assertEquals("E7002", code("GenerateKey", admin));
        assertEquals("E7002", code("GenerateKey", admin));
        assertEquals("E7003", code("GenerateKey", admin)); // the third failure locks
        // After the lock, even the password set by activation is refused with E7003.
        assertEquals("E7003", code("GenerateKey", admin.replace("Welcome123!", "NewPass123!")));
        // A user signing in with a temporary password is answered E7006.
        assertEquals("E7006", code("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>newbie</userID>"
                + "<password>TempPass1!</password></GenerateKey>"));
        String auth = signIn();
        assertEquals("D2005", code("Sale", "<Sale>" + auth + "<transactionAmount>500</transactionAmount>"
                + "<cardNumber>4111111111111112</cardNumber><expirationDate>1299</expirationDate></Sale>"));
        // A device id and key the server never issued are answered E7013.
        assertEquals("E7013", code("Sale", "<Sale><deviceID>x</deviceID><transactionKey>y</transactionKey>"
                + "<transactionAmount>500</transactionAmount></Sale>"));
    }

    @Test
    public void transItSaleInLatin1IsTipAdjustedAndVoidedOnlyOnce() throws Exception {
        String auth = signIn();
        String latin1 = "text/xml; charset=ISO-8859-1";
        // The track1 data contains non-ASCII name characters, and the whole request is sent in
        // ISO-8859-1.
        Element sale = post("/servlets/TransNox_API_Server/Sale", "<Sale>" + auth + "<cardDataSource>SWIPE</cardDataSource>"
                + "<transactionAmount>1500</transactionAmount><track1Data>%B5454545454545454^MÜLLER/JÖRG^3012101?</track1Data></Sale>", latin1);
        assertEquals("A0000", Xml.text(sale, "responseCode"));
        // The first name is the part of the track1 name field after the slash, and it must survive
        // the Latin-1 round trip.
        assertEquals("JÖRG", Xml.text(sale, "firstName"));
        Element tip = post("/servlets/TransNox_API_Server/TipAdjustment", "<TipAdjustment>" + auth + "<transactionID>"
                + Xml.text(sale, "transactionID") + "</transactionID><tip>300</tip></TipAdjustment>", latin1);
        // A tip of 300 on 1500 gives a total of 1800.
        assertEquals("1800", Xml.text(tip, "totalAmount"));
        String voidIt = "<Void>" + auth + "<transactionID>" + Xml.text(sale, "transactionID") + "</transactionID></Void>";
        // The void goes to the Api_Server path in UTF-8, unlike the sale. The same void sent twice
        // is answered A0000 and then D0004.
        assertEquals("A0000", Xml.text(post("/servlets/Api_Server/Void", voidIt, "text/xml; charset=UTF-8"), "responseCode"));
        assertEquals("D0004", Xml.text(post("/servlets/Api_Server/Void", voidIt, "text/xml; charset=UTF-8"), "responseCode"));
        Element expired = post("Sale", "<Sale>" + auth + "<transactionAmount>100</transactionAmount>"
                + "<track2Data>;5454545454545454=1512101?</track2Data></Sale>");
        // The sale built from this track2 data is answered D2011.
        assertEquals("D2011", Xml.text(expired, "responseCode"));
    }

    @Test
    public void giftHostRefusesAnInactiveCardAndAVoidRestoresTheBalance() throws Exception {
        String card = "6035710000000000";
        // Redeeming before the card is loaded returns a result with no Approved element.
        assertEquals(null, Xml.text(Xml.parse(gift("RedeemGiftCardOnly", card, "<NumPoints>5.00</NumPoints>")
                .getBytes(StandardCharsets.UTF_8), "UTF-8"), "Approved"));
        gift("LoadActivateGiftCard", card, "<NumPoints>20.00</NumPoints>");
        Element redeemed = Xml.parse(gift("RedeemGiftCardOnly", card, "<NumPoints>8.00</NumPoints>").getBytes(StandardCharsets.UTF_8), "UTF-8");
        // Loading 20.00 and then redeeming 8.00 leaves 12.00.
        assertEquals("12.00", Xml.text(redeemed, "GiftCardBalance"));
        // The redeem's Approved value is used as the AuthNumber that identifies the redeem to
        // void.
        String voidIt = "<AuthNumber>" + Xml.text(redeemed, "Approved") + "</AuthNumber>";
        Element voided = Xml.parse(gift("Void", card, voidIt).getBytes(StandardCharsets.UTF_8), "UTF-8");
        // The void restores the balance to the loaded 20.00, and a second void of the same
        // authorization is answered with an error.
        assertEquals("20.00", Xml.text(voided, "GiftCardBalance"));
        assertEquals("Transaction not found", Xml.text(Xml.parse(gift("Void", card, voidIt).getBytes(StandardCharsets.UTF_8), "UTF-8"), "error"));
    }
}
