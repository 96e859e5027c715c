package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Class : GetSecurityQuestionListResponse (Wrapper for the data object returned from a successful
 * Security Question List Request) <br/><br/> Data Object Attributes <br/>------------------------
 * <blockquote> <li> questionList1 - <b><code>Optional</code></b> - Represents Group One Security
 * Questions </li> <li> questionList2 - <b><code>Optional</code></b> - Represents Group Two Security
 * Questions </li> <li> questionList3 - <b><code>Optional</code></b> - Represents Group Three
 * Security Questions </li> <li> questionList4 - <b><code>Optional</code></b> - Represents Group
 * Four Security Questions </li> </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "GetSecurityQuestionListResponse")
public class GetSecurityQuestionListResponse
  extends
  ResultResponse {
  /*
   * Data Object Attributes
   */
  
  /**
   * List of Group 1 Questions
   */
  @ElementList(entry = "groupOneSecurityQuestion", inline = true, required = false)
  private List<String> questionList1;
  
  /**
   * List of Group 2 Questions
   */
  @ElementList(entry = "groupTwoSecurityQuestion", inline = true, required = false)
  private List<String> questionList2;
  
  /**
   * List of Group 3 Questions
   */
  @ElementList(entry = "groupThreeSecurityQuestion", inline = true, required = false)
  private List<String> questionList3;
  
  /**
   * List of Group 4 Questions
   */
  @ElementList(entry = "groupFourSecurityQuestion", inline = true, required = false)
  private List<String> questionList4;
  
  /**
   * Getter method for Group 1 Questions
   *
   * @return List of Questions
   */
  public List<String> getGroupOneSecurityQuestionList() {
    // Each group is read from its own repeated element name, here groupOneSecurityQuestion. A
    // group with no entries returns null, so check each group separately.
    return questionList1;
  }
  
  /**
   * Getter method for Group 2 Questions
   *
   * @return List of Questions
   */
  public List<String> getGroupTwoSecurityQuestionList() {
    // Built from groupTwoSecurityQuestion entries. Returns null when there are none.
    return questionList2;
  }
  
  /**
   * Getter method for Group 3 Questions
   *
   * @return List of Questions
   */
  public List<String> getGroupThreeSecurityQuestionList() {
    // Built from groupThreeSecurityQuestion entries. Returns null when there are none.
    return questionList3;
  }
  
  /**
   * Getter method for Group 4 Questions
   *
   * @return List of Questions
   */
  public List<String> getGroupFourSecurityQuestionList() {
    // Built from groupFourSecurityQuestion entries. Returns null when there are none.
    return questionList4;
  }
}
