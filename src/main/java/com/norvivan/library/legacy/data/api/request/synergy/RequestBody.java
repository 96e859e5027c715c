/*
 * Holds the gift card fields that the load, redeem and void envelopes place in their SOAP body,
 * written as child elements in the fixed order above. Each constructor replaces the default
 * merchant id with the caller's mid and sets the card number. It then fills either NumPoints or
 * AuthNumber, depending on which overload the caller chose.
 */
package com.norvivan.library.legacy.data.api.request.synergy;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {
        "MerchantRockCommID",
        "CustomerCardNumber",
        "AuthNumber",
        "NumPoints",
        "CardAction",
        "ClerkID",
        "CheckNumber",
        "AccountType",
        "ResponseFormat"
})
public class RequestBody {

    @Element(required = false, name = "MerchantRockCommID")
    private String merchantRockCommID = "GIFTTEST01";

    @Element(required = false, name = "CustomerCardNumber")
    private String customerCardNumber;

    @Element(required = false, name = "NumPoints")
    private String numPoints;

    // This is a primitive long, so it is written as 0 even when no constructor sets it, unlike the
    // null String fields, which are left out.
    @Element(required = false, name = "AuthNumber")
    private long authNumber;

    @Element(required = false, name = "CardAction")
    private String cardAction = "CardKeyed";

    @Element(required = false, name = "ClerkID")
    private String clerkID;

    @Element(required = false, name = "CheckNumber")
    private String checkNumber;

    @Element(required = false, name = "AccountType")
    private String accountType = "CardNumber";

    @Element(required = false, name = "ResponseFormat")
    private String responseFormat = "Xml";

    // When no amount is given, NumPoints is sent as the string 0.
    public RequestBody(String mid, String cardNumber) {
        this.merchantRockCommID = mid;
        this.customerCardNumber = cardNumber;
        this.numPoints = "0";
    }

    public RequestBody(String mid, String cardNumber, String amount) {
        this.merchantRockCommID = mid;
        this.customerCardNumber = cardNumber;
        this.numPoints = amount;
    }

    public RequestBody(String mid, String cardNumber, long authNumber) {
        this.merchantRockCommID = mid;
        this.customerCardNumber = cardNumber;
        this.authNumber = authNumber;
    }
}
