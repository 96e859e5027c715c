/*
 * Kinds of payment service: AUTH, SALE, REFUND and FORCED_AUTH.
 */
package com.norvivan.emvsdk.enums;

public enum ServiceType
{
  AUTH,
  SALE,
  REFUND,
  FORCED_AUTH;
}
