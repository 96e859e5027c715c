/*
 * Final outcomes delivered through EmvDeviceManager.onReturnSwiperResult, covering approvals and
 * declines, cancellation, timeouts, card and interface errors, and prompts to insert or swipe
 * instead.
 */
package com.norvivan.emvsdk.enums;

public enum SwiperResult
{
  APPROVED,
  DECLINED,
  POST_AUTH_DECLINE,
  APPLICATION_BLOCKED,
  CARD_BLOCKED,
  CANCELLED,
  REVERSAL_REQUIRED,
  ICC_REMOVED,
  NOT_ICC,
  USE_ICC,
  OFFLINE_DECLINED,
  OFFLINE_APPROVED,
  ERROR,
  CARD_INTERFACE_GENERAL_ERROR,
  NO_MUTUALLY_SUPPORTED_AIDS,
  PRESENT_CARD_TIMEOUT,
  NON_EMV_CARD_OR_CARD_ERROR,
  ICC_ERROR_SWIPE_CARD,
  SWIPE_CARD
}
