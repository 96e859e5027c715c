package com.norvivan.library.legacy.data.api.response.transaction;

import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;

/**
 * Class : ForcedAuthResponse (Response of a ForcedAuthorization)
 *
 * <br/><br/> Data Object Attributes
 * <br/>------------------------
 * <blockquote>
 * NONE
 * </blockquote>
 *
 * @see TransactionResponse
 */
public class ForcedAuthResponse extends TransactionResponse {

}
