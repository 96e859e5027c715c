/*
 * Maps a reply whose root element must be named GenerateKeyResponse and exposes its optional
 * transactionKey element, which is null when absent.
 */
package com.norvivan.library.legacy.data.api.response.merchant;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "GenerateKeyResponse")
public class GenerateKeyResponse extends ResultResponse {

    @Element(required = false)
    private String transactionKey;

    public String getTransactionKey() {
        return transactionKey;
    }

}
