/*
 * Reasons stored through EmvCardSwipeData.setFallbackCondition as a card read's fallback
 * condition.
 */
package com.norvivan.emvsdk.enums;

public enum FallbackCondition
{
  ICC_TERMINAL_ERROR,
  NO_CANDIDATE_LIST
}
