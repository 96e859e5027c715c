/*
 * Pairs the status fields inherited from ResultResponse with a merchant profile response and a
 * generated-key response, both kept in public fields that have no getters or setters.
 */
package com.norvivan.library.legacy.data.api.response.user;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.merchant.GenerateKeyResponse;
import com.norvivan.library.legacy.data.generated.GetMerchantProfileResponse;

public class LoginActivationResponse
  extends
  ResultResponse {
  
  /**
   * Merchant profile response
   */
  public GetMerchantProfileResponse merchantProfileResponse;
  
  /**
   * Generate key response
   */
  public GenerateKeyResponse generateKeyResponse;
}
