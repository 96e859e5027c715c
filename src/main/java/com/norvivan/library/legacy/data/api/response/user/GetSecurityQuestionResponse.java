package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Class : GetSecurityQuestionResponse (Wrapper for the data object returned from a successful GET
 * Security Question Response) <br/><br/> Data Object Attributes <br/>------------------------
 * <blockquote>
 * <li> securityQuestion - <b><code>Optional</code></b> - Represents the Security Question for
 * Account Recovery </li> </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "GetSecurityQuestionResponse")
public class GetSecurityQuestionResponse extends ResultResponse {

  /*
   * Data Object Attributes
   */
  
  /**
   * The Security Question
   */
  @Element(required = false)
  private String securityQuestion;

  /**
   * Getter method for Security Question
   *
   * @return String Security Question
   */
  public String getSecurityQuestion() {
    // Null when the response has no securityQuestion element. The root is strict by default, so
    // unexpected elements make the parse fail.
    return securityQuestion;
  }
}
