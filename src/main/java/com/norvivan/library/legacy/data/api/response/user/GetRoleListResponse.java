package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.security.Role;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;
import org.simpleframework.xml.Root;

/**
 * Class : GetRoleListResponse (Wrapper for the data object returned from a successful Role List
 * Request) <br/><br/> Data Object Attributes <br/>------------------------ <blockquote>
 * <li> roles - <b><code>Optional</code></b> - Represents the role list </li> </blockquote>
 *
 * @see ResultResponse
 */
@Root(name = "GetRoleListResponse")
public class GetRoleListResponse
  extends
  ResultResponse {
  /*
   * Data Object Attributes
   */
  
  /**
   * Role List
   */
  @ElementListUnion({@ElementList(entry = "roleList", inline = true, required = false, type = Role.class)})
  private List<Role> roles;
  
  /**
   * Built from repeated roleList elements, each one mapped to Role. The result is null rather than
   * empty when no roleList element appears.
   */
  public List<Role> getRoles() {
    return roles;
  }
}
