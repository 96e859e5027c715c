package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.object.UserDetails;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Class : GetUserDetailsResponse (Wrapper for the data object returned from a successful User
 * Details Request) <br/><br/> Data Object Attributes <br/>------------------------ <blockquote> <li>
 * userDetails - <b><code>Optional</code></b> - Represents a user details object </li> <li>
 * operationDetails - <b><code>Optional</code></b> - Represents a list of operation details </li>
 * </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "GetUserDetailsResponse", strict = false)
public class GetUserDetailsResponse
  extends
  ResultResponse {
  
  /**
   * User Details Object
   */
  @Element(required = false)
  private UserDetails userDetails;
  
  /**
   * List of Operation Details Objects
   */
  @ElementList(inline = true, required = false)
  private List<OperationDetails> operationDetails;
  
  /*
   * User Details Getters
   */
  
  /**
   * Getter method for User Details
   *
   * @return User Details Object
   */
  public UserDetails getUserDetails() {
    // The root sets strict to false, so elements this class does not map are ignored. This object
    // is null when userDetails is absent.
    return userDetails;
  }
  
  /**
   * Getter method for Operation Details
   *
   * @return List of Operation Details Objects
   */
  public List<OperationDetails> getOperationDetails() {
    // The entries repeat inline under the root. Returns null, not an empty list, when there are
    // none.
    return operationDetails;
  }
  
  /*
   * Data Object Classes
   */
  
  /**
   * Class : OperationDetails (Represents an Operation Detail within the UserDetails object)
   * <br/><br/> Data Object Attributes <br/>------------------------ <blockquote>
   *
   * @see GetUserDetailsResponse
   */
  public static class OperationDetails {
    
    /**
     * This type is separate from GetRoleDetailsResponse.OperationDetails despite having the same
     * fields. Every field is optional and null when absent.
     */
    @Element(required = false)
    private String operationType;
    @Element(required = false)
    private String operationCategory;
    @Element(required = false)
    private String operationDescription;
    @Element(required = false)
    private String operationStatus;
    
    /**
     * Getter method for Operation Type
     *
     * @return String of Operation Type
     */
    public String getOperationType() {
      return operationType;
    }
    
    /**
     * Getter method for Operation Category
     *
     * @return String of Operation Category
     */
    public String getOperationCategory() {
      return operationCategory;
    }
    
    /**
     * Getter method for Operation Description
     *
     * @return String of Operation Description
     */
    public String getOperationDescription() {
      return operationDescription;
    }
    
    /**
     * Getter method for Operation Status
     *
     * @return String of Operation Status
     */
    public String getOperationStatus() {
      return operationStatus;
    }
  }
}
