package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Root;

/**
 * Class : VerifyUserResponse (Wrapper for the data object returned from a successful Verify User
 * Request) <br/><br/> Data Object Attributes <br/>------------------------ <blockquote> NONE
 * </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "VerifyUserResponse")
public class VerifyUserResponse extends ResultResponse {
  // NO PARAMETERS ARE RETURNED FROM VERIFY USER REQUEST
}
