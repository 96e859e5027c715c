/*
 * Transaction kinds sent with sendAmountResult; INQUIRY, TRANSFER and PAYMENT are deprecated.
 */
package com.norvivan.emvsdk.enums;

public enum TransactionType
{
  GOODS,
  SERVICES,
  CASH_BACK,
  @Deprecated
  INQUIRY,
  @Deprecated
  TRANSFER,
  @Deprecated
  PAYMENT,
  REFUND
}
