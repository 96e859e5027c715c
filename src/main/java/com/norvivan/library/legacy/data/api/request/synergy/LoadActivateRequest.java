/*
 * Builds a SOAP 1.2 envelope for a gift card call whose body element is LoadActivateGiftCard. The
 * constructor turns the host id and password into the UserCredentials header and the merchant id,
 * card number and amount into the body. Both are placed under the soap12 Header and Body elements
 * in the namespace declared on each field, with the header written first as the order requires.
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
        "soap12:Body/LoadActivateGiftCard"
})
@SuppressLint("NamingConvention")
public class LoadActivateRequest {
    public static final String TAG = LoadActivateRequest.class.getSimpleName();

    @Element(name = "UserCredentials")
    @Path("soap12:Header")
    @Namespace(reference = "http://tempuri.org/")
    private RequestHeader mRequestHeader;


    @Element(name = "LoadActivateGiftCard")
    @Path("soap12:Body")
    @Namespace(reference = "http://tempuri.org/")
    private RequestBody mRequestBody;


    public LoadActivateRequest(String mid, String hostid, String password,
                               String cardNumber, String amount) {
        mRequestHeader = new RequestHeader(hostid, password);
        // Uses the String overload of RequestBody, so the amount goes into NumPoints and
        // AuthNumber stays 0.
        mRequestBody = new RequestBody(mid, cardNumber, amount);
    }
}
