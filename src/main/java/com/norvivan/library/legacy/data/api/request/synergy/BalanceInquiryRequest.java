package com.norvivan.library.legacy.data.api.request.synergy;

import android.annotation.SuppressLint;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Balance inquiry envelope: the same credentials header as the other gift card calls, with the
 * card data under a BalanceInquiry body element.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://www.w3.org/2003/05/soap-envelope", prefix = "soap12")
})
@Order(elements = {
        "soap12:Header/UserCredentials",
        "soap12:Body/BalanceInquiry"
})
@SuppressLint("NamingConvention")
public class BalanceInquiryRequest {
    public static final String TAG = BalanceInquiryRequest.class.getSimpleName();

    @Element(name = "UserCredentials")
    @Path("soap12:Header")
    @Namespace(reference = "http://tempuri.org/")
    private RequestHeader mRequestHeader;


    @Element(name = "BalanceInquiry")
    @Path("soap12:Body")
    @Namespace(reference = "http://tempuri.org/")
    private RequestBody mRequestBody;


    // An inquiry moves no value, so the body sends zero points.
    public BalanceInquiryRequest(String mid, String hostid, String password, String cardNumber) {
        mRequestHeader = new RequestHeader(hostid, password);
        mRequestBody = new RequestBody(mid, cardNumber);
    }
}
