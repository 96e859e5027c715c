package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Class : GetRoleDetailsResponse (Wrapper for the data object returned from a successful
 * GetRoleDetails Request) <br/><br/> Data Object Attributes <br/>------------------------
 * <blockquote>
 * <li> roleID - <b><code>Optional</code></b> - Represents the unique identifier for the role</li>
 * <li> roleName - <b><code>Optional</code></b> - Represents the name of the role</li>
 * <li> roleStatus - <b><code>Optional</code></b> - Represents the role status </li>
 * <li> operationDetails - <b><code>Optional</code></b> - Represents the assigned permissions for
 * the role </li>
 * </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "GetRoleListResponse")
public class GetRoleDetailsResponse
  extends
  ResultResponse {
  
  /*
   * Data Object Attributes
   */
  @Element(required = false)
  private String roleID;
  @Element(required = false)
  private String roleName;
  @Element(required = false)
  private String roleStatus;
  /**
   * The list is inline, so the entries repeat directly under the root element. When none are
   * present the field is null, not an empty list.
   */
  @ElementList(inline = true, required = false)
  private List<OperationDetails> operationDetails;
  
  /**
   * Getter method for roleID
   *
   * @return String Role ID
   */
  public String getRoleID() {
    return roleID;
  }
  
  /**
   * Getter method for roleName
   *
   * @return String Role Name
   */
  public String getRoleName() {
    return roleName;
  }
  
  /**
   * Getter method for roleStatus
   *
   * @return String Role Status
   */
  public String getRoleStatus() {
    return roleStatus;
  }
  
  /**
   * Getter method for operationDetails
   *
   * @return List of Operation Details
   */
  public List<OperationDetails> getOperationDetails() {
    // Returns the parsed list itself, or null when the response had no operation entries.
    return operationDetails;
  }
  
  /*
   * Data Object Classes
   */
  
  /**
   * Class : OperationDetails (Represents an Operation Detail within the RoleDetails object)
   * <br/><br/> Data Object Attributes <br/>------------------------ <blockquote>
   *
   * @see GetRoleDetailsResponse
   */
  public static class OperationDetails {
    
    /**
     * This type is separate from GetUserDetailsResponse.OperationDetails despite having the same
     * fields, so the two are not interchangeable. Every field is optional and null when absent.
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
