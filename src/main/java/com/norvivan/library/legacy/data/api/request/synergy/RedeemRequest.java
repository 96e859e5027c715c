/*
 * Builds a SOAP 1.2 envelope whose body element is RedeemGiftCardOnly. The constructor puts the
 * host id and password into the UserCredentials header and the merchant id, card number and amount
 * into the body. Both sit under the soap12 Header and Body elements in the namespace declared on
 * each field, with the header written before the body.
 */
package com.norvivan.library.legacy.data.api.request.synergy;

import android.annotation.SuppressLint;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap12")
})
@Order(elements = {
        "soap12:Header/UserCredentials",
        "soap12:Body/RedeemGiftCardOnly"
})
@SuppressLint("NamingConvention")
public class RedeemRequest {
    public static final String TAG = RedeemRequest.class.getSimpleName();

    @Element(name = "UserCredentials")
    @Path("soap12:Header")
    @Namespace(reference = "http://tempuri.org/")
    private RequestHeader mRequestHeader;


    @Element(name = "RedeemGiftCardOnly")
    @Path("soap12:Body")
    @Namespace(reference = "http://tempuri.org/")
    private RequestBody mRequestBody;


    public RedeemRequest(String mid, String hostid, String password,
                               String cardNumber, String amount) {
        mRequestHeader = new RequestHeader(hostid, password);
        // The String amount selects the RequestBody overload that fills NumPoints, which leaves
        // AuthNumber at 0.
        mRequestBody = new RequestBody(mid, cardNumber, amount);
    }
}
