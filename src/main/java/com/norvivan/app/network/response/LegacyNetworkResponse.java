/*
 * Holds the result of a legacy network call: the terminal action, the response code, the gateway
 * auth code, the approval flag and an optional card data source. Each setter returns the same
 * instance, so values can be chained while it is built. Reference fields start as null and the
 * approval flag starts as false.
 */
package com.norvivan.app.network.response;

import android.support.annotation.Nullable;

import com.norvivan.library.hardware.enums.PaymentTerminalAction;
import com.norvivan.library.legacy.data.generated.CardDataSourceType;
import com.norvivan.library.network.domain.enums.ResponseCode;

public class LegacyNetworkResponse {

  private PaymentTerminalAction mPaymentTerminalAction;
  private ResponseCode mResponseCode;
  private String mGatewayAuthCode;
  private boolean mApproved;
  /**
   * Only this field is marked nullable. The other reference fields also stay null until they are
   * set.
   */
  @Nullable
  private CardDataSourceType mCardDataSourceType;

  /**
   * Base constructor.
   */
  public LegacyNetworkResponse() {
  }

  public PaymentTerminalAction getPaymentTerminalAction() {
    return mPaymentTerminalAction;
  }

  /**
   * Setters return this, so a call such as new
   * LegacyNetworkResponse().setApproved(true).setResponseCode(code) builds the object in one
   * expression.
   */
  public LegacyNetworkResponse setPaymentTerminalAction(PaymentTerminalAction paymentTerminalAction) {
    mPaymentTerminalAction = paymentTerminalAction;
    return this;
  }

  public ResponseCode getResponseCode() {
    return mResponseCode;
  }

  public LegacyNetworkResponse setResponseCode(ResponseCode responseCode) {
    mResponseCode = responseCode;
    return this;
  }

  public String getGatewayAuthCode() {
    return mGatewayAuthCode;
  }

  public LegacyNetworkResponse setGatewayAuthCode(String gatewayAuthCode) {
    mGatewayAuthCode = gatewayAuthCode;
    return this;
  }

  /**
   * Returns false until setApproved(true) is called.
   */
  public boolean isApproved() {
    return mApproved;
  }

  public LegacyNetworkResponse setApproved(boolean approved) {
    mApproved = approved;
    return this;
  }

  @Nullable
  public CardDataSourceType getCardDataSourceType() {
    return mCardDataSourceType;
  }

  public LegacyNetworkResponse setCardDataSourceType(@Nullable CardDataSourceType cardDataSourceType) {
    mCardDataSourceType = cardDataSourceType;
    return this;
  }

  @Override
  public String toString() {
    // The class extends nothing, so super.toString() is Object's class name plus hash. Every
    // value, including the boolean, is wrapped in quotes, and unset fields print as "null".
    return super.toString() + '{' +
            "\"mPaymentTerminalAction\":\"" + mPaymentTerminalAction + '\"' +
            ", \"mResponseCode\":\"" + mResponseCode + '\"' +
            ", \"mGatewayAuthCode\":\"" + mGatewayAuthCode + '\"' +
            ", \"mApproved\":\"" + mApproved + '\"' +
            ", \"mCardDataSourceType\":\"" + mCardDataSourceType + '\"' +
            '}';
  }
}
