package com.norvivan.library.legacy.data.api.response.transaction;

import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;

/**
 * Class : AuthResponse (Wrapper for the data object returned from a successful Authorization)
 *
 * <br/><br/> Data Object Attributes
 * <br/>------------------------
 * <blockquote>
 * NONE
 * </blockquote>
 *
 * @see TransactionResponse
 */
public class AuthResponse extends TransactionResponse {

}
