/*
 * Maps an order update reply that carries only the shared result fields of ResultResponse.
 */
package com.norvivan.library.legacy.data.api.response.order;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class UpdateOrderResponse extends ResultResponse {
}
