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

    private final GatewayServer server = GatewayServer.start();

    @After
    public void stop() {
        server.stop();
    }

    private Element post(String op, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/servlets/TransNox_API_Server/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return Xml.parse(c.getInputStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void activatedDeviceSellsForCashAndDeclinesABadCard() throws Exception {
        Element activated = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid><emailID>owner@cornercafe.example</emailID>"
                + "<newPassword>NewPass123!</newPassword><developerID>d</developerID></ActivateMerchant>");
        String device = Xml.text(activated, "deviceID");
        assertEquals("E7002", Xml.text(post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>admin</userID>"
                + "<password>Welcome123!</password></GenerateKey>"), "responseCode"));
        String key = Xml.text(post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>admin</userID>"
                + "<password>NewPass123!</password></GenerateKey>"), "transactionKey");
        String auth = "<deviceID>" + device + "</deviceID><transactionKey>" + key + "</transactionKey>";

        Element cash = post("CashSale", "<CashSale>" + auth + "<transactionAmount>1000</transactionAmount>"
                + "<cashTendered>2000</cashTendered><salesTax>80</salesTax></CashSale>");
        assertEquals("920", Xml.text(cash, "cashToBeReturned"));
        Element declined = post("Sale", "<Sale>" + auth + "<currencyCode>USD</currencyCode><transactionAmount>500</transactionAmount>"
                + "<cardNumber>4111111111111112</cardNumber><expirationDate>1299</expirationDate></Sale>");
        assertEquals("D2005", Xml.text(declined, "responseCode"));

        Element history = post("GetReportData", "<GetReportData>" + auth + "<reportName>conciseTransactionDetailsReport</reportName>"
                + "</GetReportData>");
        Element first = Xml.find(history, "ROW");
        assertEquals(Xml.text(cash, "transactionID"), Xml.text(first, "transactionID"));
        assertEquals("10.80", Xml.text(first, "amount"));
        assertEquals("DECLINED", Xml.text(Xml.children(Xml.find(history, "reportData"), "ROW").get(1), "transactionStatus"));
    }
}
