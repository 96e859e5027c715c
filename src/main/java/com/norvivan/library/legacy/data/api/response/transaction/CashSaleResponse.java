package com.norvivan.library.legacy.data.api.response.transaction;

import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;

import org.simpleframework.xml.Element;

/**
 * Class : CashSaleResponse (Response Object for an individual CashSale)
 *
 * <br/><br/> Data Object Attributes
 * <br/>------------------------
 * <blockquote>
 * <li> cashToBeReturned - <b><code>Optional</code></b> - Represents the amount of change due to the
 * customer for cash payments. </li>
 * </blockquote>
 *
 * @see TransactionResponse
 */
public class CashSaleResponse extends TransactionResponse {

  /*
    Attributes Specific to CashSaleResponse
  */
  /**
   * Represents the amount of change due to the customer for cash payments.
   */
  @Element(required = false)
  private String cashToBeReturned;

  /**
   * Getter method for Cash To Be Returned
   *
   * @return String Amount of change due to the customer
   */
  public String getCashToBeReturned() {
    // Null when the XML has no cashToBeReturned element, because the element is optional. The
    // amount is kept as the string received, so callers must parse it themselves.
    return cashToBeReturned;
  }
}
