package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Root;

/**
 * Class : ChangePasswordResponse (Wrapper for the data object returned from a successful Change
 * Password Request) <br/><br/> Data Object Attributes <br/>------------------------ <blockquote>
 * NONE </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "ChangePasswordResponse")
public class ChangePasswordResponse extends ResultResponse {
  // NO PARAMETERS ARE RETURNED FROM CHANGEPASSWORD REQUEST
}
