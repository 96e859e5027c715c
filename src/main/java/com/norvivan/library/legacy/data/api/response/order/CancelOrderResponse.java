package com.norvivan.library.legacy.data.api.response.order;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip any elements not declared here.
 */
@Root(strict = false)
public class CancelOrderResponse extends ResultResponse {
    // No extra parameters; only resultCode and resultMessage.
}
