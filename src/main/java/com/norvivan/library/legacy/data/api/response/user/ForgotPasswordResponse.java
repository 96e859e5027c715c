package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Root;

/**
 * Class : ForgotPasswordResponse (Wrapper for the data object returned from a successful Forgot
 * Password Request) <br/><br/> Data Object Attributes <br/>------------------------ <blockquote>
 * NONE </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "ForgotPasswordResponse")
public class ForgotPasswordResponse extends ResultResponse {
  // NO PARAMETERS ARE RETURNED FROM THIS REQUEST - SEE THE RESULT OBJECT
}
