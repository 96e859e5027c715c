package com.norvivan.library.legacy.data.api.response.transaction;

import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;

/**
 * Class : SaleResponse (Response Object for a Sale)
 *
 * <br/><br/> Data Object Attributes
 * <br/>------------------------
 * <blockquote>
 * NONE
 * </blockquote>
 *
 * @see TransactionResponse
 */
public class SaleResponse extends TransactionResponse {
  // This class is intentionally blank
}
