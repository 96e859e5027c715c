package com.norvivan.library.legacy.data.api.response.transaction;

import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;

/**
 * Class : AdjustmentResponse (Wrapper for the data object returned from a successful Adjustment)
 *
 * <br/><br/> Data Object Attributes
 * <br/>------------------------
 * <blockquote>
 * NONE
 * </blockquote>
 *
 * @see TransactionResponse
 */
public class AdjustmentResponse extends TransactionResponse {

}
