/*
 * Carries the merchant ID, user ID, password and an optional transaction key for a GenerateKey
 * call, which Simple XML serializes in the @Order sequence.
 */
package com.norvivan.library.legacy.data.api.request.merchant;

import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Request to generate a key for a merchant.
 */
@Order(elements = {"mid", "userID", "password", "transactionKey", "developerID"})
@Root(name = "GenerateKey")
public class GenerateKeyRequest extends BaseRequest {

    public static final String TAG = "GenerateKey";

    @Element
    private String mid;

    // The Java field name differs from the XML name, so the explicit name keeps the element
    // written as userID, which is the name @Order refers to.
    @Element(name = "userID")
    private String userId;

    @Element
    private String password;

    @Element(required = false)
    private String transactionKey;

    public GenerateKeyRequest(final String mid, final String userId, final String password, final String transactionKey) {
        this.mid = mid;
        this.userId = userId;
        this.password = password;
        this.transactionKey = transactionKey;
    }
}
